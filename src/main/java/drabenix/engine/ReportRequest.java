/*
 * Holds four protobuf-lite message types for report data. ReportResult wraps a version, a
 * timestamp, two enum codes and optional NormalReport and LocateReport payloads, and each of those
 * payloads embeds a ReportValue of seven counters. Every message records which fields are present
 * in its int bitField0_, and writeTo and getSerializedSize emit only those fields. Callers build
 * messages through the public Builder classes, whose setters call copyOnWrite and then the
 * message's private setters. Parsing enters the library's parseFrom, which fills a mutable copy
 * through dynamicMethod's MERGE_FROM_STREAM and then runs its IS_INITIALIZED check of required
 * fields.
 */
package drabenix.engine;

/**
 * Serves only as a namespace for the nested message, builder, enum and read-only view types; it
 * holds no state of its own.
 */
public final class ReportRequest {
  /**
   * The private constructor keeps the holder from being instantiated, since every member is
   * static.
   */
  private ReportRequest() {}
  /**
   * The body is empty because none of the messages here declare extensions, so a registry passed
   * in gains nothing from this call.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code ReportResult}
   */
  public  static final class ReportResult extends
      com.google.protobuf.GeneratedMessageLite<
          ReportResult, ReportResult.Builder> implements
      // @@protoc_insertion_point(message_implements:ReportResult)
      ReportResultOrBuilder {
    /**
     * Strings start as "" instead of null so getVersion returns an empty string for an unset
     * field; numeric fields rely on Java's zero defaults, and message fields stay null, which
     * their getters map to default instances.
     */
    private ReportResult() {
      version_ = "";
    }
    /**
     * Presence bits for the six fields: 0x1 version, 0x2 timeStamp, 0x4 rptType, 0x8
     * dataUpdateType, 0x10 normalRpt, 0x20 locateRpt. For example, a message with only version and
     * rptType set holds 0x5, and hasTimeStamp then reads false even though timeStamp_ is 0.
     */
    private int bitField0_;
    /**
     * Field number used as the first argument to writeString in writeTo and, shifted left three
     * bits with wire type 2, as parse tag 10.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds the decoded text; the presence bit, not this value, tells whether the field was set.
     */
    private java.lang.String version_;
    /**
     * <code>required string version = 1;</code>
     */
    public final boolean hasVersion() {
      // Masks out bit 0x1, so an explicitly set empty string reports true while a never-set field
      // reports false, although both return "".
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string version = 1;</code>
     */
    public final java.lang.String getVersion() {
      // Returns the stored string directly; for an unset field that is the "" from the constructor
      // or from clearVersion.
      return version_;
    }
    /**
     * <code>required string version = 1;</code>
     */
    public final com.google.protobuf.ByteString
        getVersionBytes() {
      // Encodes the current string to UTF-8 on each call, producing a new ByteString rather than a
      // cached one.
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>required string version = 1;</code>
     */
    private void setVersion(
        java.lang.String value) {
      // Rejects null before touching any state, so a failed call leaves both the bit and the old
      // value in place.
      if (value == null) {
    throw new NullPointerException();
  }
  // Marking presence here is what makes writeTo emit field 1 and lets IS_INITIALIZED pass its
  // version check.
  bitField0_ |= 0x00000001;
      version_ = value;
    }
    /**
     * <code>required string version = 1;</code>
     */
    private void clearVersion() {
      // Clears bit 0x1 and restores the default instance's value, which is "", so a cleared field
      // reads the same as one on a fresh message.
      bitField0_ = (bitField0_ & ~0x00000001);
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>required string version = 1;</code>
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      // Same null guard as setVersion, applied to the raw bytes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decodes the bytes as UTF-8 and stores the resulting String, so later getVersionBytes calls
      // re-encode from this text.
      version_ = value.toStringUtf8();
    }

    /**
     * Field 2 appears on the wire as tag 16: field number shifted left three bits with varint wire
     * type 0.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * A protobuf uint64 kept in a signed Java long: a wire value above 9223372036854775807 reads
     * back negative, for example 2^64 - 1 comes out as -1.
     */
    private long timeStamp_;
    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    public final boolean hasTimeStamp() {
      // Bit 0x2 records presence; zero is a legal stored value, so getTimeStamp alone cannot show
      // whether the field was set.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    public final long getTimeStamp() {
      // Returns 0 when the field was never set or was cleared; pair with hasTimeStamp to tell
      // those cases from a real 0.
      return timeStamp_;
    }
    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    private void setTimeStamp(long value) {
      // A primitive needs no null guard; the bit is raised and the value stored unconditionally.
      bitField0_ |= 0x00000002;
      timeStamp_ = value;
    }
    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    private void clearTimeStamp() {
      // Drops bit 0x2 and zeroes the value, matching a freshly constructed message.
      bitField0_ = (bitField0_ & ~0x00000002);
      timeStamp_= 0L;
    }

    /**
     * Enum field 3, read from tag 24 in MERGE_FROM_STREAM.
     */
    public static final int RPTTYPE_FIELD_NUMBER = 3;
    /**
     * Stores the enum's wire number rather than the constant, so writeTo and getSerializedSize
     * hand it straight to writeEnum and computeEnumSize.
     */
    private int rptType_;
    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    public final boolean hasRptType() {
      // Bit 0x4; IS_INITIALIZED fails without it.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    public final ReportResult.ReportType getRptType() {
      // Maps the stored number back through ReportType.forNumber, which returns null for numbers
      // outside 0 to 26.
      ReportResult.ReportType result = ReportResult.ReportType.forNumber(rptType_);
      // A null lookup falls back to TableID_UNKNOWN; after clearRptType the stored 0 also maps to
      // TableID_UNKNOWN, so check hasRptType to tell an unset field from an explicit
      // TableID_UNKNOWN.
      return result == null ? ReportResult.ReportType.TableID_UNKNOWN : result;
    }
    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    private void setRptType(ReportResult.ReportType value) {
      // Null is refused with NullPointerException before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      // Keeps the number, for example TableID_rpt_locate_day is stored as 6.
      rptType_ = value.getNumber();
    }
    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    private void clearRptType() {
      // Clears bit 0x4 and stores 0, the number of TableID_UNKNOWN.
      bitField0_ = (bitField0_ & ~0x00000004);
      rptType_ = 0;
    }

    /**
     * Enum field 4, read from tag 32 in MERGE_FROM_STREAM.
     */
    public static final int DATAUPDATETYPE_FIELD_NUMBER = 4;
    /**
     * Holds UpdateType's wire number, 0 to 2 when set through setDataUpdateType.
     */
    private int dataUpdateType_;
    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    public final boolean hasDataUpdateType() {
      // Bit 0x8; required by IS_INITIALIZED.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    public final ReportResult.UpdateType getDataUpdateType() {
      // Looks up UpdateType.forNumber, which returns null outside 0, 1 and 2.
      ReportResult.UpdateType result = ReportResult.UpdateType.forNumber(dataUpdateType_);
      // Null maps to Unknown, the same constant a stored 0 gives, so only hasDataUpdateType
      // separates an unset field from an explicit Unknown.
      return result == null ? ReportResult.UpdateType.Unknown : result;
    }
    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    private void setDataUpdateType(ReportResult.UpdateType value) {
      // Null is refused with NullPointerException and no state change.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      // For example Update is stored as 2.
      dataUpdateType_ = value.getNumber();
    }
    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    private void clearDataUpdateType() {
      // Resets to 0 (Unknown) and clears bit 0x8.
      bitField0_ = (bitField0_ & ~0x00000008);
      dataUpdateType_ = 0;
    }

    /**
     * Nested message field 5, tag 42: field number shifted left three bits with length-delimited
     * wire type 2.
     */
    public static final int NORMALRPT_FIELD_NUMBER = 5;
    /**
     * Null while unset or cleared; getNormalRpt hides that by returning the shared default
     * instance.
     */
    private NormalReport normalRpt_;
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    public final boolean hasNormalRpt() {
      // Bit 0x10 is the real presence test; getNormalRpt does not return null, so checking its
      // result for null cannot detect absence.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    public final NormalReport getNormalRpt() {
      // Substitutes NormalReport's default instance for a null field so callers can read nested
      // values without null checks; the fallback's fields read as zero or "".
      return normalRpt_ == null ? NormalReport.getDefaultInstance() : normalRpt_;
    }
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    private void setNormalRpt(NormalReport value) {
      // Null is refused here; the field becomes null only through clearNormalRpt.
      if (value == null) {
    throw new NullPointerException();
  }
      // Stores the given reference, then raises bit 0x10.
      normalRpt_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    private void setNormalRpt(
        NormalReport.Builder builderForValue) {
      // Calls build() on the nested builder, which throws if the NormalReport lacks rptTime,
      // rptValue or orgID; a null builder fails with NullPointerException before the bit is set.
      normalRpt_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    private void mergeNormalRpt(NormalReport value) {
      // Merges only into a real existing value: when the field holds a message other than the
      // shared default, the two are combined field by field through a builder.
      if (normalRpt_ != null &&
          normalRpt_ != NormalReport.getDefaultInstance()) {
        // buildPartial skips the required-field check, so two partial reports can be merged.
        // Fields set in value overwrite old ones and unset ones keep old data: old rptTime 5 and
        // orgID 9 merged with new rptTime 7 yield rptTime 7, orgID 9.
        normalRpt_ =
          NormalReport.newBuilder(normalRpt_).mergeFrom(value).buildPartial();
      } else {
        // With nothing to merge into, the argument is adopted as is.
        normalRpt_ = value;
      }
      // The bit is set after either branch.
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    private void clearNormalRpt() {  normalRpt_ = null;
      // The reference was nulled on the line above; clearing bit 0x10 makes hasNormalRpt false,
      // and getNormalRpt then returns the default instance.
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    /**
     * Nested message field 6, tag 50 (6 shifted left three bits, plus wire type 2).
     */
    public static final int LOCATERPT_FIELD_NUMBER = 6;
    /**
     * Null until set; getLocateRpt supplies the fallback.
     */
    private LocateReport locateRpt_;
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    public final boolean hasLocateRpt() {
      // Bit 0x20 is independent of normalRpt's bit 0x10; nothing in this class stops both payloads
      // from being present, or neither.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    public final LocateReport getLocateRpt() {
      // Returns LocateReport's default instance when unset; that instance has none of its required
      // fields set.
      return locateRpt_ == null ? LocateReport.getDefaultInstance() : locateRpt_;
    }
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    private void setLocateRpt(LocateReport value) {
      // Same null guard as setNormalRpt.
      if (value == null) {
    throw new NullPointerException();
  }
      // Reference stored before bit 0x20 is raised.
      locateRpt_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    private void setLocateRpt(
        LocateReport.Builder builderForValue) {
      // build() enforces LocateReport's five required fields (rptTime, rptValue, orgID, campID,
      // orderID) and throws if any is missing.
      locateRpt_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    private void mergeLocateRpt(LocateReport value) {
      // Combines with the current value only when it is neither null nor the shared default;
      // merging into an empty field adopts value unchanged.
      if (locateRpt_ != null &&
          locateRpt_ != LocateReport.getDefaultInstance()) {
        // The merged copy comes from buildPartial, so a LocateReport lacking required fields can
        // still be merged in; the outer IS_INITIALIZED check reports it later.
        locateRpt_ =
          LocateReport.newBuilder(locateRpt_).mergeFrom(value).buildPartial();
      } else {
        // No existing data, so the argument becomes the field value.
        locateRpt_ = value;
      }
      // Presence is set regardless of which branch ran.
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    private void clearLocateRpt() {  locateRpt_ = null;
      // Clears bit 0x20 after the reference was nulled on the declaration line.
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as a prototype; the library
     * fills a new mutable instance through dynamicMethod's MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException if the result fails the IS_INITIALIZED required-field check.
     */
    public static ReportResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry overloads pass the registry down to MERGE_FROM_STREAM, which forwards it to
     * readMessage for the two nested report fields.
     */
    public static ReportResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Byte-array input; a truncated or malformed array surfaces as InvalidProtocolBufferException,
     * as does a complete array missing a required field.
     */
    public static ReportResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so the stream must hold exactly one message; several messages
     * in one stream need the delimited form.
     */
    public static ReportResult parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several length-prefixed
     * ReportResults can share one stream; at a clean end of stream the library returns null rather
     * than throwing, so reading loops must check for null.
     */
    public static ReportResult parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Same delimited read, with a registry for the nested fields.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position until tag 0 or an end-group tag, as the
     * loop in MERGE_FROM_STREAM shows.
     */
    public static ReportResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared empty default; the builder works on its own mutable instance, so its
     * setters do not touch DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportResult prototype) {
      // Copies prototype's fields in through the merge visitor, so only fields whose presence bits
      // are set in prototype carry over; the rest stay at their defaults.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ReportResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReportResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:ReportResult)
        ReportResultOrBuilder {
      // Construct using ReportResult.newBuilder()
      private Builder() {
        // Passing DEFAULT_INSTANCE lets the library obtain the builder's working instance through
        // dynamicMethod's NEW_MUTABLE_INSTANCE case.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string version = 1;</code>
       */
      public final boolean hasVersion() {
        // Builder reads go straight to the working instance and need no copyOnWrite.
        return instance.hasVersion();
      }
      /**
       * <code>required string version = 1;</code>
       */
      public final java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>required string version = 1;</code>
       */
      public final com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>required string version = 1;</code>
       */
      public final Builder setVersion(
          java.lang.String value) {
        // copyOnWrite gives the builder a private copy when its instance was already handed out by
        // build(), so earlier built messages keep their values.
        copyOnWrite();
        instance.setVersion(value);
        // Returning this allows chained calls such as newBuilder().setVersion(v).setTimeStamp(t).
        return this;
      }
      /**
       * <code>required string version = 1;</code>
       */
      public final Builder clearVersion() {
        // Clearing copies first for the same reason as the setters.
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>required string version = 1;</code>
       */
      public final Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        // Takes bytes, which the message decodes as UTF-8 before storing.
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>required uint64 timeStamp = 2;</code>
       */
      public final boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      /**
       * <code>required uint64 timeStamp = 2;</code>
       */
      public final long getTimeStamp() {
        // Returns 0 for an unset field; hasTimeStamp tells it apart from a stored 0.
        return instance.getTimeStamp();
      }
      /**
       * <code>required uint64 timeStamp = 2;</code>
       */
      public final Builder setTimeStamp(long value) {
        // Accepts any long; a uint64 above Long.MAX_VALUE must be passed as its two's-complement
        // form, for example 2^63 as Long.MIN_VALUE.
        copyOnWrite();
        instance.setTimeStamp(value);
        return this;
      }
      /**
       * <code>required uint64 timeStamp = 2;</code>
       */
      public final Builder clearTimeStamp() {
        copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }

      /**
       * <code>required .ReportResult.ReportType rptType = 3;</code>
       */
      public final boolean hasRptType() {
        return instance.hasRptType();
      }
      /**
       * <code>required .ReportResult.ReportType rptType = 3;</code>
       */
      public final ReportResult.ReportType getRptType() {
        // Returns TableID_UNKNOWN for an unset field, as the message getter does.
        return instance.getRptType();
      }
      /**
       * <code>required .ReportResult.ReportType rptType = 3;</code>
       */
      public final Builder setRptType(ReportResult.ReportType value) {
        // A null value throws NullPointerException from the message setter after copyOnWrite has
        // run, leaving the builder's field values unchanged.
        copyOnWrite();
        instance.setRptType(value);
        return this;
      }
      /**
       * <code>required .ReportResult.ReportType rptType = 3;</code>
       */
      public final Builder clearRptType() {
        copyOnWrite();
        instance.clearRptType();
        return this;
      }

      /**
       * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
       */
      public final boolean hasDataUpdateType() {
        return instance.hasDataUpdateType();
      }
      /**
       * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
       */
      public final ReportResult.UpdateType getDataUpdateType() {
        // Falls back to Unknown for an unset field.
        return instance.getDataUpdateType();
      }
      /**
       * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
       */
      public final Builder setDataUpdateType(ReportResult.UpdateType value) {
        // Stores the enum's number in the working instance, for example Add as 1.
        copyOnWrite();
        instance.setDataUpdateType(value);
        return this;
      }
      /**
       * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
       */
      public final Builder clearDataUpdateType() {
        copyOnWrite();
        instance.clearDataUpdateType();
        return this;
      }

      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final boolean hasNormalRpt() {
        return instance.hasNormalRpt();
      }
      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final NormalReport getNormalRpt() {
        // Returns the default NormalReport when unset; changing a nested report means building a
        // new one and passing it to setNormalRpt or mergeNormalRpt.
        return instance.getNormalRpt();
      }
      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final Builder setNormalRpt(NormalReport value) {
        // Stores the already built message reference in the working instance.
        copyOnWrite();
        instance.setNormalRpt(value);
        return this;
      }
      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final Builder setNormalRpt(
          NormalReport.Builder builderForValue) {
        // The nested builder is built at once, so later changes to that builder do not reach this
        // message.
        copyOnWrite();
        instance.setNormalRpt(builderForValue);
        return this;
      }
      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final Builder mergeNormalRpt(NormalReport value) {
        // Merges into an existing non-default payload, otherwise adopts value, as the message's
        // mergeNormalRpt describes.
        copyOnWrite();
        instance.mergeNormalRpt(value);
        return this;
      }
      /**
       * <code>optional .NormalReport normalRpt = 5;</code>
       */
      public final Builder clearNormalRpt() {  copyOnWrite();
        // Removes the payload and its bit; the getter then returns the default NormalReport.
        instance.clearNormalRpt();
        return this;
      }

      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final boolean hasLocateRpt() {
        return instance.hasLocateRpt();
      }
      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final LocateReport getLocateRpt() {
        // Returns the default LocateReport when the field is unset.
        return instance.getLocateRpt();
      }
      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final Builder setLocateRpt(LocateReport value) {
        // Stores the given message reference after copyOnWrite.
        copyOnWrite();
        instance.setLocateRpt(value);
        return this;
      }
      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final Builder setLocateRpt(
          LocateReport.Builder builderForValue) {
        // Builds the nested builder immediately, which enforces LocateReport's required fields.
        copyOnWrite();
        instance.setLocateRpt(builderForValue);
        return this;
      }
      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final Builder mergeLocateRpt(LocateReport value) {
        // Field-wise merge into the existing payload through buildPartial, so an incomplete
        // LocateReport is accepted here.
        copyOnWrite();
        instance.mergeLocateRpt(value);
        return this;
      }
      /**
       * <code>optional .LocateReport locateRpt = 6;</code>
       */
      public final Builder clearLocateRpt() {  copyOnWrite();
        // Removes the locate payload and clears bit 0x20.
        instance.clearLocateRpt();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ReportResult)
    }
    /**
     * Single entry point the library calls for instance creation, initialization checks, builders,
     * merge and comparison visits, stream parsing, the default instance and the parser; arg0 and
     * arg1 mean different things in each case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable message with constructor defaults and no presence bits, used as the
          // starting point for builders and parsing.
          return new ReportResult();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized caches the answer: -1 not yet computed, 1 initialized, 0 not;
          // the non-null DEFAULT_INSTANCE stands for true and null for false.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // When arg0 is false the outcome is returned without being cached, so a later call
          // recomputes it.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Required fields are checked in field-number order and the first missing one ends the
          // check; for example a message with version and timeStamp but no rptType returns null at
          // the rptType test.
          if (!hasVersion()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasTimeStamp()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasRptType()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasDataUpdateType()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Optional payloads are checked only when present, but a present one must itself be
          // complete: a normalRpt stored through buildPartial without orgID makes this whole
          // ReportResult uninitialized.
          if (hasNormalRpt()) {
            if (!getNormalRpt().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (hasLocateRpt()) {
            if (!getLocateRpt().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          // Only a message that passes every test above is cached as 1.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze here: the message has no repeated, map or other mutable container
          // fields.
          return null;
        }
        case NEW_BUILDER: {
          // The builder constructor calls back into NEW_MUTABLE_INSTANCE through its superclass.
          return new Builder();
        }
        // Applies the visitor in arg0 to each field pair of this and the message in arg1; the
        // library uses it for merging and for comparisons.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReportResult other = (ReportResult) arg1;
          // For the merge visitor each scalar takes other's value when other has it set and keeps
          // this one's otherwise.
          version_ = visitor.visitString(
              hasVersion(), version_,
              other.hasVersion(), other.version_);
          timeStamp_ = visitor.visitLong(
              hasTimeStamp(), timeStamp_,
              other.hasTimeStamp(), other.timeStamp_);
          rptType_ = visitor.visitInt(
              hasRptType(), rptType_,
              other.hasRptType(), other.rptType_);
          dataUpdateType_ = visitor.visitInt(
              hasDataUpdateType(), dataUpdateType_,
              other.hasDataUpdateType(), other.dataUpdateType_);
          // Nested reports are passed without presence flags; the merge visitor combines them when
          // both are non-null and otherwise keeps the non-null one.
          normalRpt_ = visitor.visitMessage(normalRpt_, other.normalRpt_);
          locateRpt_ = visitor.visitMessage(locateRpt_, other.locateRpt_);
          // Only the merge visitor unions presence bits, so a comparison pass leaves them
          // untouched. Example: this 0x1 merged with other 0x6 gives 0x7.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Fills this instance from the CodedInputStream in arg0, using the registry in arg1 for
        // nested messages; a scalar field seen twice on the wire keeps the later value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unrecognized tags, including a known field number sent with another wire type
                // such as tag 9 for field 1, go to unknownFields; parseUnknownField returns false
                // for an end-group tag, which also stops the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1 shifted left three bits plus wire type 2, a length-delimited
                // string.
                case 10: {
                  // The string is read before the bit is set, so a failing read leaves presence
                  // unchanged.
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000001;
                  version_ = s;
                  break;
                }
                // Tag 16 = field 2 with varint wire type 0.
                case 16: {
                  bitField0_ |= 0x00000002;
                  timeStamp_ = input.readUInt64();
                  break;
                }
                // Tag 24 = field 3, varint-encoded enum number.
                case 24: {
                  int rawValue = input.readEnum();
                  // A number outside ReportType, such as 40, is kept as unknown varint field 3 so
                  // writeTo re-emits it, while rptType_ and bit 0x4 stay as they were.
                  if (ReportType.forNumber(rawValue) == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    rptType_ = rawValue;
                  }
                  break;
                }
                // Tag 32 = field 4; unrecognized UpdateType numbers take the same unknown-field
                // path with field number 4.
                case 32: {
                  int rawValue = input.readEnum();
                  if (UpdateType.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    dataUpdateType_ = rawValue;
                  }
                  break;
                }
                // Tag 42 = field 5, length-delimited.
                case 42: {
                  NormalReport.Builder subBuilder = null;
                  // If field 5 was already read, the earlier copy goes into a builder so a second
                  // occurrence merges into it instead of replacing it.
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = normalRpt_.toBuilder();
                  }
                  // The nested message is parsed with NormalReport's parser and the same registry.
                  normalRpt_ = input.readMessage(NormalReport.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Merging the new copy onto the old one lets the later occurrence win for
                    // fields it sets; buildPartial skips the required check, which the outer parse
                    // performs on the whole tree afterwards.
                    subBuilder.mergeFrom(normalRpt_);
                    normalRpt_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Tag 50 = field 6; locateRpt gets the same merge-on-repeat handling as field 5.
                case 50: {
                  LocateReport.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = locateRpt_.toBuilder();
                  }
                  locateRpt_ = input.readMessage(LocateReport.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(locateRpt_);
                    locateRpt_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped in a
            // RuntimeException with this partly filled message attached for the library to unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException carrying the original
            // message text before the same wrapping.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // A completed MERGE_FROM_STREAM has no return of its own and falls into this case,
          // returning DEFAULT_INSTANCE; the parsed data live in this instance, not in the return
          // value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class creates the parser once; PARSER is volatile so
          // other threads see the fully built object.
          if (PARSER == null) {
            synchronized (ReportResult.class) {
              if (PARSER == null) {
                // This parser creates messages from DEFAULT_INSTANCE and fills them through
                // MERGE_FROM_STREAM.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke constant without a case above.
      throw new UnsupportedOperationException();
    }

    /**
     * Protobuf enum {@code ReportResult.UpdateType}
     */
    public enum UpdateType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>Add = 1;</code>
       */
      Add(1),
      /**
       * <code>Update = 2;</code>
       */
      Update(2),
      /**
       * Three constants numbered 0 to 2; the number passed to each constructor is what goes on the
       * wire.
       */
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>Add = 1;</code>
       */
      public static final int Add_VALUE = 1;
      /**
       * <code>Update = 2;</code>
       */
      public static final int Update_VALUE = 2;


      /**
       * Returns the wire number, for example Update gives 2; setDataUpdateType stores this value.
       */
      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static UpdateType valueOf(int value) {
        // Alias of forNumber, returning null for unknown numbers.
        return forNumber(value);
      }

      /**
       * Returns null rather than throwing for numbers other than 0, 1 or 2, which lets
       * MERGE_FROM_STREAM divert such values to unknown fields.
       */
      public static UpdateType forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return Add;
          case 2: return Update;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<UpdateType>
          internalGetValueMap() {
        // Exposes lookup by number to library code through the EnumLiteMap interface.
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          UpdateType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UpdateType>() {
              public UpdateType findValueByNumber(int number) {
                // Delegates to forNumber, so the map and the switch give the same answers.
                return UpdateType.forNumber(number);
              }
            };


      /**
       * Set once in the constructor and read by getNumber.
       */
      private final int value;

      private UpdateType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:ReportResult.UpdateType)
    }

    /**
     * Protobuf enum {@code ReportResult.ReportType}
     */
    public enum ReportType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>TableID_UNKNOWN = 0;</code>
       */
      TableID_UNKNOWN(0),
      /**
       * <code>TableID_rpt_normal_5min = 1;</code>
       */
      TableID_rpt_normal_5min(1),
      /**
       * <code>TableID_rpt_normal_hour = 2;</code>
       */
      TableID_rpt_normal_hour(2),
      /**
       * <code>TableID_rpt_normal_day = 3;</code>
       */
      TableID_rpt_normal_day(3),
      /**
       * <code>TableID_rpt_locate_5min = 4;</code>
       */
      TableID_rpt_locate_5min(4),
      /**
       * <code>TableID_rpt_locate_hour = 5;</code>
       */
      TableID_rpt_locate_hour(5),
      /**
       * <code>TableID_rpt_locate_day = 6;</code>
       */
      TableID_rpt_locate_day(6),
      /**
       * <code>TableID_rpt_locate_area_day = 7;</code>
       */
      TableID_rpt_locate_area_day(7),
      /**
       * <code>TableID_rpt_locate_device_day = 8;</code>
       */
      TableID_rpt_locate_device_day(8),
      /**
       * <code>TableID_rpt_locate_isp_day = 9;</code>
       */
      TableID_rpt_locate_isp_day(9),
      /**
       * <code>TableID_rpt_locate_net_day = 10;</code>
       */
      TableID_rpt_locate_net_day(10),
      /**
       * <code>TableID_rpt_locate_os_day = 11;</code>
       */
      TableID_rpt_locate_os_day(11),
      /**
       * <code>TableID_rpt_locate_platform_day = 12;</code>
       */
      TableID_rpt_locate_platform_day(12),
      /**
       * <code>TableID_rpt_locate_tag_day = 13;</code>
       */
      TableID_rpt_locate_tag_day(13),
      /**
       * <code>TableID_rpt_normal_activity_day = 14;</code>
       */
      TableID_rpt_normal_activity_day(14),
      /**
       * <code>TableID_rpt_normal_adtype_day = 15;</code>
       */
      TableID_rpt_normal_adtype_day(15),
      /**
       * <code>TableID_rpt_normal_adver_day = 16;</code>
       */
      TableID_rpt_normal_adver_day(16),
      /**
       * <code>TableID_rpt_normal_app_day = 17;</code>
       */
      TableID_rpt_normal_app_day(17),
      /**
       * <code>TableID_rpt_normal_creative_day = 18;</code>
       */
      TableID_rpt_normal_creative_day(18),
      /**
       * <code>TableID_rpt_normal_media_day = 19;</code>
       */
      TableID_rpt_normal_media_day(19),
      /**
       * <code>TableID_rpt_normal_mtime_day = 20;</code>
       */
      TableID_rpt_normal_mtime_day(20),
      /**
       * <code>TableID_rpt_normal_mtime_hour = 21;</code>
       */
      TableID_rpt_normal_mtime_hour(21),
      /**
       * <code>TableID_rpt_normal_order_day = 22;</code>
       */
      TableID_rpt_normal_order_day(22),
      /**
       * <code>TableID_rpt_normal_otime_day = 23;</code>
       */
      TableID_rpt_normal_otime_day(23),
      /**
       * <code>TableID_rpt_normal_otime_hour = 24;</code>
       */
      TableID_rpt_normal_otime_hour(24),
      /**
       * <code>TableID_rpt_normal_saletype_day = 25;</code>
       */
      TableID_rpt_normal_saletype_day(25),
      /**
       * <code>TableID_rpt_normal_space_day = 26;</code>
       */
      TableID_rpt_normal_space_day(26),
      /**
       * Twenty-seven constants numbered 0 to 26 without gaps, each covered by forNumber's switch.
       */
      ;

      /**
       * <code>TableID_UNKNOWN = 0;</code>
       */
      public static final int TableID_UNKNOWN_VALUE = 0;
      /**
       * <code>TableID_rpt_normal_5min = 1;</code>
       */
      public static final int TableID_rpt_normal_5min_VALUE = 1;
      /**
       * <code>TableID_rpt_normal_hour = 2;</code>
       */
      public static final int TableID_rpt_normal_hour_VALUE = 2;
      /**
       * <code>TableID_rpt_normal_day = 3;</code>
       */
      public static final int TableID_rpt_normal_day_VALUE = 3;
      /**
       * <code>TableID_rpt_locate_5min = 4;</code>
       */
      public static final int TableID_rpt_locate_5min_VALUE = 4;
      /**
       * <code>TableID_rpt_locate_hour = 5;</code>
       */
      public static final int TableID_rpt_locate_hour_VALUE = 5;
      /**
       * <code>TableID_rpt_locate_day = 6;</code>
       */
      public static final int TableID_rpt_locate_day_VALUE = 6;
      /**
       * <code>TableID_rpt_locate_area_day = 7;</code>
       */
      public static final int TableID_rpt_locate_area_day_VALUE = 7;
      /**
       * <code>TableID_rpt_locate_device_day = 8;</code>
       */
      public static final int TableID_rpt_locate_device_day_VALUE = 8;
      /**
       * <code>TableID_rpt_locate_isp_day = 9;</code>
       */
      public static final int TableID_rpt_locate_isp_day_VALUE = 9;
      /**
       * <code>TableID_rpt_locate_net_day = 10;</code>
       */
      public static final int TableID_rpt_locate_net_day_VALUE = 10;
      /**
       * <code>TableID_rpt_locate_os_day = 11;</code>
       */
      public static final int TableID_rpt_locate_os_day_VALUE = 11;
      /**
       * <code>TableID_rpt_locate_platform_day = 12;</code>
       */
      public static final int TableID_rpt_locate_platform_day_VALUE = 12;
      /**
       * <code>TableID_rpt_locate_tag_day = 13;</code>
       */
      public static final int TableID_rpt_locate_tag_day_VALUE = 13;
      /**
       * <code>TableID_rpt_normal_activity_day = 14;</code>
       */
      public static final int TableID_rpt_normal_activity_day_VALUE = 14;
      /**
       * <code>TableID_rpt_normal_adtype_day = 15;</code>
       */
      public static final int TableID_rpt_normal_adtype_day_VALUE = 15;
      /**
       * <code>TableID_rpt_normal_adver_day = 16;</code>
       */
      public static final int TableID_rpt_normal_adver_day_VALUE = 16;
      /**
       * <code>TableID_rpt_normal_app_day = 17;</code>
       */
      public static final int TableID_rpt_normal_app_day_VALUE = 17;
      /**
       * <code>TableID_rpt_normal_creative_day = 18;</code>
       */
      public static final int TableID_rpt_normal_creative_day_VALUE = 18;
      /**
       * <code>TableID_rpt_normal_media_day = 19;</code>
       */
      public static final int TableID_rpt_normal_media_day_VALUE = 19;
      /**
       * <code>TableID_rpt_normal_mtime_day = 20;</code>
       */
      public static final int TableID_rpt_normal_mtime_day_VALUE = 20;
      /**
       * <code>TableID_rpt_normal_mtime_hour = 21;</code>
       */
      public static final int TableID_rpt_normal_mtime_hour_VALUE = 21;
      /**
       * <code>TableID_rpt_normal_order_day = 22;</code>
       */
      public static final int TableID_rpt_normal_order_day_VALUE = 22;
      /**
       * <code>TableID_rpt_normal_otime_day = 23;</code>
       */
      public static final int TableID_rpt_normal_otime_day_VALUE = 23;
      /**
       * <code>TableID_rpt_normal_otime_hour = 24;</code>
       */
      public static final int TableID_rpt_normal_otime_hour_VALUE = 24;
      /**
       * <code>TableID_rpt_normal_saletype_day = 25;</code>
       */
      public static final int TableID_rpt_normal_saletype_day_VALUE = 25;
      /**
       * <code>TableID_rpt_normal_space_day = 26;</code>
       */
      public static final int TableID_rpt_normal_space_day_VALUE = 26;


      /**
       * Wire number of the constant, for example TableID_rpt_normal_day gives 3.
       */
      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ReportType valueOf(int value) {
        // Alias of forNumber with the same null result for unknown numbers.
        return forNumber(value);
      }

      /**
       * Maps 0 to 26 to their constants; any other number, negative ones included, returns null,
       * which getRptType turns into TableID_UNKNOWN.
       */
      public static ReportType forNumber(int value) {
        switch (value) {
          case 0: return TableID_UNKNOWN;
          case 1: return TableID_rpt_normal_5min;
          case 2: return TableID_rpt_normal_hour;
          case 3: return TableID_rpt_normal_day;
          case 4: return TableID_rpt_locate_5min;
          case 5: return TableID_rpt_locate_hour;
          case 6: return TableID_rpt_locate_day;
          case 7: return TableID_rpt_locate_area_day;
          case 8: return TableID_rpt_locate_device_day;
          case 9: return TableID_rpt_locate_isp_day;
          case 10: return TableID_rpt_locate_net_day;
          case 11: return TableID_rpt_locate_os_day;
          case 12: return TableID_rpt_locate_platform_day;
          case 13: return TableID_rpt_locate_tag_day;
          case 14: return TableID_rpt_normal_activity_day;
          case 15: return TableID_rpt_normal_adtype_day;
          case 16: return TableID_rpt_normal_adver_day;
          case 17: return TableID_rpt_normal_app_day;
          case 18: return TableID_rpt_normal_creative_day;
          case 19: return TableID_rpt_normal_media_day;
          case 20: return TableID_rpt_normal_mtime_day;
          case 21: return TableID_rpt_normal_mtime_hour;
          case 22: return TableID_rpt_normal_order_day;
          case 23: return TableID_rpt_normal_otime_day;
          case 24: return TableID_rpt_normal_otime_hour;
          case 25: return TableID_rpt_normal_saletype_day;
          case 26: return TableID_rpt_normal_space_day;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ReportType>
          internalGetValueMap() {
        // Lookup by number for library code, backed by forNumber.
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ReportType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ReportType>() {
              public ReportType findValueByNumber(int number) {
                // Same mapping as forNumber, so a number outside 0 to 26 yields null here too.
                return ReportType.forNumber(number);
              }
            };


      /**
       * Set once in the constructor and read by getNumber.
       */
      private final int value;

      private ReportType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:ReportResult.ReportType)
    }

    /**
     * -1 means not yet checked; IS_INITIALIZED writes 0 or 1 here when asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
  /**
   * Writes set fields in field-number order and skips any whose bit is clear, then appends unknown
   * fields such as unrecognized enum numbers; required fields are not checked here, so a
   * buildPartial result serializes without error.
   */
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // An empty but set version still writes tag 10 followed by length 0.
      output.writeString(1, getVersion());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Written as an unsigned varint, so a negative long takes ten bytes.
      output.writeUInt64(2, timeStamp_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // Writes the stored number directly, without mapping through ReportType.
      output.writeEnum(3, rptType_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeEnum(4, dataUpdateType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      // A nested message is written as its tag, its length, then its own fields.
      output.writeMessage(5, getNormalRpt());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeMessage(6, getLocateRpt());
    }
    // Bytes kept from parsing that matched no known field are written back last.
    unknownFields.writeTo(output);
  }

  public final int getSerializedSize() {
    // memoizedSerializedSize starts at -1; any other value is returned without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example version "abc" alone adds 5 bytes: one tag byte, one length byte and three UTF-8
    // bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getVersion());
    }
    // timeStamp 300 adds 3 bytes, one for tag 16 and two for the varint; a negative long costs 1 +
    // 10.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, timeStamp_);
    }
    // Enum sizes use the stored number; 26 fits in one varint byte, so each enum field here costs
    // 2 bytes.
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, rptType_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, dataUpdateType_);
    }
    // Counts the tag, the length prefix and the nested message's own getSerializedSize.
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getNormalRpt());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getLocateRpt());
    }
    // Unknown fields kept from parsing count toward the total.
    size += unknownFields.getSerializedSize();
    // Caches the total for later calls.
    memoizedSerializedSize = size;
    return size;
  }

    private static final ReportResult DEFAULT_INSTANCE;
    static {
      // Created by the private constructor, so it has no bits set; makeImmutable marks it as the
      // shared instance returned by getDefaultInstance and used as the prototype for builders and
      // parsing.
      DEFAULT_INSTANCE = new ReportResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportResult getDefaultInstance() {
      // Returns the shared empty instance, also used by getNormalRpt-style fallbacks in other
      // messages.
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case; volatile for the double-checked locking there.
     */
    private static volatile com.google.protobuf.Parser<ReportResult> PARSER;

    public static com.google.protobuf.Parser<ReportResult> parser() {
      // getParserForType goes through dynamicMethod's GET_PARSER, creating the shared parser on
      // first use.
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * Read-only view shared by ReportResult and its Builder, so code that only reads fields can
   * accept either.
   */
  public interface ReportResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ReportResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string version = 1;</code>
     */
    boolean hasVersion();
    /**
     * <code>required string version = 1;</code>
     */
    java.lang.String getVersion();
    /**
     * <code>required string version = 1;</code>
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    boolean hasTimeStamp();
    /**
     * <code>required uint64 timeStamp = 2;</code>
     */
    long getTimeStamp();

    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    boolean hasRptType();
    /**
     * <code>required .ReportResult.ReportType rptType = 3;</code>
     */
    ReportResult.ReportType getRptType();

    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    boolean hasDataUpdateType();
    /**
     * <code>required .ReportResult.UpdateType dataUpdateType = 4;</code>
     */
    ReportResult.UpdateType getDataUpdateType();

    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    boolean hasNormalRpt();
    /**
     * <code>optional .NormalReport normalRpt = 5;</code>
     */
    NormalReport getNormalRpt();

    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    boolean hasLocateRpt();
    /**
     * <code>optional .LocateReport locateRpt = 6;</code>
     */
    LocateReport getLocateRpt();
  }
  /**
   * Protobuf type {@code LocateReport}
   */
  public  static final class LocateReport extends
      com.google.protobuf.GeneratedMessageLite<
          LocateReport, LocateReport.Builder> implements
      // @@protoc_insertion_point(message_implements:LocateReport)
      LocateReportOrBuilder {
    /**
     * All seven string fields start as "" so their getters do not return null when unset; the
     * required fields are numeric or the rptValue message and start at 0 or null.
     */
    private LocateReport() {
      advertName_ = "";
      os_ = "";
      platform_ = "";
      device_ = "";
      net_ = "";
      isp_ = "";
      tags_ = "";
    }
    /**
     * Presence bits: field n uses bit 1 << (n - 1), from 0x1 for rptTime to 0x1000 for tags; for
     * example isp, field 12, is 0x800.
     */
    private int bitField0_;
    public static final int RPTTIME_FIELD_NUMBER = 1;
    /**
     * uint64 in a signed long; values above Long.MAX_VALUE read back negative.
     */
    private long rptTime_;
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    public final boolean hasRptTime() {
      // Bit 0x1; required by IS_INITIALIZED.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    public final long getRptTime() {
      // Returns 0 when unset; hasRptTime tells that apart from a stored 0.
      return rptTime_;
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    private void setRptTime(long value) {
      // No null guard needed for a primitive.
      bitField0_ |= 0x00000001;
      rptTime_ = value;
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    private void clearRptTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      rptTime_= 0L;
    }

    public static final int RPTVALUE_FIELD_NUMBER = 2;
    /**
     * Null until set; getRptValue falls back to ReportValue's default instance, whose seven
     * counters are all absent.
     */
    private ReportValue rptValue_;
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    public final boolean hasRptValue() {
      // Bit 0x2 decides presence; getRptValue returns a non-null value either way.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    public final ReportValue getRptValue() {
      // The default fallback lets callers read counters without null checks, getting 0 for each.
      return rptValue_ == null ? ReportValue.getDefaultInstance() : rptValue_;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void setRptValue(ReportValue value) {
      // Null is refused before any state changes.
      if (value == null) {
    throw new NullPointerException();
  }
      rptValue_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void setRptValue(
        ReportValue.Builder builderForValue) {
      // build() throws if any of ReportValue's seven required counters is missing.
      rptValue_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void mergeRptValue(ReportValue value) {
      // Merges only into a non-default existing value; otherwise adopts value as given.
      if (rptValue_ != null &&
          rptValue_ != ReportValue.getDefaultInstance()) {
        // Counters set in value replace the old ones and unset ones keep their old numbers; they
        // are not added together, so old viewNum 10 merged with new viewNum 4 leaves 4.
        rptValue_ =
          ReportValue.newBuilder(rptValue_).mergeFrom(value).buildPartial();
      } else {
        rptValue_ = value;
      }
      // Presence is set after either branch.
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void clearRptValue() {  rptValue_ = null;
      // The reference was nulled on the line above; clearing bit 0x2 also makes IS_INITIALIZED
      // fail.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Field 3, read from tag 24.
     */
    public static final int ORGID_FIELD_NUMBER = 3;
    private long orgID_;
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    public final boolean hasOrgID() {
      // Bit 0x4; required.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    public final long getOrgID() {
      return orgID_;
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    private void setOrgID(long value) {
      bitField0_ |= 0x00000004;
      // Raises bit 0x4 and stores the id as given.
      orgID_ = value;
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    private void clearOrgID() {
      bitField0_ = (bitField0_ & ~0x00000004);
      orgID_= 0L;
    }

    public static final int CAMPID_FIELD_NUMBER = 4;
    /**
     * Required field 4 here; NormalReport also has campID, but as optional field 8, so the two
     * messages' bytes are not interchangeable.
     */
    private long campID_;
    /**
     * <code>required uint64 campID = 4;</code>
     */
    public final boolean hasCampID() {
      // Bit 0x8; required by IS_INITIALIZED.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint64 campID = 4;</code>
     */
    public final long getCampID() {
      return campID_;
    }
    /**
     * <code>required uint64 campID = 4;</code>
     */
    private void setCampID(long value) {
      bitField0_ |= 0x00000008;
      campID_ = value;
    }
    /**
     * <code>required uint64 campID = 4;</code>
     */
    private void clearCampID() {
      bitField0_ = (bitField0_ & ~0x00000008);
      campID_= 0L;
    }

    public static final int ORDERID_FIELD_NUMBER = 5;
    /**
     * Required field 5 here, whereas NormalReport's orderID is optional field 7.
     */
    private long orderID_;
    /**
     * <code>required uint64 orderID = 5;</code>
     */
    public final boolean hasOrderID() {
      // Bit 0x10; required.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required uint64 orderID = 5;</code>
     */
    public final long getOrderID() {
      return orderID_;
    }
    /**
     * <code>required uint64 orderID = 5;</code>
     */
    private void setOrderID(long value) {
      bitField0_ |= 0x00000010;
      orderID_ = value;
    }
    /**
     * <code>required uint64 orderID = 5;</code>
     */
    private void clearOrderID() {
      bitField0_ = (bitField0_ & ~0x00000010);
      orderID_= 0L;
    }

    public static final int ADVERTNAME_FIELD_NUMBER = 6;
    /**
     * Optional field 6 in this message but field 4 in NormalReport.
     */
    private java.lang.String advertName_;
    /**
     * <code>optional string advertName = 6;</code>
     */
    public final boolean hasAdvertName() {
      // Bit 0x20 distinguishes a set empty name from an unset one.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string advertName = 6;</code>
     */
    public final java.lang.String getAdvertName() {
      // Returns "" when unset.
      return advertName_;
    }
    /**
     * <code>optional string advertName = 6;</code>
     */
    public final com.google.protobuf.ByteString
        getAdvertNameBytes() {
      // Encodes to a new UTF-8 ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(advertName_);
    }
    /**
     * <code>optional string advertName = 6;</code>
     */
    private void setAdvertName(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      advertName_ = value;
    }
    /**
     * <code>optional string advertName = 6;</code>
     */
    private void clearAdvertName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      // Clears bit 0x20 and restores "" from the default instance.
      advertName_ = getDefaultInstance().getAdvertName();
    }
    /**
     * <code>optional string advertName = 6;</code>
     */
    private void setAdvertNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      // Decodes the bytes as UTF-8 before storing.
      advertName_ = value.toStringUtf8();
    }

    public static final int LOCATION_FIELD_NUMBER = 7;
    /**
     * Optional uint64 field 7; hasLocation separates a set 0 from an unset field.
     */
    private long location_;
    /**
     * <code>optional uint64 location = 7;</code>
     */
    public final boolean hasLocation() {
      // Bit 0x40.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional uint64 location = 7;</code>
     */
    public final long getLocation() {
      return location_;
    }
    /**
     * <code>optional uint64 location = 7;</code>
     */
    private void setLocation(long value) {
      bitField0_ |= 0x00000040;
      // Raises bit 0x40 and stores the value unconditionally.
      location_ = value;
    }
    /**
     * <code>optional uint64 location = 7;</code>
     */
    private void clearLocation() {
      bitField0_ = (bitField0_ & ~0x00000040);
      // Drops bit 0x40 and zeroes the value.
      location_= 0L;
    }

    public static final int OS_FIELD_NUMBER = 8;
    /**
     * Optional string field 8, tag 66.
     */
    private java.lang.String os_;
    /**
     * <code>optional string os = 8;</code>
     */
    public final boolean hasOs() {
      // Bit 0x80.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string os = 8;</code>
     */
    public final java.lang.String getOs() {
      return os_;
    }
    /**
     * <code>optional string os = 8;</code>
     */
    public final com.google.protobuf.ByteString
        getOsBytes() {
      // Each call encodes afresh to UTF-8.
      return com.google.protobuf.ByteString.copyFromUtf8(os_);
    }
    /**
     * <code>optional string os = 8;</code>
     */
    private void setOs(
        java.lang.String value) {
      // Null guard, as for the other string setters.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      os_ = value;
    }
    /**
     * <code>optional string os = 8;</code>
     */
    private void clearOs() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Resets to "" and clears bit 0x80.
      os_ = getDefaultInstance().getOs();
    }
    /**
     * <code>optional string os = 8;</code>
     */
    private void setOsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      os_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 9;
    /**
     * Optional string field 9, tag 74.
     */
    private java.lang.String platform_;
    /**
     * <code>optional string platform = 9;</code>
     */
    public final boolean hasPlatform() {
      // Bit 0x100.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string platform = 9;</code>
     */
    public final java.lang.String getPlatform() {
      return platform_;
    }
    /**
     * <code>optional string platform = 9;</code>
     */
    public final com.google.protobuf.ByteString
        getPlatformBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(platform_);
    }
    /**
     * <code>optional string platform = 9;</code>
     */
    private void setPlatform(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      platform_ = value;
    }
    /**
     * <code>optional string platform = 9;</code>
     */
    private void clearPlatform() {
      bitField0_ = (bitField0_ & ~0x00000100);
      // Resets to "" and clears bit 0x100.
      platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <code>optional string platform = 9;</code>
     */
    private void setPlatformBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      platform_ = value.toStringUtf8();
    }

    public static final int DEVICE_FIELD_NUMBER = 10;
    /**
     * Optional string field 10, tag 82.
     */
    private java.lang.String device_;
    /**
     * <code>optional string device = 10;</code>
     */
    public final boolean hasDevice() {
      // Bit 0x200.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string device = 10;</code>
     */
    public final java.lang.String getDevice() {
      return device_;
    }
    /**
     * <code>optional string device = 10;</code>
     */
    public final com.google.protobuf.ByteString
        getDeviceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(device_);
    }
    /**
     * <code>optional string device = 10;</code>
     */
    private void setDevice(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      device_ = value;
    }
    /**
     * <code>optional string device = 10;</code>
     */
    private void clearDevice() {
      bitField0_ = (bitField0_ & ~0x00000200);
      // Resets to "" and clears bit 0x200.
      device_ = getDefaultInstance().getDevice();
    }
    /**
     * <code>optional string device = 10;</code>
     */
    private void setDeviceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      device_ = value.toStringUtf8();
    }

    public static final int NET_FIELD_NUMBER = 11;
    /**
     * Optional string field 11, tag 90.
     */
    private java.lang.String net_;
    /**
     * <code>optional string net = 11;</code>
     */
    public final boolean hasNet() {
      // Bit 0x400.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string net = 11;</code>
     */
    public final java.lang.String getNet() {
      return net_;
    }
    /**
     * <code>optional string net = 11;</code>
     */
    public final com.google.protobuf.ByteString
        getNetBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(net_);
    }
    /**
     * <code>optional string net = 11;</code>
     */
    private void setNet(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      net_ = value;
    }
    /**
     * <code>optional string net = 11;</code>
     */
    private void clearNet() {
      bitField0_ = (bitField0_ & ~0x00000400);
      // Resets to "" and clears bit 0x400.
      net_ = getDefaultInstance().getNet();
    }
    /**
     * <code>optional string net = 11;</code>
     */
    private void setNetBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      net_ = value.toStringUtf8();
    }

    public static final int ISP_FIELD_NUMBER = 12;
    /**
     * Optional string field 12, tag 98.
     */
    private java.lang.String isp_;
    /**
     * <code>optional string isp = 12;</code>
     */
    public final boolean hasIsp() {
      // Bit 0x800.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string isp = 12;</code>
     */
    public final java.lang.String getIsp() {
      return isp_;
    }
    /**
     * <code>optional string isp = 12;</code>
     */
    public final com.google.protobuf.ByteString
        getIspBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(isp_);
    }
    /**
     * <code>optional string isp = 12;</code>
     */
    private void setIsp(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      isp_ = value;
    }
    /**
     * <code>optional string isp = 12;</code>
     */
    private void clearIsp() {
      bitField0_ = (bitField0_ & ~0x00000800);
      // Resets to "" and clears bit 0x800.
      isp_ = getDefaultInstance().getIsp();
    }
    /**
     * <code>optional string isp = 12;</code>
     */
    private void setIspBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      isp_ = value.toStringUtf8();
    }

    public static final int TAGS_FIELD_NUMBER = 13;
    /**
     * Optional string field 13, tag 106; stored as one string, with no splitting done in this
     * class.
     */
    private java.lang.String tags_;
    /**
     * <code>optional string tags = 13;</code>
     */
    public final boolean hasTags() {
      // Bit 0x1000, the highest presence bit in this message.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string tags = 13;</code>
     */
    public final java.lang.String getTags() {
      return tags_;
    }
    /**
     * <code>optional string tags = 13;</code>
     */
    public final com.google.protobuf.ByteString
        getTagsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tags_);
    }
    /**
     * <code>optional string tags = 13;</code>
     */
    private void setTags(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
      tags_ = value;
    }
    /**
     * <code>optional string tags = 13;</code>
     */
    private void clearTags() {
      bitField0_ = (bitField0_ & ~0x00001000);
      // Resets to "" and clears bit 0x1000.
      tags_ = getDefaultInstance().getTags();
    }
    /**
     * <code>optional string tags = 13;</code>
     */
    private void setTagsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
      // Decodes the bytes as UTF-8 before storing.
      tags_ = value.toStringUtf8();
    }

    /**
     * Parses through the library with DEFAULT_INSTANCE as prototype; a result missing rptTime,
     * rptValue, orgID, campID or orderID, or with an incomplete rptValue, is rejected with
     * InvalidProtocolBufferException.
     */
    public static LocateReport parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry reaches MERGE_FROM_STREAM and is passed on to the nested ReportValue read.
     */
    public static LocateReport parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocateReport parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocateReport parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so the stream must carry exactly one LocateReport.
     */
    public static LocateReport parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocateReport parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first; returns null at a clean end of stream.
     */
    public static LocateReport parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocateReport parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocateReport parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocateReport parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LocateReport prototype) {
      // Copies only the fields set in prototype, via the merge visitor.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LocateReport}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocateReport, Builder> implements
        // @@protoc_insertion_point(builder_implements:LocateReport)
        LocateReportOrBuilder {
      // Construct using LocateReport.newBuilder()
      private Builder() {
        // The library obtains the working instance through NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final boolean hasRptTime() {
        // Reads pass straight through to the working instance.
        return instance.hasRptTime();
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final long getRptTime() {
        return instance.getRptTime();
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final Builder setRptTime(long value) {
        // copyOnWrite protects messages already returned by build() from this change.
        copyOnWrite();
        instance.setRptTime(value);
        return this;
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final Builder clearRptTime() {
        copyOnWrite();
        instance.clearRptTime();
        return this;
      }

      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final boolean hasRptValue() {
        return instance.hasRptValue();
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final ReportValue getRptValue() {
        // Returns ReportValue's default instance when unset.
        return instance.getRptValue();
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder setRptValue(ReportValue value) {
        // Stores the given ReportValue reference after copying the working instance if needed.
        copyOnWrite();
        instance.setRptValue(value);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder setRptValue(
          ReportValue.Builder builderForValue) {
        // The nested builder is built here, enforcing ReportValue's seven required counters.
        copyOnWrite();
        instance.setRptValue(builderForValue);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder mergeRptValue(ReportValue value) {
        // Merges through buildPartial, so an incomplete ReportValue is accepted here and reported
        // later by IS_INITIALIZED.
        copyOnWrite();
        instance.mergeRptValue(value);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder clearRptValue() {  copyOnWrite();
        // Removes rptValue and its bit, which makes the message uninitialized until it is set
        // again.
        instance.clearRptValue();
        return this;
      }

      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final boolean hasOrgID() {
        return instance.hasOrgID();
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final long getOrgID() {
        return instance.getOrgID();
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final Builder setOrgID(long value) {
        // Stores orgID and raises bit 0x4 in the working instance.
        copyOnWrite();
        instance.setOrgID(value);
        return this;
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final Builder clearOrgID() {
        copyOnWrite();
        instance.clearOrgID();
        return this;
      }

      /**
       * <code>required uint64 campID = 4;</code>
       */
      public final boolean hasCampID() {
        return instance.hasCampID();
      }
      /**
       * <code>required uint64 campID = 4;</code>
       */
      public final long getCampID() {
        return instance.getCampID();
      }
      /**
       * <code>required uint64 campID = 4;</code>
       */
      public final Builder setCampID(long value) {
        // Sets required campID, bit 0x8.
        copyOnWrite();
        instance.setCampID(value);
        return this;
      }
      /**
       * <code>required uint64 campID = 4;</code>
       */
      public final Builder clearCampID() {
        copyOnWrite();
        instance.clearCampID();
        return this;
      }

      /**
       * <code>required uint64 orderID = 5;</code>
       */
      public final boolean hasOrderID() {
        return instance.hasOrderID();
      }
      /**
       * <code>required uint64 orderID = 5;</code>
       */
      public final long getOrderID() {
        return instance.getOrderID();
      }
      /**
       * <code>required uint64 orderID = 5;</code>
       */
      public final Builder setOrderID(long value) {
        // Sets required orderID, bit 0x10.
        copyOnWrite();
        instance.setOrderID(value);
        return this;
      }
      /**
       * <code>required uint64 orderID = 5;</code>
       */
      public final Builder clearOrderID() {
        copyOnWrite();
        instance.clearOrderID();
        return this;
      }

      /**
       * <code>optional string advertName = 6;</code>
       */
      public final boolean hasAdvertName() {
        return instance.hasAdvertName();
      }
      /**
       * <code>optional string advertName = 6;</code>
       */
      public final java.lang.String getAdvertName() {
        return instance.getAdvertName();
      }
      /**
       * <code>optional string advertName = 6;</code>
       */
      public final com.google.protobuf.ByteString
          getAdvertNameBytes() {
        return instance.getAdvertNameBytes();
      }
      /**
       * <code>optional string advertName = 6;</code>
       */
      public final Builder setAdvertName(
          java.lang.String value) {
        copyOnWrite();
        // Null is refused by the message setter after copyOnWrite.
        instance.setAdvertName(value);
        return this;
      }
      /**
       * <code>optional string advertName = 6;</code>
       */
      public final Builder clearAdvertName() {
        copyOnWrite();
        instance.clearAdvertName();
        return this;
      }
      /**
       * <code>optional string advertName = 6;</code>
       */
      public final Builder setAdvertNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Stores the UTF-8 decoded bytes.
        instance.setAdvertNameBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 location = 7;</code>
       */
      public final boolean hasLocation() {
        return instance.hasLocation();
      }
      /**
       * <code>optional uint64 location = 7;</code>
       */
      public final long getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>optional uint64 location = 7;</code>
       */
      public final Builder setLocation(long value) {
        copyOnWrite();
        // Sets optional location and bit 0x40.
        instance.setLocation(value);
        return this;
      }
      /**
       * <code>optional uint64 location = 7;</code>
       */
      public final Builder clearLocation() {
        copyOnWrite();
        instance.clearLocation();
        return this;
      }

      /**
       * <code>optional string os = 8;</code>
       */
      public final boolean hasOs() {
        return instance.hasOs();
      }
      /**
       * <code>optional string os = 8;</code>
       */
      public final java.lang.String getOs() {
        return instance.getOs();
      }
      /**
       * <code>optional string os = 8;</code>
       */
      public final com.google.protobuf.ByteString
          getOsBytes() {
        return instance.getOsBytes();
      }
      /**
       * <code>optional string os = 8;</code>
       */
      public final Builder setOs(
          java.lang.String value) {
        copyOnWrite();
        // Sets os; null throws NullPointerException.
        instance.setOs(value);
        return this;
      }
      /**
       * <code>optional string os = 8;</code>
       */
      public final Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }
      /**
       * <code>optional string os = 8;</code>
       */
      public final Builder setOsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsBytes(value);
        return this;
      }

      /**
       * <code>optional string platform = 9;</code>
       */
      public final boolean hasPlatform() {
        return instance.hasPlatform();
      }
      /**
       * <code>optional string platform = 9;</code>
       */
      public final java.lang.String getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>optional string platform = 9;</code>
       */
      public final com.google.protobuf.ByteString
          getPlatformBytes() {
        return instance.getPlatformBytes();
      }
      /**
       * <code>optional string platform = 9;</code>
       */
      public final Builder setPlatform(
          java.lang.String value) {
        copyOnWrite();
        // Sets platform; null throws NullPointerException.
        instance.setPlatform(value);
        return this;
      }
      /**
       * <code>optional string platform = 9;</code>
       */
      public final Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }
      /**
       * <code>optional string platform = 9;</code>
       */
      public final Builder setPlatformBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlatformBytes(value);
        return this;
      }

      /**
       * <code>optional string device = 10;</code>
       */
      public final boolean hasDevice() {
        return instance.hasDevice();
      }
      /**
       * <code>optional string device = 10;</code>
       */
      public final java.lang.String getDevice() {
        return instance.getDevice();
      }
      /**
       * <code>optional string device = 10;</code>
       */
      public final com.google.protobuf.ByteString
          getDeviceBytes() {
        return instance.getDeviceBytes();
      }
      /**
       * <code>optional string device = 10;</code>
       */
      public final Builder setDevice(
          java.lang.String value) {
        copyOnWrite();
        // Sets device; null throws NullPointerException.
        instance.setDevice(value);
        return this;
      }
      /**
       * <code>optional string device = 10;</code>
       */
      public final Builder clearDevice() {
        copyOnWrite();
        instance.clearDevice();
        return this;
      }
      /**
       * <code>optional string device = 10;</code>
       */
      public final Builder setDeviceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceBytes(value);
        return this;
      }

      /**
       * <code>optional string net = 11;</code>
       */
      public final boolean hasNet() {
        return instance.hasNet();
      }
      /**
       * <code>optional string net = 11;</code>
       */
      public final java.lang.String getNet() {
        return instance.getNet();
      }
      /**
       * <code>optional string net = 11;</code>
       */
      public final com.google.protobuf.ByteString
          getNetBytes() {
        return instance.getNetBytes();
      }
      /**
       * <code>optional string net = 11;</code>
       */
      public final Builder setNet(
          java.lang.String value) {
        copyOnWrite();
        // Sets net; null throws NullPointerException.
        instance.setNet(value);
        return this;
      }
      /**
       * <code>optional string net = 11;</code>
       */
      public final Builder clearNet() {
        copyOnWrite();
        instance.clearNet();
        return this;
      }
      /**
       * <code>optional string net = 11;</code>
       */
      public final Builder setNetBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNetBytes(value);
        return this;
      }

      /**
       * <code>optional string isp = 12;</code>
       */
      public final boolean hasIsp() {
        return instance.hasIsp();
      }
      /**
       * <code>optional string isp = 12;</code>
       */
      public final java.lang.String getIsp() {
        return instance.getIsp();
      }
      /**
       * <code>optional string isp = 12;</code>
       */
      public final com.google.protobuf.ByteString
          getIspBytes() {
        return instance.getIspBytes();
      }
      /**
       * <code>optional string isp = 12;</code>
       */
      public final Builder setIsp(
          java.lang.String value) {
        copyOnWrite();
        // Sets isp; null throws NullPointerException.
        instance.setIsp(value);
        return this;
      }
      /**
       * <code>optional string isp = 12;</code>
       */
      public final Builder clearIsp() {
        copyOnWrite();
        instance.clearIsp();
        return this;
      }
      /**
       * <code>optional string isp = 12;</code>
       */
      public final Builder setIspBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIspBytes(value);
        return this;
      }

      /**
       * <code>optional string tags = 13;</code>
       */
      public final boolean hasTags() {
        return instance.hasTags();
      }
      /**
       * <code>optional string tags = 13;</code>
       */
      public final java.lang.String getTags() {
        return instance.getTags();
      }
      /**
       * <code>optional string tags = 13;</code>
       */
      public final com.google.protobuf.ByteString
          getTagsBytes() {
        return instance.getTagsBytes();
      }
      /**
       * <code>optional string tags = 13;</code>
       */
      public final Builder setTags(
          java.lang.String value) {
        copyOnWrite();
        // Sets tags; null throws NullPointerException.
        instance.setTags(value);
        return this;
      }
      /**
       * <code>optional string tags = 13;</code>
       */
      public final Builder clearTags() {
        copyOnWrite();
        // Resets tags to "" and clears its bit.
        instance.clearTags();
        return this;
      }
      /**
       * <code>optional string tags = 13;</code>
       */
      public final Builder setTagsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocateReport)
    }
    /**
     * Same dispatch as ReportResult's dynamicMethod, specialised to LocateReport's thirteen
     * fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with "" strings, zero numbers and no presence bits.
          return new LocateReport();
        }
        case IS_INITIALIZED: {
          // Cached result: 1 returns DEFAULT_INSTANCE as true, 0 returns null as false, -1 falls
          // through to the checks.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the result below is cached.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Required fields are tested in order rptTime, rptValue, orgID, campID, orderID; a
          // report missing only campID stops at the fourth test.
          if (!hasRptTime()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasRptValue()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasOrgID()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasCampID()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasOrderID()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Presence of rptValue is not enough; all seven of its counters must also be set.
          if (!getRptValue().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Cached as 1 only after every required test passed.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No container fields exist, so there is nothing to make immutable.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor, arg1 the other LocateReport.
          Visitor visitor = (Visitor) arg0;
          LocateReport other = (LocateReport) arg1;
          rptTime_ = visitor.visitLong(
              hasRptTime(), rptTime_,
              other.hasRptTime(), other.rptTime_);
          // rptValue is visited as a message, so merging combines two ReportValues field by field
          // instead of replacing one.
          rptValue_ = visitor.visitMessage(rptValue_, other.rptValue_);
          orgID_ = visitor.visitLong(
              hasOrgID(), orgID_,
              other.hasOrgID(), other.orgID_);
          campID_ = visitor.visitLong(
              hasCampID(), campID_,
              other.hasCampID(), other.campID_);
          orderID_ = visitor.visitLong(
              hasOrderID(), orderID_,
              other.hasOrderID(), other.orderID_);
          // Strings are visited with their presence flags, so an unset string in other leaves this
          // one's value.
          advertName_ = visitor.visitString(
              hasAdvertName(), advertName_,
              other.hasAdvertName(), other.advertName_);
          location_ = visitor.visitLong(
              hasLocation(), location_,
              other.hasLocation(), other.location_);
          os_ = visitor.visitString(
              hasOs(), os_,
              other.hasOs(), other.os_);
          platform_ = visitor.visitString(
              hasPlatform(), platform_,
              other.hasPlatform(), other.platform_);
          device_ = visitor.visitString(
              hasDevice(), device_,
              other.hasDevice(), other.device_);
          net_ = visitor.visitString(
              hasNet(), net_,
              other.hasNet(), other.net_);
          isp_ = visitor.visitString(
              hasIsp(), isp_,
              other.hasIsp(), other.isp_);
          tags_ = visitor.visitString(
              hasTags(), tags_,
              other.hasTags(), other.tags_);
          // Only the merge visitor unions presence bits; for example this 0x1F merged with other
          // 0x20 gives 0x3F.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 carries the input stream and arg1 the registry for the nested rptValue.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag of 0 means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are stored as unknown fields; false comes back for an
                  // end-group tag and ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = field 1 with varint wire type 0.
                case 8: {
                  bitField0_ |= 0x00000001;
                  rptTime_ = input.readUInt64();
                  break;
                }
                // Tag 18 = field 2, length-delimited; a repeated occurrence merges into the
                // earlier ReportValue.
                case 18: {
                  ReportValue.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = rptValue_.toBuilder();
                  }
                  // Parsed with ReportValue's parser and the same registry.
                  rptValue_ = input.readMessage(ReportValue.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Later occurrence overrides counters it sets; buildPartial defers the
                    // required check to the final initialization test.
                    subBuilder.mergeFrom(rptValue_);
                    rptValue_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 24 = field 3, orgID.
                case 24: {
                  bitField0_ |= 0x00000004;
                  orgID_ = input.readUInt64();
                  break;
                }
                // Tag 32 = field 4, campID.
                case 32: {
                  bitField0_ |= 0x00000008;
                  campID_ = input.readUInt64();
                  break;
                }
                // Tag 40 = field 5, orderID.
                case 40: {
                  bitField0_ |= 0x00000010;
                  orderID_ = input.readUInt64();
                  break;
                }
                // Tag 50 = field 6, advertName, length-delimited; in ReportResult the same tag
                // means locateRpt.
                case 50: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000020;
                  advertName_ = s;
                  break;
                }
                // Tag 56 = field 7, location, varint.
                case 56: {
                  bitField0_ |= 0x00000040;
                  location_ = input.readUInt64();
                  break;
                }
                // Tag 66 = field 8 shifted left three bits plus 2, os.
                case 66: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000080;
                  os_ = s;
                  break;
                }
                // Tag 74 = field 9, platform.
                case 74: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000100;
                  platform_ = s;
                  break;
                }
                // Tag 82 = field 10, device.
                case 82: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000200;
                  device_ = s;
                  break;
                }
                // Tag 90 = field 11, net.
                case 90: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000400;
                  net_ = s;
                  break;
                }
                // Tag 98 = field 12, isp.
                case 98: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000800;
                  isp_ = s;
                  break;
                }
                // Tag 106 = field 13, tags; 106 is below 128, so the tag still takes one byte.
                case 106: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00001000;
                  tags_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with this partly filled message attached, since dynamicMethod
            // cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are converted to InvalidProtocolBufferException first, then wrapped
            // the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by fall-through after a completed parse; the parsed data are in this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates one shared parser per class.
          if (PARSER == null) {
            synchronized (LocateReport.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any MethodToInvoke constant without a case above ends here.
      throw new UnsupportedOperationException();
    }

    /**
     * -1 until IS_INITIALIZED caches 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
  /**
   * Emits each set field in field-number order, then unknown fields; required fields are not
   * enforced at this point.
   */
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // uint64 written as a varint; negative longs take ten bytes.
      output.writeUInt64(1, rptTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Written as tag 18, the length, then ReportValue's own fields.
      output.writeMessage(2, getRptValue());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, orgID_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(4, campID_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, orderID_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // A set empty string still writes its tag and a zero length.
      output.writeString(6, getAdvertName());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeUInt64(7, location_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeString(8, getOs());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeString(9, getPlatform());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeString(10, getDevice());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeString(11, getNet());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeString(12, getIsp());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeString(13, getTags());
    }
    // Unknown fields from parsing are written back last.
    unknownFields.writeTo(output);
  }

  public final int getSerializedSize() {
    // Returns the cached size unless it is still -1.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // rptTime 1 costs 2 bytes: one tag byte and one varint byte.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, rptTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Nested size is tag plus length prefix plus ReportValue's getSerializedSize.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getRptValue());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, orgID_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, campID_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, orderID_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getAdvertName());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, location_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getOs());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getPlatform());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getDevice());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getNet());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getIsp());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      // For example tags "a,b" costs 5 bytes: tag 106 in one byte, a one-byte length and three
      // bytes of text.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getTags());
    }
    // Unknown fields kept from parsing count toward the total.
    size += unknownFields.getSerializedSize();
    // Caches the total for later calls.
    memoizedSerializedSize = size;
    return size;
  }

    private static final LocateReport DEFAULT_INSTANCE;
    static {
      // The empty instance built by the private constructor, frozen by makeImmutable and shared as
      // default and prototype.
      DEFAULT_INSTANCE = new LocateReport();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocateReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER under double-checked locking.
     */
    private static volatile com.google.protobuf.Parser<LocateReport> PARSER;

    public static com.google.protobuf.Parser<LocateReport> parser() {
      // Goes through GET_PARSER, creating the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * Read-only view implemented by LocateReport and its Builder.
   */
  public interface LocateReportOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LocateReport)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    boolean hasRptTime();
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    long getRptTime();

    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    boolean hasRptValue();
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    ReportValue getRptValue();

    /**
     * <code>required uint64 orgID = 3;</code>
     */
    boolean hasOrgID();
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    long getOrgID();

    /**
     * <code>required uint64 campID = 4;</code>
     */
    boolean hasCampID();
    /**
     * <code>required uint64 campID = 4;</code>
     */
    long getCampID();

    /**
     * <code>required uint64 orderID = 5;</code>
     */
    boolean hasOrderID();
    /**
     * <code>required uint64 orderID = 5;</code>
     */
    long getOrderID();

    /**
     * <code>optional string advertName = 6;</code>
     */
    boolean hasAdvertName();
    /**
     * <code>optional string advertName = 6;</code>
     */
    java.lang.String getAdvertName();
    /**
     * <code>optional string advertName = 6;</code>
     */
    com.google.protobuf.ByteString
        getAdvertNameBytes();

    /**
     * <code>optional uint64 location = 7;</code>
     */
    boolean hasLocation();
    /**
     * <code>optional uint64 location = 7;</code>
     */
    long getLocation();

    /**
     * <code>optional string os = 8;</code>
     */
    boolean hasOs();
    /**
     * <code>optional string os = 8;</code>
     */
    java.lang.String getOs();
    /**
     * <code>optional string os = 8;</code>
     */
    com.google.protobuf.ByteString
        getOsBytes();

    /**
     * <code>optional string platform = 9;</code>
     */
    boolean hasPlatform();
    /**
     * <code>optional string platform = 9;</code>
     */
    java.lang.String getPlatform();
    /**
     * <code>optional string platform = 9;</code>
     */
    com.google.protobuf.ByteString
        getPlatformBytes();

    /**
     * <code>optional string device = 10;</code>
     */
    boolean hasDevice();
    /**
     * <code>optional string device = 10;</code>
     */
    java.lang.String getDevice();
    /**
     * <code>optional string device = 10;</code>
     */
    com.google.protobuf.ByteString
        getDeviceBytes();

    /**
     * <code>optional string net = 11;</code>
     */
    boolean hasNet();
    /**
     * <code>optional string net = 11;</code>
     */
    java.lang.String getNet();
    /**
     * <code>optional string net = 11;</code>
     */
    com.google.protobuf.ByteString
        getNetBytes();

    /**
     * <code>optional string isp = 12;</code>
     */
    boolean hasIsp();
    /**
     * <code>optional string isp = 12;</code>
     */
    java.lang.String getIsp();
    /**
     * <code>optional string isp = 12;</code>
     */
    com.google.protobuf.ByteString
        getIspBytes();

    /**
     * <code>optional string tags = 13;</code>
     */
    boolean hasTags();
    /**
     * <code>optional string tags = 13;</code>
     */
    java.lang.String getTags();
    /**
     * <code>optional string tags = 13;</code>
     */
    com.google.protobuf.ByteString
        getTagsBytes();
  }
  /**
   * Protobuf type {@code NormalReport}
   */
  public  static final class NormalReport extends
      com.google.protobuf.GeneratedMessageLite<
          NormalReport, NormalReport.Builder> implements
      // @@protoc_insertion_point(message_implements:NormalReport)
      NormalReportOrBuilder {
    /**
     * Only the two string fields need initializing to "", so their getters do not return null when
     * unset.
     */
    private NormalReport() {
      advertName_ = "";
      creativeID_ = "";
    }
    /**
     * Presence bits: field n uses bit 1 << (n - 1), from 0x1 for rptTime to 0x1000 for adType; for
     * example campID, field 8, is 0x80.
     */
    private int bitField0_;
    public static final int RPTTIME_FIELD_NUMBER = 1;
    /**
     * uint64 in a signed long, read from tag 8.
     */
    private long rptTime_;
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    public final boolean hasRptTime() {
      // Bit 0x1; one of the three required fields here.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    public final long getRptTime() {
      return rptTime_;
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    private void setRptTime(long value) {
      // Raises bit 0x1 and stores the value.
      bitField0_ |= 0x00000001;
      rptTime_ = value;
    }
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    private void clearRptTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      rptTime_= 0L;
    }

    public static final int RPTVALUE_FIELD_NUMBER = 2;
    /**
     * Null until set; getRptValue returns ReportValue's default instance instead.
     */
    private ReportValue rptValue_;
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    public final boolean hasRptValue() {
      // Bit 0x2; required, and the nested ReportValue must itself be complete.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    public final ReportValue getRptValue() {
      // Fallback lets callers read counters without null checks.
      return rptValue_ == null ? ReportValue.getDefaultInstance() : rptValue_;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void setRptValue(ReportValue value) {
      // Null is refused before any state changes.
      if (value == null) {
    throw new NullPointerException();
  }
      rptValue_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void setRptValue(
        ReportValue.Builder builderForValue) {
      // build() throws unless all seven ReportValue counters are set.
      rptValue_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void mergeRptValue(ReportValue value) {
      // Merges only into a non-default existing value; otherwise adopts value.
      if (rptValue_ != null &&
          rptValue_ != ReportValue.getDefaultInstance()) {
        // buildPartial allows partial counters; fields set in value replace old ones rather than
        // adding to them.
        rptValue_ =
          ReportValue.newBuilder(rptValue_).mergeFrom(value).buildPartial();
      } else {
        rptValue_ = value;
      }
      // Presence set after either branch.
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    private void clearRptValue() {  rptValue_ = null;
      // The reference was nulled on the line above; clearing bit 0x2 makes the report
      // uninitialized.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Required field 3, tag 24, the last required field of this message.
     */
    public static final int ORGID_FIELD_NUMBER = 3;
    private long orgID_;
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    public final boolean hasOrgID() {
      // Bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    public final long getOrgID() {
      return orgID_;
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    private void setOrgID(long value) {
      bitField0_ |= 0x00000004;
      // Raises bit 0x4 and stores the id.
      orgID_ = value;
    }
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    private void clearOrgID() {
      bitField0_ = (bitField0_ & ~0x00000004);
      orgID_= 0L;
    }

    /**
     * Optional string field 4 here, tag 34, whereas LocateReport uses field 6.
     */
    public static final int ADVERTNAME_FIELD_NUMBER = 4;
    private java.lang.String advertName_;
    /**
     * <code>optional string advertName = 4;</code>
     */
    public final boolean hasAdvertName() {
      // Bit 0x8.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string advertName = 4;</code>
     */
    public final java.lang.String getAdvertName() {
      return advertName_;
    }
    /**
     * <code>optional string advertName = 4;</code>
     */
    public final com.google.protobuf.ByteString
        getAdvertNameBytes() {
      // Encodes to a new UTF-8 ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(advertName_);
    }
    /**
     * <code>optional string advertName = 4;</code>
     */
    private void setAdvertName(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      advertName_ = value;
    }
    /**
     * <code>optional string advertName = 4;</code>
     */
    private void clearAdvertName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to "" and clears bit 0x8.
      advertName_ = getDefaultInstance().getAdvertName();
    }
    /**
     * <code>optional string advertName = 4;</code>
     */
    private void setAdvertNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      // Decodes the bytes as UTF-8 before storing.
      advertName_ = value.toStringUtf8();
    }

    /**
     * Optional uint64 field 5, tag 40.
     */
    public static final int APPID_FIELD_NUMBER = 5;
    private long appID_;
    /**
     * <code>optional uint64 appID = 5;</code>
     */
    public final boolean hasAppID() {
      // Bit 0x10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint64 appID = 5;</code>
     */
    public final long getAppID() {
      return appID_;
    }
    /**
     * <code>optional uint64 appID = 5;</code>
     */
    private void setAppID(long value) {
      bitField0_ |= 0x00000010;
      appID_ = value;
    }
    /**
     * <code>optional uint64 appID = 5;</code>
     */
    private void clearAppID() {
      bitField0_ = (bitField0_ & ~0x00000010);
      appID_= 0L;
    }

    /**
     * Optional uint64 field 6, tag 48.
     */
    public static final int SPACEID_FIELD_NUMBER = 6;
    private long spaceID_;
    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    public final boolean hasSpaceID() {
      // Bit 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    public final long getSpaceID() {
      return spaceID_;
    }
    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    private void setSpaceID(long value) {
      bitField0_ |= 0x00000020;
      spaceID_ = value;
    }
    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    private void clearSpaceID() {
      bitField0_ = (bitField0_ & ~0x00000020);
      spaceID_= 0L;
    }

    /**
     * Optional field 7 here, but required field 5 in LocateReport.
     */
    public static final int ORDERID_FIELD_NUMBER = 7;
    private long orderID_;
    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    public final boolean hasOrderID() {
      // Bit 0x40; unlike LocateReport, IS_INITIALIZED does not test it.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    public final long getOrderID() {
      return orderID_;
    }
    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    private void setOrderID(long value) {
      bitField0_ |= 0x00000040;
      orderID_ = value;
    }
    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    private void clearOrderID() {
      bitField0_ = (bitField0_ & ~0x00000040);
      orderID_= 0L;
    }

    /**
     * Optional field 8 here, but required field 4 in LocateReport.
     */
    public static final int CAMPID_FIELD_NUMBER = 8;
    private long campID_;
    /**
     * <code>optional uint64 campID = 8;</code>
     */
    public final boolean hasCampID() {
      // Bit 0x80.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional uint64 campID = 8;</code>
     */
    public final long getCampID() {
      return campID_;
    }
    /**
     * <code>optional uint64 campID = 8;</code>
     */
    private void setCampID(long value) {
      bitField0_ |= 0x00000080;
      campID_ = value;
    }
    /**
     * <code>optional uint64 campID = 8;</code>
     */
    private void clearCampID() {
      bitField0_ = (bitField0_ & ~0x00000080);
      campID_= 0L;
    }

    /**
     * Optional string field 9, tag 74.
     */
    public static final int CREATIVEID_FIELD_NUMBER = 9;
    private java.lang.String creativeID_;
    /**
     * <code>optional string creativeID = 9;</code>
     */
    public final boolean hasCreativeID() {
      // Bit 0x100.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string creativeID = 9;</code>
     */
    public final java.lang.String getCreativeID() {
      return creativeID_;
    }
    /**
     * <code>optional string creativeID = 9;</code>
     */
    public final com.google.protobuf.ByteString
        getCreativeIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(creativeID_);
    }
    /**
     * <code>optional string creativeID = 9;</code>
     */
    private void setCreativeID(
        java.lang.String value) {
      // Null is refused before the bit changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      creativeID_ = value;
    }
    /**
     * <code>optional string creativeID = 9;</code>
     */
    private void clearCreativeID() {
      bitField0_ = (bitField0_ & ~0x00000100);
      // Resets to "" and clears bit 0x100.
      creativeID_ = getDefaultInstance().getCreativeID();
    }
    /**
     * <code>optional string creativeID = 9;</code>
     */
    private void setCreativeIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      // Decodes the bytes as UTF-8 before storing.
      creativeID_ = value.toStringUtf8();
    }

    /**
     * Optional uint64 field 10, tag 80; stored as a plain number, not an enum.
     */
    public static final int ALGORITHMTYPE_FIELD_NUMBER = 10;
    private long algorithmType_;
    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    public final boolean hasAlgorithmType() {
      // Bit 0x200.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    public final long getAlgorithmType() {
      return algorithmType_;
    }
    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    private void setAlgorithmType(long value) {
      bitField0_ |= 0x00000200;
      algorithmType_ = value;
    }
    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    private void clearAlgorithmType() {
      bitField0_ = (bitField0_ & ~0x00000200);
      algorithmType_= 0L;
    }

    /**
     * Optional uint64 field 11, tag 88.
     */
    public static final int SALETYPE_FIELD_NUMBER = 11;
    private long saleType_;
    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    public final boolean hasSaleType() {
      // Bit 0x400.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    public final long getSaleType() {
      return saleType_;
    }
    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    private void setSaleType(long value) {
      bitField0_ |= 0x00000400;
      saleType_ = value;
    }
    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    private void clearSaleType() {
      bitField0_ = (bitField0_ & ~0x00000400);
      saleType_= 0L;
    }

    /**
     * Optional uint64 field 12, tag 96.
     */
    public static final int CREATIVETYPE_FIELD_NUMBER = 12;
    private long creativeType_;
    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    public final boolean hasCreativeType() {
      // Bit 0x800.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    public final long getCreativeType() {
      return creativeType_;
    }
    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    private void setCreativeType(long value) {
      bitField0_ |= 0x00000800;
      creativeType_ = value;
    }
    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    private void clearCreativeType() {
      bitField0_ = (bitField0_ & ~0x00000800);
      creativeType_= 0L;
    }

    /**
     * Optional uint64 field 13, tag 104.
     */
    public static final int ADTYPE_FIELD_NUMBER = 13;
    private long adType_;
    /**
     * <code>optional uint64 adType = 13;</code>
     */
    public final boolean hasAdType() {
      // Bit 0x1000, the highest presence bit here.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional uint64 adType = 13;</code>
     */
    public final long getAdType() {
      return adType_;
    }
    /**
     * <code>optional uint64 adType = 13;</code>
     */
    private void setAdType(long value) {
      bitField0_ |= 0x00001000;
      adType_ = value;
    }
    /**
     * <code>optional uint64 adType = 13;</code>
     */
    private void clearAdType() {
      bitField0_ = (bitField0_ & ~0x00001000);
      // Drops bit 0x1000 and zeroes the value.
      adType_= 0L;
    }

    /**
     * Parses through the library; a result missing rptTime, rptValue or orgID, or with an
     * incomplete rptValue, is rejected with InvalidProtocolBufferException.
     */
    public static NormalReport parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is forwarded to the nested ReportValue read.
     */
    public static NormalReport parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NormalReport parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NormalReport parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so it must hold exactly one NormalReport.
     */
    public static NormalReport parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NormalReport parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first; returns null at a clean end of stream.
     */
    public static NormalReport parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NormalReport parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NormalReport parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NormalReport parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NormalReport prototype) {
      // Copies only fields set in prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code NormalReport}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NormalReport, Builder> implements
        // @@protoc_insertion_point(builder_implements:NormalReport)
        NormalReportOrBuilder {
      // Construct using NormalReport.newBuilder()
      private Builder() {
        // Working instance comes from NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final boolean hasRptTime() {
        return instance.hasRptTime();
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final long getRptTime() {
        return instance.getRptTime();
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final Builder setRptTime(long value) {
        // copyOnWrite keeps messages returned by an earlier build() unchanged.
        copyOnWrite();
        instance.setRptTime(value);
        return this;
      }
      /**
       * <code>required uint64 rptTime = 1;</code>
       */
      public final Builder clearRptTime() {
        copyOnWrite();
        instance.clearRptTime();
        return this;
      }

      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final boolean hasRptValue() {
        return instance.hasRptValue();
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final ReportValue getRptValue() {
        // Returns ReportValue's default instance when unset.
        return instance.getRptValue();
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder setRptValue(ReportValue value) {
        copyOnWrite();
        instance.setRptValue(value);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder setRptValue(
          ReportValue.Builder builderForValue) {
        copyOnWrite();
        // Builds the nested builder immediately, enforcing its seven required counters.
        instance.setRptValue(builderForValue);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder mergeRptValue(ReportValue value) {
        copyOnWrite();
        // Merges through buildPartial, accepting an incomplete ReportValue.
        instance.mergeRptValue(value);
        return this;
      }
      /**
       * <code>required .ReportValue rptValue = 2;</code>
       */
      public final Builder clearRptValue() {  copyOnWrite();
        // Removes rptValue and its bit.
        instance.clearRptValue();
        return this;
      }

      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final boolean hasOrgID() {
        return instance.hasOrgID();
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final long getOrgID() {
        return instance.getOrgID();
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final Builder setOrgID(long value) {
        copyOnWrite();
        // Sets required orgID, bit 0x4.
        instance.setOrgID(value);
        return this;
      }
      /**
       * <code>required uint64 orgID = 3;</code>
       */
      public final Builder clearOrgID() {
        copyOnWrite();
        instance.clearOrgID();
        return this;
      }

      /**
       * <code>optional string advertName = 4;</code>
       */
      public final boolean hasAdvertName() {
        return instance.hasAdvertName();
      }
      /**
       * <code>optional string advertName = 4;</code>
       */
      public final java.lang.String getAdvertName() {
        return instance.getAdvertName();
      }
      /**
       * <code>optional string advertName = 4;</code>
       */
      public final com.google.protobuf.ByteString
          getAdvertNameBytes() {
        return instance.getAdvertNameBytes();
      }
      /**
       * <code>optional string advertName = 4;</code>
       */
      public final Builder setAdvertName(
          java.lang.String value) {
        copyOnWrite();
        // Null is refused by the message setter after copyOnWrite.
        instance.setAdvertName(value);
        return this;
      }
      /**
       * <code>optional string advertName = 4;</code>
       */
      public final Builder clearAdvertName() {
        copyOnWrite();
        instance.clearAdvertName();
        return this;
      }
      /**
       * <code>optional string advertName = 4;</code>
       */
      public final Builder setAdvertNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertNameBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 appID = 5;</code>
       */
      public final boolean hasAppID() {
        return instance.hasAppID();
      }
      /**
       * <code>optional uint64 appID = 5;</code>
       */
      public final long getAppID() {
        return instance.getAppID();
      }
      /**
       * <code>optional uint64 appID = 5;</code>
       */
      public final Builder setAppID(long value) {
        copyOnWrite();
        // Sets optional appID, bit 0x10.
        instance.setAppID(value);
        return this;
      }
      /**
       * <code>optional uint64 appID = 5;</code>
       */
      public final Builder clearAppID() {
        copyOnWrite();
        instance.clearAppID();
        return this;
      }

      /**
       * <code>optional uint64 spaceID = 6;</code>
       */
      public final boolean hasSpaceID() {
        return instance.hasSpaceID();
      }
      /**
       * <code>optional uint64 spaceID = 6;</code>
       */
      public final long getSpaceID() {
        return instance.getSpaceID();
      }
      /**
       * <code>optional uint64 spaceID = 6;</code>
       */
      public final Builder setSpaceID(long value) {
        copyOnWrite();
        // Sets optional spaceID, bit 0x20.
        instance.setSpaceID(value);
        return this;
      }
      /**
       * <code>optional uint64 spaceID = 6;</code>
       */
      public final Builder clearSpaceID() {
        copyOnWrite();
        instance.clearSpaceID();
        return this;
      }

      /**
       * <code>optional uint64 orderID = 7;</code>
       */
      public final boolean hasOrderID() {
        return instance.hasOrderID();
      }
      /**
       * <code>optional uint64 orderID = 7;</code>
       */
      public final long getOrderID() {
        return instance.getOrderID();
      }
      /**
       * <code>optional uint64 orderID = 7;</code>
       */
      public final Builder setOrderID(long value) {
        copyOnWrite();
        // Sets optional orderID, bit 0x40.
        instance.setOrderID(value);
        return this;
      }
      /**
       * <code>optional uint64 orderID = 7;</code>
       */
      public final Builder clearOrderID() {
        copyOnWrite();
        instance.clearOrderID();
        return this;
      }

      /**
       * <code>optional uint64 campID = 8;</code>
       */
      public final boolean hasCampID() {
        return instance.hasCampID();
      }
      /**
       * <code>optional uint64 campID = 8;</code>
       */
      public final long getCampID() {
        return instance.getCampID();
      }
      /**
       * <code>optional uint64 campID = 8;</code>
       */
      public final Builder setCampID(long value) {
        copyOnWrite();
        // Sets optional campID, bit 0x80.
        instance.setCampID(value);
        return this;
      }
      /**
       * <code>optional uint64 campID = 8;</code>
       */
      public final Builder clearCampID() {
        copyOnWrite();
        instance.clearCampID();
        return this;
      }

      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final boolean hasCreativeID() {
        return instance.hasCreativeID();
      }
      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final java.lang.String getCreativeID() {
        return instance.getCreativeID();
      }
      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final com.google.protobuf.ByteString
          getCreativeIDBytes() {
        return instance.getCreativeIDBytes();
      }
      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final Builder setCreativeID(
          java.lang.String value) {
        copyOnWrite();
        // Sets creativeID; null throws NullPointerException.
        instance.setCreativeID(value);
        return this;
      }
      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final Builder clearCreativeID() {
        copyOnWrite();
        instance.clearCreativeID();
        return this;
      }
      /**
       * <code>optional string creativeID = 9;</code>
       */
      public final Builder setCreativeIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCreativeIDBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 algorithmType = 10;</code>
       */
      public final boolean hasAlgorithmType() {
        return instance.hasAlgorithmType();
      }
      /**
       * <code>optional uint64 algorithmType = 10;</code>
       */
      public final long getAlgorithmType() {
        return instance.getAlgorithmType();
      }
      /**
       * <code>optional uint64 algorithmType = 10;</code>
       */
      public final Builder setAlgorithmType(long value) {
        copyOnWrite();
        // Sets algorithmType, bit 0x200.
        instance.setAlgorithmType(value);
        return this;
      }
      /**
       * <code>optional uint64 algorithmType = 10;</code>
       */
      public final Builder clearAlgorithmType() {
        copyOnWrite();
        instance.clearAlgorithmType();
        return this;
      }

      /**
       * <code>optional uint64 saleType = 11;</code>
       */
      public final boolean hasSaleType() {
        return instance.hasSaleType();
      }
      /**
       * <code>optional uint64 saleType = 11;</code>
       */
      public final long getSaleType() {
        return instance.getSaleType();
      }
      /**
       * <code>optional uint64 saleType = 11;</code>
       */
      public final Builder setSaleType(long value) {
        copyOnWrite();
        // Sets saleType, bit 0x400.
        instance.setSaleType(value);
        return this;
      }
      /**
       * <code>optional uint64 saleType = 11;</code>
       */
      public final Builder clearSaleType() {
        copyOnWrite();
        instance.clearSaleType();
        return this;
      }

      /**
       * <code>optional uint64 creativeType = 12;</code>
       */
      public final boolean hasCreativeType() {
        return instance.hasCreativeType();
      }
      /**
       * <code>optional uint64 creativeType = 12;</code>
       */
      public final long getCreativeType() {
        return instance.getCreativeType();
      }
      /**
       * <code>optional uint64 creativeType = 12;</code>
       */
      public final Builder setCreativeType(long value) {
        copyOnWrite();
        // Sets creativeType, bit 0x800.
        instance.setCreativeType(value);
        return this;
      }
      /**
       * <code>optional uint64 creativeType = 12;</code>
       */
      public final Builder clearCreativeType() {
        copyOnWrite();
        instance.clearCreativeType();
        return this;
      }

      /**
       * <code>optional uint64 adType = 13;</code>
       */
      public final boolean hasAdType() {
        return instance.hasAdType();
      }
      /**
       * <code>optional uint64 adType = 13;</code>
       */
      public final long getAdType() {
        return instance.getAdType();
      }
      /**
       * <code>optional uint64 adType = 13;</code>
       */
      public final Builder setAdType(long value) {
        copyOnWrite();
        // Sets adType, bit 0x1000.
        instance.setAdType(value);
        return this;
      }
      /**
       * <code>optional uint64 adType = 13;</code>
       */
      public final Builder clearAdType() {
        copyOnWrite();
        instance.clearAdType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:NormalReport)
    }
    /**
     * Same dispatch as the other messages, specialised to NormalReport's thirteen fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with "" strings, zeros and no presence bits.
          return new NormalReport();
        }
        case IS_INITIALIZED: {
          // 1 returns DEFAULT_INSTANCE as true, 0 returns null as false, -1 runs the checks.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only rptTime, rptValue and orgID are required; a report with those three and a
          // complete rptValue passes even with every optional field unset.
          if (!hasRptTime()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasRptValue()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasOrgID()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // The nested ReportValue must have all seven counters.
          if (!getRptValue().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Cached as 1 only when memoizing and every check passed.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No container fields, so nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          // arg1 is the other NormalReport whose fields are visited.
          NormalReport other = (NormalReport) arg1;
          rptTime_ = visitor.visitLong(
              hasRptTime(), rptTime_,
              other.hasRptTime(), other.rptTime_);
          // Merging combines two ReportValues field by field.
          rptValue_ = visitor.visitMessage(rptValue_, other.rptValue_);
          orgID_ = visitor.visitLong(
              hasOrgID(), orgID_,
              other.hasOrgID(), other.orgID_);
          advertName_ = visitor.visitString(
              hasAdvertName(), advertName_,
              other.hasAdvertName(), other.advertName_);
          appID_ = visitor.visitLong(
              hasAppID(), appID_,
              other.hasAppID(), other.appID_);
          spaceID_ = visitor.visitLong(
              hasSpaceID(), spaceID_,
              other.hasSpaceID(), other.spaceID_);
          orderID_ = visitor.visitLong(
              hasOrderID(), orderID_,
              other.hasOrderID(), other.orderID_);
          campID_ = visitor.visitLong(
              hasCampID(), campID_,
              other.hasCampID(), other.campID_);
          creativeID_ = visitor.visitString(
              hasCreativeID(), creativeID_,
              other.hasCreativeID(), other.creativeID_);
          algorithmType_ = visitor.visitLong(
              hasAlgorithmType(), algorithmType_,
              other.hasAlgorithmType(), other.algorithmType_);
          saleType_ = visitor.visitLong(
              hasSaleType(), saleType_,
              other.hasSaleType(), other.saleType_);
          creativeType_ = visitor.visitLong(
              hasCreativeType(), creativeType_,
              other.hasCreativeType(), other.creativeType_);
          adType_ = visitor.visitLong(
              hasAdType(), adType_,
              other.hasAdType(), other.adType_);
          // Only the merge visitor unions presence bits; for example 0x7 merged with 0x1008 gives
          // 0x100F.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input, arg1 the registry passed to the nested read.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are preserved; an end-group tag returns false and ends parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = field 1, varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  rptTime_ = input.readUInt64();
                  break;
                }
                // Tag 18 = field 2; a repeated occurrence merges into the earlier ReportValue.
                case 18: {
                  ReportValue.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = rptValue_.toBuilder();
                  }
                  // Parsed with ReportValue's parser and the same registry.
                  rptValue_ = input.readMessage(ReportValue.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Later counters override earlier ones; buildPartial defers the required
                    // check.
                    subBuilder.mergeFrom(rptValue_);
                    rptValue_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 24 = field 3, orgID.
                case 24: {
                  bitField0_ |= 0x00000004;
                  orgID_ = input.readUInt64();
                  break;
                }
                // Tag 34 = field 4 shifted left three bits plus 2, advertName.
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  advertName_ = s;
                  break;
                }
                // Tag 40 = field 5, appID.
                case 40: {
                  bitField0_ |= 0x00000010;
                  appID_ = input.readUInt64();
                  break;
                }
                // Tag 48 = field 6, spaceID.
                case 48: {
                  bitField0_ |= 0x00000020;
                  spaceID_ = input.readUInt64();
                  break;
                }
                // Tag 56 = field 7, orderID.
                case 56: {
                  bitField0_ |= 0x00000040;
                  orderID_ = input.readUInt64();
                  break;
                }
                // Tag 64 = field 8, campID.
                case 64: {
                  bitField0_ |= 0x00000080;
                  campID_ = input.readUInt64();
                  break;
                }
                // Tag 74 = field 9, creativeID, length-delimited.
                case 74: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000100;
                  creativeID_ = s;
                  break;
                }
                // Tag 80 = field 10, algorithmType.
                case 80: {
                  bitField0_ |= 0x00000200;
                  algorithmType_ = input.readUInt64();
                  break;
                }
                // Tag 88 = field 11, saleType.
                case 88: {
                  bitField0_ |= 0x00000400;
                  saleType_ = input.readUInt64();
                  break;
                }
                // Tag 96 = field 12, creativeType.
                case 96: {
                  bitField0_ |= 0x00000800;
                  creativeType_ = input.readUInt64();
                  break;
                }
                // Tag 104 = field 13, adType.
                case 104: {
                  bitField0_ |= 0x00001000;
                  adType_ = input.readUInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the error with the partly parsed message for the library to unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Converts other I/O errors to InvalidProtocolBufferException before wrapping.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by fall-through after a completed parse.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the shared parser once under double-checked locking.
          if (PARSER == null) {
            synchronized (NormalReport.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any other MethodToInvoke constant is unsupported.
      throw new UnsupportedOperationException();
    }

    /**
     * -1 until IS_INITIALIZED caches 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
  /**
   * Emits each set field in field-number order, then unknown fields, without checking required
   * fields.
   */
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, rptTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Tag 18, length, then ReportValue's fields.
      output.writeMessage(2, getRptValue());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, orgID_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, getAdvertName());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, appID_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt64(6, spaceID_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeUInt64(7, orderID_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeUInt64(8, campID_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeString(9, getCreativeID());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeUInt64(10, algorithmType_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeUInt64(11, saleType_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeUInt64(12, creativeType_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeUInt64(13, adType_);
    }
    // Unknown fields from parsing are written back last.
    unknownFields.writeTo(output);
  }

  public final int getSerializedSize() {
    // Returns the cached size unless still -1.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // rptTime 1 costs 2 bytes; a negative long costs 11.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, rptTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getRptValue());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, orgID_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // For example advertName "x" costs 3 bytes: tag 34, length 1 and one byte of text.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getAdvertName());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, appID_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(6, spaceID_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, orderID_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(8, campID_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getCreativeID());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(10, algorithmType_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(11, saleType_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(12, creativeType_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(13, adType_);
    }
    // Unknown fields kept from parsing count toward the total.
    size += unknownFields.getSerializedSize();
    // Caches the total for later calls.
    memoizedSerializedSize = size;
    return size;
  }

    private static final NormalReport DEFAULT_INSTANCE;
    static {
      // Empty instance frozen by makeImmutable and shared as default and prototype.
      DEFAULT_INSTANCE = new NormalReport();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NormalReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<NormalReport> PARSER;

    public static com.google.protobuf.Parser<NormalReport> parser() {
      // Goes through GET_PARSER, creating the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * Read-only view implemented by NormalReport and its Builder.
   */
  public interface NormalReportOrBuilder extends
      // @@protoc_insertion_point(interface_extends:NormalReport)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    boolean hasRptTime();
    /**
     * <code>required uint64 rptTime = 1;</code>
     */
    long getRptTime();

    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    boolean hasRptValue();
    /**
     * <code>required .ReportValue rptValue = 2;</code>
     */
    ReportValue getRptValue();

    /**
     * <code>required uint64 orgID = 3;</code>
     */
    boolean hasOrgID();
    /**
     * <code>required uint64 orgID = 3;</code>
     */
    long getOrgID();

    /**
     * <code>optional string advertName = 4;</code>
     */
    boolean hasAdvertName();
    /**
     * <code>optional string advertName = 4;</code>
     */
    java.lang.String getAdvertName();
    /**
     * <code>optional string advertName = 4;</code>
     */
    com.google.protobuf.ByteString
        getAdvertNameBytes();

    /**
     * <code>optional uint64 appID = 5;</code>
     */
    boolean hasAppID();
    /**
     * <code>optional uint64 appID = 5;</code>
     */
    long getAppID();

    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    boolean hasSpaceID();
    /**
     * <code>optional uint64 spaceID = 6;</code>
     */
    long getSpaceID();

    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    boolean hasOrderID();
    /**
     * <code>optional uint64 orderID = 7;</code>
     */
    long getOrderID();

    /**
     * <code>optional uint64 campID = 8;</code>
     */
    boolean hasCampID();
    /**
     * <code>optional uint64 campID = 8;</code>
     */
    long getCampID();

    /**
     * <code>optional string creativeID = 9;</code>
     */
    boolean hasCreativeID();
    /**
     * <code>optional string creativeID = 9;</code>
     */
    java.lang.String getCreativeID();
    /**
     * <code>optional string creativeID = 9;</code>
     */
    com.google.protobuf.ByteString
        getCreativeIDBytes();

    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    boolean hasAlgorithmType();
    /**
     * <code>optional uint64 algorithmType = 10;</code>
     */
    long getAlgorithmType();

    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    boolean hasSaleType();
    /**
     * <code>optional uint64 saleType = 11;</code>
     */
    long getSaleType();

    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    boolean hasCreativeType();
    /**
     * <code>optional uint64 creativeType = 12;</code>
     */
    long getCreativeType();

    /**
     * <code>optional uint64 adType = 13;</code>
     */
    boolean hasAdType();
    /**
     * <code>optional uint64 adType = 13;</code>
     */
    long getAdType();
  }
  /**
   * Protobuf type {@code ReportValue}
   */
  public  static final class ReportValue extends
      com.google.protobuf.GeneratedMessageLite<
          ReportValue, ReportValue.Builder> implements
      // @@protoc_insertion_point(message_implements:ReportValue)
      ReportValueOrBuilder {
    /**
     * All seven fields are numeric, so the Java zero defaults need no initialization.
     */
    private ReportValue() {
    }
    /**
     * Presence bits 0x1 to 0x40 for fields 1 to 7, bit 1 << (n - 1) for field n; spend, field 7,
     * is 0x40.
     */
    private int bitField0_;
    public static final int INVOKE_FIELD_NUMBER = 1;
    /**
     * uint64 counter in a signed long, tag 8.
     */
    private long invoke_;
    /**
     * <code>required uint64 invoke = 1;</code>
     */
    public final boolean hasInvoke() {
      // Bit 0x1; every field of this message is required.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 invoke = 1;</code>
     */
    public final long getInvoke() {
      return invoke_;
    }
    /**
     * <code>required uint64 invoke = 1;</code>
     */
    private void setInvoke(long value) {
      // Raises bit 0x1 and stores the value.
      bitField0_ |= 0x00000001;
      invoke_ = value;
    }
    /**
     * <code>required uint64 invoke = 1;</code>
     */
    private void clearInvoke() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Drops bit 0x1 and zeroes the value, making the message uninitialized.
      invoke_= 0L;
    }

    public static final int REQUEST_FIELD_NUMBER = 2;
    /**
     * uint64 counter, tag 16.
     */
    private long request_;
    /**
     * <code>required uint64 request = 2;</code>
     */
    public final boolean hasRequest() {
      // Bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint64 request = 2;</code>
     */
    public final long getRequest() {
      return request_;
    }
    /**
     * <code>required uint64 request = 2;</code>
     */
    private void setRequest(long value) {
      bitField0_ |= 0x00000002;
      request_ = value;
    }
    /**
     * <code>required uint64 request = 2;</code>
     */
    private void clearRequest() {
      bitField0_ = (bitField0_ & ~0x00000002);
      request_= 0L;
    }

    public static final int VIEWNUM_FIELD_NUMBER = 3;
    /**
     * uint64 counter, tag 24.
     */
    private long viewNum_;
    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    public final boolean hasViewNum() {
      // Bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    public final long getViewNum() {
      return viewNum_;
    }
    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    private void setViewNum(long value) {
      bitField0_ |= 0x00000004;
      viewNum_ = value;
    }
    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    private void clearViewNum() {
      bitField0_ = (bitField0_ & ~0x00000004);
      viewNum_= 0L;
    }

    public static final int CLICKNUM_FIELD_NUMBER = 4;
    /**
     * uint64 counter, tag 32.
     */
    private long clickNum_;
    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    public final boolean hasClickNum() {
      // Bit 0x8.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    public final long getClickNum() {
      return clickNum_;
    }
    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    private void setClickNum(long value) {
      bitField0_ |= 0x00000008;
      clickNum_ = value;
    }
    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    private void clearClickNum() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clickNum_= 0L;
    }

    public static final int ARRIVENUM_FIELD_NUMBER = 5;
    /**
     * uint64 counter, tag 40.
     */
    private long arriveNum_;
    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    public final boolean hasArriveNum() {
      // Bit 0x10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    public final long getArriveNum() {
      return arriveNum_;
    }
    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    private void setArriveNum(long value) {
      bitField0_ |= 0x00000010;
      arriveNum_ = value;
    }
    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    private void clearArriveNum() {
      bitField0_ = (bitField0_ & ~0x00000010);
      arriveNum_= 0L;
    }

    public static final int ACTIONNUM_FIELD_NUMBER = 6;
    /**
     * uint64 counter, tag 48.
     */
    private long actionNum_;
    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    public final boolean hasActionNum() {
      // Bit 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    public final long getActionNum() {
      return actionNum_;
    }
    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    private void setActionNum(long value) {
      bitField0_ |= 0x00000020;
      actionNum_ = value;
    }
    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    private void clearActionNum() {
      bitField0_ = (bitField0_ & ~0x00000020);
      actionNum_= 0L;
    }

    public static final int SPEND_FIELD_NUMBER = 7;
    /**
     * uint64 field, tag 56.
     */
    private long spend_;
    /**
     * <code>required uint64 spend = 7;</code>
     */
    public final boolean hasSpend() {
      // Bit 0x40, the last required test in IS_INITIALIZED.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>required uint64 spend = 7;</code>
     */
    public final long getSpend() {
      return spend_;
    }
    /**
     * <code>required uint64 spend = 7;</code>
     */
    private void setSpend(long value) {
      bitField0_ |= 0x00000040;
      spend_ = value;
    }
    /**
     * <code>required uint64 spend = 7;</code>
     */
    private void clearSpend() {
      bitField0_ = (bitField0_ & ~0x00000040);
      spend_= 0L;
    }

    /**
     * Parses through the library; a result missing any of the seven fields is rejected with
     * InvalidProtocolBufferException.
     */
    public static ReportValue parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportValue parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportValue parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportValue parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so it must hold exactly one ReportValue.
     */
    public static ReportValue parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportValue parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first; returns null at a clean end of stream.
     */
    public static ReportValue parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportValue parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportValue parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportValue parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportValue prototype) {
      // Copies only fields set in prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ReportValue}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReportValue, Builder> implements
        // @@protoc_insertion_point(builder_implements:ReportValue)
        ReportValueOrBuilder {
      // Construct using ReportValue.newBuilder()
      private Builder() {
        // Working instance comes from NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint64 invoke = 1;</code>
       */
      public final boolean hasInvoke() {
        return instance.hasInvoke();
      }
      /**
       * <code>required uint64 invoke = 1;</code>
       */
      public final long getInvoke() {
        return instance.getInvoke();
      }
      /**
       * <code>required uint64 invoke = 1;</code>
       */
      public final Builder setInvoke(long value) {
        // copyOnWrite keeps messages from an earlier build() unchanged.
        copyOnWrite();
        instance.setInvoke(value);
        return this;
      }
      /**
       * <code>required uint64 invoke = 1;</code>
       */
      public final Builder clearInvoke() {
        copyOnWrite();
        instance.clearInvoke();
        return this;
      }

      /**
       * <code>required uint64 request = 2;</code>
       */
      public final boolean hasRequest() {
        return instance.hasRequest();
      }
      /**
       * <code>required uint64 request = 2;</code>
       */
      public final long getRequest() {
        return instance.getRequest();
      }
      /**
       * <code>required uint64 request = 2;</code>
       */
      public final Builder setRequest(long value) {
        // Sets request and bit 0x2.
        copyOnWrite();
        instance.setRequest(value);
        return this;
      }
      /**
       * <code>required uint64 request = 2;</code>
       */
      public final Builder clearRequest() {
        copyOnWrite();
        instance.clearRequest();
        return this;
      }

      /**
       * <code>required uint64 viewNum = 3;</code>
       */
      public final boolean hasViewNum() {
        return instance.hasViewNum();
      }
      /**
       * <code>required uint64 viewNum = 3;</code>
       */
      public final long getViewNum() {
        return instance.getViewNum();
      }
      /**
       * <code>required uint64 viewNum = 3;</code>
       */
      public final Builder setViewNum(long value) {
        // Sets viewNum and bit 0x4.
        copyOnWrite();
        instance.setViewNum(value);
        return this;
      }
      /**
       * <code>required uint64 viewNum = 3;</code>
       */
      public final Builder clearViewNum() {
        copyOnWrite();
        instance.clearViewNum();
        return this;
      }

      /**
       * <code>required uint64 clickNum = 4;</code>
       */
      public final boolean hasClickNum() {
        return instance.hasClickNum();
      }
      /**
       * <code>required uint64 clickNum = 4;</code>
       */
      public final long getClickNum() {
        return instance.getClickNum();
      }
      /**
       * <code>required uint64 clickNum = 4;</code>
       */
      public final Builder setClickNum(long value) {
        // Sets clickNum and bit 0x8.
        copyOnWrite();
        instance.setClickNum(value);
        return this;
      }
      /**
       * <code>required uint64 clickNum = 4;</code>
       */
      public final Builder clearClickNum() {
        copyOnWrite();
        instance.clearClickNum();
        return this;
      }

      /**
       * <code>required uint64 arriveNum = 5;</code>
       */
      public final boolean hasArriveNum() {
        return instance.hasArriveNum();
      }
      /**
       * <code>required uint64 arriveNum = 5;</code>
       */
      public final long getArriveNum() {
        return instance.getArriveNum();
      }
      /**
       * <code>required uint64 arriveNum = 5;</code>
       */
      public final Builder setArriveNum(long value) {
        // Sets arriveNum and bit 0x10.
        copyOnWrite();
        instance.setArriveNum(value);
        return this;
      }
      /**
       * <code>required uint64 arriveNum = 5;</code>
       */
      public final Builder clearArriveNum() {
        copyOnWrite();
        instance.clearArriveNum();
        return this;
      }

      /**
       * <code>required uint64 actionNum = 6;</code>
       */
      public final boolean hasActionNum() {
        return instance.hasActionNum();
      }
      /**
       * <code>required uint64 actionNum = 6;</code>
       */
      public final long getActionNum() {
        return instance.getActionNum();
      }
      /**
       * <code>required uint64 actionNum = 6;</code>
       */
      public final Builder setActionNum(long value) {
        // Sets actionNum and bit 0x20.
        copyOnWrite();
        instance.setActionNum(value);
        return this;
      }
      /**
       * <code>required uint64 actionNum = 6;</code>
       */
      public final Builder clearActionNum() {
        copyOnWrite();
        instance.clearActionNum();
        return this;
      }

      /**
       * <code>required uint64 spend = 7;</code>
       */
      public final boolean hasSpend() {
        return instance.hasSpend();
      }
      /**
       * <code>required uint64 spend = 7;</code>
       */
      public final long getSpend() {
        return instance.getSpend();
      }
      /**
       * <code>required uint64 spend = 7;</code>
       */
      public final Builder setSpend(long value) {
        // Sets spend and bit 0x40.
        copyOnWrite();
        instance.setSpend(value);
        return this;
      }
      /**
       * <code>required uint64 spend = 7;</code>
       */
      public final Builder clearSpend() {
        copyOnWrite();
        // Clearing spend makes build() throw until it is set again.
        instance.clearSpend();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ReportValue)
    }
    /**
     * Same dispatch as the other messages, for the seven counter fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh instance with all counters 0 and no bits.
          return new ReportValue();
        }
        case IS_INITIALIZED: {
          // 1 returns DEFAULT_INSTANCE as true, 0 returns null as false, -1 runs the checks.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the result is cached.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Each of the seven fields is tested in order; a value with the first six set but no
          // spend fails only at the last test.
          if (!hasInvoke()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasRequest()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasViewNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasClickNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasArriveNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasActionNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasSpend()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Cached as 1 only after all seven tests passed.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No container fields, so nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          // arg1 is the other ReportValue.
          ReportValue other = (ReportValue) arg1;
          // Merge takes other's counter when set there, else keeps this one; counters are
          // replaced, not summed.
          invoke_ = visitor.visitLong(
              hasInvoke(), invoke_,
              other.hasInvoke(), other.invoke_);
          request_ = visitor.visitLong(
              hasRequest(), request_,
              other.hasRequest(), other.request_);
          viewNum_ = visitor.visitLong(
              hasViewNum(), viewNum_,
              other.hasViewNum(), other.viewNum_);
          clickNum_ = visitor.visitLong(
              hasClickNum(), clickNum_,
              other.hasClickNum(), other.clickNum_);
          arriveNum_ = visitor.visitLong(
              hasArriveNum(), arriveNum_,
              other.hasArriveNum(), other.arriveNum_);
          actionNum_ = visitor.visitLong(
              hasActionNum(), actionNum_,
              other.hasActionNum(), other.actionNum_);
          spend_ = visitor.visitLong(
              hasSpend(), spend_,
              other.hasSpend(), other.spend_);
          // Only the merge visitor unions presence bits; 0x0F merged with 0x70 gives 0x7F.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // The registry in arg1 is not read because this message has no nested message fields.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              // A tag of 0 means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are preserved; an end-group tag ends parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = field 1, varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  invoke_ = input.readUInt64();
                  break;
                }
                // Tag 16 = field 2.
                case 16: {
                  bitField0_ |= 0x00000002;
                  request_ = input.readUInt64();
                  break;
                }
                // Tag 24 = field 3.
                case 24: {
                  bitField0_ |= 0x00000004;
                  viewNum_ = input.readUInt64();
                  break;
                }
                // Tag 32 = field 4.
                case 32: {
                  bitField0_ |= 0x00000008;
                  clickNum_ = input.readUInt64();
                  break;
                }
                // Tag 40 = field 5.
                case 40: {
                  bitField0_ |= 0x00000010;
                  arriveNum_ = input.readUInt64();
                  break;
                }
                // Tag 48 = field 6.
                case 48: {
                  bitField0_ |= 0x00000020;
                  actionNum_ = input.readUInt64();
                  break;
                }
                // Tag 56 = field 7.
                case 56: {
                  bitField0_ |= 0x00000040;
                  spend_ = input.readUInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the error with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Converts other I/O errors before wrapping.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by fall-through after a completed parse.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the shared parser once under double-checked locking.
          if (PARSER == null) {
            synchronized (ReportValue.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any other MethodToInvoke constant is unsupported.
      throw new UnsupportedOperationException();
    }

    /**
     * -1 until IS_INITIALIZED caches 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
  /**
   * Writes each set counter in field order, then unknown fields; a complete value with all
   * counters 0 takes 14 bytes, two per field.
   */
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, invoke_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, request_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, viewNum_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(4, clickNum_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, arriveNum_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeUInt64(6, actionNum_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeUInt64(7, spend_);
    }
    // Unknown fields from parsing are written back last.
    unknownFields.writeTo(output);
  }

  public final int getSerializedSize() {
    // Returns the cached size unless still -1.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A counter of 127 costs 2 bytes and 128 costs 3, since varints carry seven bits per byte.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, invoke_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, request_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, viewNum_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, clickNum_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, arriveNum_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(6, actionNum_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, spend_);
    }
    // Unknown fields kept from parsing count toward the total.
    size += unknownFields.getSerializedSize();
    // Caches the total for later calls.
    memoizedSerializedSize = size;
    return size;
  }

    private static final ReportValue DEFAULT_INSTANCE;
    static {
      // Empty instance frozen by makeImmutable and shared as default and fallback for unset
      // rptValue fields.
      DEFAULT_INSTANCE = new ReportValue();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<ReportValue> PARSER;

    public static com.google.protobuf.Parser<ReportValue> parser() {
      // Goes through GET_PARSER, creating the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * Read-only view implemented by ReportValue and its Builder.
   */
  public interface ReportValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ReportValue)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint64 invoke = 1;</code>
     */
    boolean hasInvoke();
    /**
     * <code>required uint64 invoke = 1;</code>
     */
    long getInvoke();

    /**
     * <code>required uint64 request = 2;</code>
     */
    boolean hasRequest();
    /**
     * <code>required uint64 request = 2;</code>
     */
    long getRequest();

    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    boolean hasViewNum();
    /**
     * <code>required uint64 viewNum = 3;</code>
     */
    long getViewNum();

    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    boolean hasClickNum();
    /**
     * <code>required uint64 clickNum = 4;</code>
     */
    long getClickNum();

    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    boolean hasArriveNum();
    /**
     * <code>required uint64 arriveNum = 5;</code>
     */
    long getArriveNum();

    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    boolean hasActionNum();
    /**
     * <code>required uint64 actionNum = 6;</code>
     */
    long getActionNum();

    /**
     * <code>required uint64 spend = 7;</code>
     */
    boolean hasSpend();
    /**
     * <code>required uint64 spend = 7;</code>
     */
    long getSpend();
  }
}
