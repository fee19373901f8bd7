/*
 * Defines three nested protobuf lite messages that make up one log record. LogRequest holds a log
 * type and an AdUserRespInfo. AdUserRespInfo holds a reaction type, extra text, a display time, a
 * close flag and an AdnRespInfo, which carries an ad network id, H5 text and raw ad bytes. Each
 * message keeps one int of presence bits, which writeTo, getSerializedSize and the stream parser
 * test or set. Values change only through each message's Builder, which copies before it mutates;
 * parsing, merging and parser creation go through dynamicMethod, which the runtime calls with a
 * MethodToInvoke value.
 */
package drabenix.engine;

/**
 * Holder for the ad log message types; it has no instances.
 */
public final class LogRequestOuterClass {
    private LogRequestOuterClass() {}
    /**
     * Does nothing: these messages declare no extensions, so the registry is left untouched.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view implemented by both AdnRespInfo and its Builder, so code can inspect either
     * one in the same way.
     */
    public interface AdnRespInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasAdnID();
        java.lang.String getAdnID();
        com.google.protobuf.ByteString
        getAdnIDBytes();

        boolean hasAdnH5Content();
        java.lang.String getAdnH5Content();
        com.google.protobuf.ByteString
        getAdnH5ContentBytes();

        boolean hasAdnAdContent();
        com.google.protobuf.ByteString getAdnAdContent();
    }
    /**
     * Response content of an ad network.
     */
    public  static final class AdnRespInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    AdnRespInfo, AdnRespInfo.Builder> implements
            AdnRespInfoOrBuilder {
        /**
         * The strings start empty and the bytes field starts as ByteString.EMPTY, so the getters
         * never return null, even for fields that were never set.
         */
        private AdnRespInfo() {
            adnID_ = "";
            adnH5Content_ = "";
            adnAdContent_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Presence bits: 0x1 for adnID, 0x2 for adnH5Content, 0x4 for adnAdContent. A field counts
         * as set only through its bit, never through its value, so a field explicitly set to an
         * empty string is still written out.
         */
        private int bitField0_;
        /**
         * These field numbers give the tags in the parse switch: tag = (field << 3) | wire type.
         * Example: field 1, length-delimited (type 2), gives 8 + 2 = 10.
         */
        public static final int ADNID_FIELD_NUMBER = 1;
        private java.lang.String adnID_;
        public boolean hasAdnID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getAdnID() {
            return adnID_;
        }
        public com.google.protobuf.ByteString
        getAdnIDBytes() {
            // Encodes the string to UTF-8 on every call and returns a new ByteString each time, so
            // repeated calls each pay for the conversion.
            return com.google.protobuf.ByteString.copyFromUtf8(adnID_);
        }
        /**
         * Private: it is reached only from the Builder after copyOnWrite. A null is rejected
         * before the bit is touched, so a failed call leaves the message unchanged.
         */
        private void setAdnID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            adnID_ = value;
        }
        /**
         * Resets both the bit and the value, taking the empty string from the default instance.
         * Afterwards hasAdnID is false and getAdnID returns an empty string.
         */
        private void clearAdnID() {
            bitField0_ = (bitField0_ & ~0x00000001);
            adnID_ = getDefaultInstance().getAdnID();
        }
        /**
         * Stores the UTF-8 decoding of the bytes as a String. A later getAdnIDBytes therefore
         * encodes the string again instead of returning this object.
         */
        private void setAdnIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            adnID_ = value.toStringUtf8();
        }

        public static final int ADNH5CONTENT_FIELD_NUMBER = 2;
        private java.lang.String adnH5Content_;
        public boolean hasAdnH5Content() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public java.lang.String getAdnH5Content() {
            return adnH5Content_;
        }
        public com.google.protobuf.ByteString
        getAdnH5ContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(adnH5Content_);
        }
        private void setAdnH5Content(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            adnH5Content_ = value;
        }
        private void clearAdnH5Content() {
            bitField0_ = (bitField0_ & ~0x00000002);
            adnH5Content_ = getDefaultInstance().getAdnH5Content();
        }
        private void setAdnH5ContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            adnH5Content_ = value.toStringUtf8();
        }

        public static final int ADNADCONTENT_FIELD_NUMBER = 3;
        /**
         * Kept as a raw ByteString with no UTF-8 step, unlike the two string fields, so any binary
         * content passes through unchanged.
         */
        private com.google.protobuf.ByteString adnAdContent_;
        public boolean hasAdnAdContent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getAdnAdContent() {
            return adnAdContent_;
        }
        private void setAdnAdContent(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            adnAdContent_ = value;
        }
        private void clearAdnAdContent() {
            bitField0_ = (bitField0_ & ~0x00000004);
            adnAdContent_ = getDefaultInstance().getAdnAdContent();
        }

        /**
         * Writes only the fields whose bit is set, in field-number order. It then appends any
         * unknown fields kept from parsing, so data this class doesn't understand survives a
         * parse-and-write round trip.
         */
        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getAdnID());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getAdnH5Content());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, adnAdContent_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public final int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the size is first computed, and the cached
            // total is returned after that. The cache assumes the instance no longer changes once
            // its size has been taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: an adnID of "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4
                // bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getAdnID());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getAdnH5Content());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, adnAdContent_);
            }
            // Unknown fields are counted too, so the total matches exactly what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime. The runtime creates a
         * fresh instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM;
         * malformed input surfaces as InvalidProtocolBufferException.
         */
        public static AdnRespInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdnRespInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdnRespInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdnRespInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdnRespInfo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdnRespInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes, so several messages can follow each
         * other in one stream. Plain parseFrom instead reads to the end of the input.
         */
        public static AdnRespInfo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AdnRespInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdnRespInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdnRespInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the immutable default instance; the Builder copies it on its first mutation,
         * so the default itself is never changed.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Seeds the Builder by merging the prototype's set fields through the VISIT path. The
         * prototype itself is left as it was.
         */
        public static Builder newBuilder(AdnRespInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter and clear calls copyOnWrite first, so a message already returned by build()
         * keeps its values when the Builder is reused. Getters read the current instance without
         * copying.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AdnRespInfo, Builder> implements
                AdnRespInfoOrBuilder {
            // Construct using drabenix.engine.LogRequestOuterClass.AdnRespInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasAdnID() {
                return instance.hasAdnID();
            }
            public java.lang.String getAdnID() {
                return instance.getAdnID();
            }
            public com.google.protobuf.ByteString
            getAdnIDBytes() {
                return instance.getAdnIDBytes();
            }
            public Builder setAdnID(java.lang.String value) {
                // Has to come before the change. Without it, an instance that an earlier build()
                // already returned would be altered in place.
                copyOnWrite();
                instance.setAdnID(value);
                return this;
            }
            public Builder clearAdnID() {
                copyOnWrite();
                instance.clearAdnID();
                return this;
            }
            public Builder setAdnIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAdnIDBytes(value);
                return this;
            }

            public boolean hasAdnH5Content() {
                return instance.hasAdnH5Content();
            }
            public java.lang.String getAdnH5Content() {
                return instance.getAdnH5Content();
            }
            public com.google.protobuf.ByteString
            getAdnH5ContentBytes() {
                return instance.getAdnH5ContentBytes();
            }
            public Builder setAdnH5Content(java.lang.String value) {
                copyOnWrite();
                instance.setAdnH5Content(value);
                return this;
            }
            public Builder clearAdnH5Content() {
                copyOnWrite();
                instance.clearAdnH5Content();
                return this;
            }
            public Builder setAdnH5ContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAdnH5ContentBytes(value);
                return this;
            }

            public boolean hasAdnAdContent() {
                return instance.hasAdnAdContent();
            }
            public com.google.protobuf.ByteString getAdnAdContent() {
                return instance.getAdnAdContent();
            }
            public Builder setAdnAdContent(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAdnAdContent(value);
                return this;
            }
            public Builder clearAdnAdContent() {
                copyOnWrite();
                instance.clearAdnAdContent();
                return this;
            }
        }
        /**
         * Dispatches the runtime's requests by MethodToInvoke. A value with no case falls out of
         * the switch and throws UnsupportedOperationException.
         */
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AdnRespInfo();
                }
                case IS_INITIALIZED: {
                    // A non-null result means the message counts as initialized. No field is
                    // checked here, so every instance passes.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing, since no field holds a mutable collection, so
                    // returning null is enough.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines this instance with other field by field. Under MergeFromVisitor a field
                // takes other's value when other has it set; the bits are then OR'd, so merged
                // fields report as present.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdnRespInfo other = (AdnRespInfo) arg1;
                    adnID_ = visitor.visitString(
                            hasAdnID(), adnID_,
                            other.hasAdnID(), other.adnID_);
                    adnH5Content_ = visitor.visitString(
                            hasAdnH5Content(), adnH5Content_,
                            other.hasAdnH5Content(), other.adnH5Content_);
                    adnAdContent_ = visitor.visitByteString(
                            hasAdnAdContent(), adnAdContent_,
                            other.hasAdnAdContent(), other.adnAdContent_);
                    // Presence bits are merged only for the merge visitor; for any other visitor
                    // the bits of this instance stay as they are.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until tag 0 (end of input) or until parseUnknownField returns false.
                // A field that appears twice keeps its last value, because each case overwrites
                // the field.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2
                            // (length-delimited): (1 << 3) | 2 = 10, (2 << 3) | 2 = 18, (3 << 3) |
                            // 2 = 26.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    this.adnID_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    this.adnH5Content_ = s;
                                    break;
                                }
                                case 26: {
                                    bitField0_ |= 0x00000004;
                                    // Read as a ByteString with no UTF-8 decoding, so arbitrary
                                    // binary content is accepted.
                                    this.adnAdContent_ = input.readBytes();
                                    break;
                                }

                                default: {
                                    // Tags with no case are stored among the unknown fields, so
                                    // writeTo can emit them again. A false return ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Both kinds of failure are wrapped in a RuntimeException that carries
                            // the partly filled message; the runtime's parseFrom unwraps it so
                            // callers see an InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // A plain IOException is first turned into an
                            // InvalidProtocolBufferException, so only one exception type reaches
                            // callers.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here once its
                // loop ends. The parsed data is in this instance, not in the returned default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: because PARSER is volatile, threads that skip the
                    // lock still see a parser built inside it, and the second null test stops two
                    // threads from each creating one.
                    if (PARSER == null) {    synchronized (AdnRespInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdnRespInfo>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AdnRespInfo DEFAULT_INSTANCE;
        static {
            // Built once at class load and then frozen. It serves as the empty value returned for
            // unset message fields, as the starting point for newBuilder, and as the template the
            // parsers copy.
            DEFAULT_INSTANCE = new AdnRespInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AdnRespInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AdnRespInfo> PARSER;

        /**
         * Goes through getParserForType and GET_PARSER, so it returns the same lazily created
         * PARSER that parseFrom uses.
         */
        public static com.google.protobuf.Parser<AdnRespInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared with the Builder. getReactType and getAdnResp never return null; they fall
     * back to REACT_UNKNOWN and to the empty AdnRespInfo.
     */
    public interface AdUserRespInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasReactType();
        drabenix.engine.EnumType.ReactType getReactType();

        boolean hasExtInfo();
        java.lang.String getExtInfo();
        com.google.protobuf.ByteString
        getExtInfoBytes();

        boolean hasDisplayTime();
        int getDisplayTime();

        boolean hasCloseMethod();
        boolean getCloseMethod();

        boolean hasAdnResp();
        drabenix.engine.LogRequestOuterClass.AdnRespInfo getAdnResp();
    }
    /**
     * What the user did with an ad.
     */
    public  static final class AdUserRespInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    AdUserRespInfo, AdUserRespInfo.Builder> implements
            AdUserRespInfoOrBuilder {
        /**
         * Only extInfo needs an explicit start value. The int, boolean and message fields default
         * to 0, false and null, and getAdnResp turns null into the empty default.
         */
        private AdUserRespInfo() {
            extInfo_ = "";
        }
        /**
         * Presence bits: 0x1 reactType, 0x2 extInfo, 0x4 displayTime, 0x8 closeMethod, 0x10
         * adnResp.
         */
        private int bitField0_;
        public static final int REACTTYPE_FIELD_NUMBER = 1;
        /**
         * Held as the raw number rather than the enum constant; writeTo sends it unchanged through
         * writeEnum.
         */
        private int reactType_;
        public boolean hasReactType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Converts the stored number on every call and substitutes REACT_UNKNOWN when forNumber
         * returns null, so this getter never yields null. An unset field and an explicit 0 look
         * the same here; only hasReactType tells them apart.
         */
        public drabenix.engine.EnumType.ReactType getReactType() {
            drabenix.engine.EnumType.ReactType result = drabenix.engine.EnumType.ReactType.forNumber(reactType_);
            return result == null ? drabenix.engine.EnumType.ReactType.REACT_UNKNOWN : result;
        }
        private void setReactType(drabenix.engine.EnumType.ReactType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            reactType_ = value.getNumber();
        }
        private void clearReactType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing stores 0, the number of REACT_UNKNOWN, so getReactType gives the same
            // answer as for a field that was never set.
            reactType_ = 0;
        }

        public static final int EXTINFO_FIELD_NUMBER = 2;
        private java.lang.String extInfo_;
        public boolean hasExtInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public java.lang.String getExtInfo() {
            return extInfo_;
        }
        public com.google.protobuf.ByteString
        getExtInfoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(extInfo_);
        }
        private void setExtInfo(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            extInfo_ = value;
        }
        private void clearExtInfo() {
            bitField0_ = (bitField0_ & ~0x00000002);
            extInfo_ = getDefaultInstance().getExtInfo();
        }
        private void setExtInfoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            extInfo_ = value.toStringUtf8();
        }

        public static final int DISPLAYTIME_FIELD_NUMBER = 3;
        /**
         * Any int is accepted, negatives included; nothing here checks a range.
         */
        private int displayTime_;
        public boolean hasDisplayTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getDisplayTime() {
            return displayTime_;
        }
        private void setDisplayTime(int value) {
            bitField0_ |= 0x00000004;
            displayTime_ = value;
        }
        private void clearDisplayTime() {
            bitField0_ = (bitField0_ & ~0x00000004);
            displayTime_ = 0;
        }

        public static final int CLOSEMETHOD_FIELD_NUMBER = 4;
        /**
         * Reads false both when unset and when explicitly set to false; hasCloseMethod separates
         * the two cases.
         */
        private boolean closeMethod_;
        public boolean hasCloseMethod() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public boolean getCloseMethod() {
            return closeMethod_;
        }
        private void setCloseMethod(boolean value) {
            bitField0_ |= 0x00000008;
            closeMethod_ = value;
        }
        private void clearCloseMethod() {
            bitField0_ = (bitField0_ & ~0x00000008);
            closeMethod_ = false;
        }

        public static final int ADNRESP_FIELD_NUMBER = 5;
        private drabenix.engine.LogRequestOuterClass.AdnRespInfo adnResp_;
        public boolean hasAdnResp() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public drabenix.engine.LogRequestOuterClass.AdnRespInfo getAdnResp() {
            // When unset it returns the shared empty AdnRespInfo, so a chained read such as
            // getAdnResp().getAdnID() returns an empty string instead of throwing.
            return adnResp_ == null ? drabenix.engine.LogRequestOuterClass.AdnRespInfo.getDefaultInstance() : adnResp_;
        }
        /**
         * Stores the reference it is given; the shown code makes no copy.
         */
        private void setAdnResp(drabenix.engine.LogRequestOuterClass.AdnRespInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            adnResp_ = value;
            bitField0_ |= 0x00000010;
        }
        private void setAdnResp(
                drabenix.engine.LogRequestOuterClass.AdnRespInfo.Builder builderForValue) {
            // Calls build() on the given builder, so the field holds the builder's state at this
            // moment. Later edits to that builder go to a fresh copy because of copyOnWrite.
            adnResp_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }
        /**
         * If a non-default value is already held, the two are combined: a Builder seeded with the
         * current value merges value over it, so fields set in value win and fields set only in
         * the current value survive. Otherwise value replaces it. Example: current adnID "a"
         * merged with value adnH5Content "h" yields both fields set.
         */
        private void mergeAdnResp(drabenix.engine.LogRequestOuterClass.AdnRespInfo value) {
            if (adnResp_ != null &&
                    adnResp_ != drabenix.engine.LogRequestOuterClass.AdnRespInfo.getDefaultInstance()) {
                adnResp_ =
                        drabenix.engine.LogRequestOuterClass.AdnRespInfo.newBuilder(adnResp_).mergeFrom(value).buildPartial();
            } else {
                adnResp_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        /**
         * Nulls the reference rather than storing the default; getAdnResp still returns the empty
         * default afterwards.
         */
        private void clearAdnResp() {  adnResp_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, reactType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getExtInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int32 values are sign-extended when encoded, so a negative displayTime takes ten
                // bytes on the wire, while a value of 0 to 127 takes one.
                output.writeInt32(3, displayTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, closeMethod_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The nested message is written length-delimited: tag 42, then its size, then its
                // own fields in its own field order.
                output.writeMessage(5, getAdnResp());
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: computeEnumSize(1, 0) is 2 bytes, one for the tag and one for the
                // varint value.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, reactType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getExtInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, displayTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, closeMethod_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Counts the tag, the length prefix and the nested message's size, which that
                // message caches itself.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, getAdnResp());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The same entry points as AdnRespInfo; all of them lead into MERGE_FROM_STREAM below,
         * which also needs the extension registry to parse the nested AdnRespInfo.
         */
        public static AdUserRespInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdUserRespInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdUserRespInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdUserRespInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdUserRespInfo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdUserRespInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdUserRespInfo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AdUserRespInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdUserRespInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdUserRespInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's set fields, including its nested AdnRespInfo, into a fresh
         * Builder without touching the prototype.
         */
        public static Builder newBuilder(AdUserRespInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mirrors the message's private setters and copies before each change. The overload that
         * takes an AdnRespInfo.Builder builds it at call time rather than keeping the builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AdUserRespInfo, Builder> implements
                AdUserRespInfoOrBuilder {
            // Construct using drabenix.engine.LogRequestOuterClass.AdUserRespInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasReactType() {
                return instance.hasReactType();
            }
            public drabenix.engine.EnumType.ReactType getReactType() {
                return instance.getReactType();
            }
            public Builder setReactType(drabenix.engine.EnumType.ReactType value) {
                copyOnWrite();
                instance.setReactType(value);
                return this;
            }
            public Builder clearReactType() {
                copyOnWrite();
                instance.clearReactType();
                return this;
            }

            public boolean hasExtInfo() {
                return instance.hasExtInfo();
            }
            public java.lang.String getExtInfo() {
                return instance.getExtInfo();
            }
            public com.google.protobuf.ByteString
            getExtInfoBytes() {
                return instance.getExtInfoBytes();
            }
            public Builder setExtInfo(java.lang.String value) {
                copyOnWrite();
                instance.setExtInfo(value);
                return this;
            }
            public Builder clearExtInfo() {
                copyOnWrite();
                instance.clearExtInfo();
                return this;
            }
            public Builder setExtInfoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExtInfoBytes(value);
                return this;
            }

            public boolean hasDisplayTime() {
                return instance.hasDisplayTime();
            }
            public int getDisplayTime() {
                return instance.getDisplayTime();
            }
            public Builder setDisplayTime(int value) {
                copyOnWrite();
                instance.setDisplayTime(value);
                return this;
            }
            public Builder clearDisplayTime() {
                copyOnWrite();
                instance.clearDisplayTime();
                return this;
            }

            public boolean hasCloseMethod() {
                return instance.hasCloseMethod();
            }
            public boolean getCloseMethod() {
                return instance.getCloseMethod();
            }
            public Builder setCloseMethod(boolean value) {
                copyOnWrite();
                instance.setCloseMethod(value);
                return this;
            }
            public Builder clearCloseMethod() {
                copyOnWrite();
                instance.clearCloseMethod();
                return this;
            }

            public boolean hasAdnResp() {
                return instance.hasAdnResp();
            }
            public drabenix.engine.LogRequestOuterClass.AdnRespInfo getAdnResp() {
                return instance.getAdnResp();
            }
            public Builder setAdnResp(drabenix.engine.LogRequestOuterClass.AdnRespInfo value) {
                copyOnWrite();
                instance.setAdnResp(value);
                return this;
            }
            public Builder setAdnResp(
                    drabenix.engine.LogRequestOuterClass.AdnRespInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAdnResp(builderForValue);
                return this;
            }
            /**
             * Combines with any adnResp already present instead of replacing it; the rule is in
             * the message's mergeAdnResp.
             */
            public Builder mergeAdnResp(drabenix.engine.LogRequestOuterClass.AdnRespInfo value) {
                copyOnWrite();
                instance.mergeAdnResp(value);
                return this;
            }
            public Builder clearAdnResp() {
                copyOnWrite();
                instance.clearAdnResp();
                return this;
            }
        }
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AdUserRespInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdUserRespInfo other = (AdUserRespInfo) arg1;
                    // reactType_ is merged as a plain int, so the enum check done while parsing is
                    // not repeated here.
                    reactType_ = visitor.visitInt(
                            hasReactType(), reactType_,
                            other.hasReactType(), other.reactType_);
                    extInfo_ = visitor.visitString(
                            hasExtInfo(), extInfo_,
                            other.hasExtInfo(), other.extInfo_);
                    displayTime_ = visitor.visitInt(
                            hasDisplayTime(), displayTime_,
                            other.hasDisplayTime(), other.displayTime_);
                    closeMethod_ = visitor.visitBoolean(
                            hasCloseMethod(), closeMethod_,
                            other.hasCloseMethod(), other.closeMethod_);
                    // visitMessage takes no presence flags. For a merge it combines the two nested
                    // messages when both are non-null, and otherwise keeps whichever one exists.
                    adnResp_ = visitor.visitMessage(adnResp_, other.adnResp_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    // Unlike AdnRespInfo, this parser reads arg1 as the extension registry,
                    // because it has to pass the registry on to the nested readMessage.
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags 8, 24 and 32 are fields 1, 3 and 4 as varints (wire type 0); 18
                            // and 42 are fields 2 and 5, length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // A reaction number ReactType doesn't know is not stored in
                                    // reactType_. It goes to the unknown fields as field 1 with
                                    // its bit left clear, so hasReactType is false while writeTo
                                    // still re-emits the number. Example: a raw 5 leaves
                                    // getReactType at REACT_UNKNOWN.
                                    if (drabenix.engine.EnumType.ReactType.forNumber(rawValue) == null){
                                        super.mergeVarintField(1, rawValue);
                                    }else{
                                        bitField0_ |= 0x00000001;
                                        this.reactType_ = rawValue;
                                    }
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    this.extInfo_ = s;
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    this.displayTime_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    this.closeMethod_ = input.readBool();
                                    break;
                                }
                                case 42: {
                                    // If adnResp was already read, its earlier value is kept in
                                    // subBuilder and the new one is merged over it, so field 5
                                    // appearing twice combines the two instead of replacing the
                                    // first.
                                    drabenix.engine.LogRequestOuterClass.AdnRespInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = adnResp_.toBuilder();
                                    }
                                    adnResp_ = input.readMessage(drabenix.engine.LogRequestOuterClass.AdnRespInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(adnResp_);
                                        // buildPartial skips the initialization check; the merged
                                        // nested message is stored as it stands.
                                        adnResp_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }

                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached both directly and by falling through at the end of MERGE_FROM_STREAM; in
                // the latter case the parsed data lives in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked locking as AdnRespInfo, locking on this class so each
                    // message type gets its own parser.
                    if (PARSER == null) {    synchronized (AdUserRespInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdUserRespInfo>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AdUserRespInfo DEFAULT_INSTANCE;
        static {
            // Frozen empty instance, returned by LogRequest.getAdUserRespInfo when that field is
            // unset and used as the base for builders and parsing.
            DEFAULT_INSTANCE = new AdUserRespInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AdUserRespInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AdUserRespInfo> PARSER;

        public static com.google.protobuf.Parser<AdUserRespInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Both getters fall back to a non-null value: LOG_UNKNOWN for the type and the empty
     * AdUserRespInfo for the nested record.
     */
    public interface LogRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasLogType();
        drabenix.engine.EnumType.LogType getLogType();

        boolean hasAdUserRespInfo();
        drabenix.engine.LogRequestOuterClass.AdUserRespInfo getAdUserRespInfo();
    }
    /**
     * Log record sent to the ad server.
     */
    public  static final class LogRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    LogRequest, LogRequest.Builder> implements
            LogRequestOrBuilder {
        /**
         * Nothing needs setting: logType_ starts at 0, which is LOG_UNKNOWN, and adUserRespInfo_
         * starts as null, which the getter maps to the empty default.
         */
        private LogRequest() {
        }
        /**
         * Presence bits: 0x1 logType, 0x2 adUserRespInfo.
         */
        private int bitField0_;
        public static final int LOGTYPE_FIELD_NUMBER = 1;
        private int logType_;
        public boolean hasLogType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Example: a stored 1 gives LOG_RESP, and a stored 0 gives LOG_UNKNOWN; a null from
         * forNumber also becomes LOG_UNKNOWN.
         */
        public drabenix.engine.EnumType.LogType getLogType() {
            drabenix.engine.EnumType.LogType result = drabenix.engine.EnumType.LogType.forNumber(logType_);
            return result == null ? drabenix.engine.EnumType.LogType.LOG_UNKNOWN : result;
        }
        /**
         * Rejects null before setting the bit, then stores the constant's number rather than the
         * constant.
         */
        private void setLogType(drabenix.engine.EnumType.LogType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            logType_ = value.getNumber();
        }
        private void clearLogType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            logType_ = 0;
        }

        public static final int ADUSERRESPINFO_FIELD_NUMBER = 2;
        private drabenix.engine.LogRequestOuterClass.AdUserRespInfo adUserRespInfo_;
        public boolean hasAdUserRespInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public drabenix.engine.LogRequestOuterClass.AdUserRespInfo getAdUserRespInfo() {
            return adUserRespInfo_ == null ? drabenix.engine.LogRequestOuterClass.AdUserRespInfo.getDefaultInstance() : adUserRespInfo_;
        }
        private void setAdUserRespInfo(drabenix.engine.LogRequestOuterClass.AdUserRespInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            adUserRespInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setAdUserRespInfo(
                drabenix.engine.LogRequestOuterClass.AdUserRespInfo.Builder builderForValue) {
            // Builds the given builder now, so later edits to that builder do not reach this
            // field.
            adUserRespInfo_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * Replaces the field when it is null or the shared default; otherwise value is merged over
         * the current record, so fields set in value win and fields set only in the old record are
         * kept.
         */
        private void mergeAdUserRespInfo(drabenix.engine.LogRequestOuterClass.AdUserRespInfo value) {
            if (adUserRespInfo_ != null &&
                    adUserRespInfo_ != drabenix.engine.LogRequestOuterClass.AdUserRespInfo.getDefaultInstance()) {
                adUserRespInfo_ =
                        drabenix.engine.LogRequestOuterClass.AdUserRespInfo.newBuilder(adUserRespInfo_).mergeFrom(value).buildPartial();
            } else {
                adUserRespInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * Nulls the reference and clears bit 0x2; getAdUserRespInfo then returns the empty default
         * again.
         */
        private void clearAdUserRespInfo() {  adUserRespInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Example: with only logType set to LOG_RESP, the output is two bytes, tag 8 followed
            // by value 1, and getSerializedSize returns 2.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, logType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writes the nested record through getAdUserRespInfo, which writes its own
                // AdnRespInfo in turn, so the whole tree goes out in one pass.
                output.writeMessage(2, getAdUserRespInfo());
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, logType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The nested size is computed from AdUserRespInfo's own getSerializedSize, which
                // in turn adds its AdnRespInfo, so sizes are cached at each level.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getAdUserRespInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse entry points hand DEFAULT_INSTANCE to the runtime, which fills a fresh
         * instance through MERGE_FROM_STREAM and reports bad input as
         * InvalidProtocolBufferException.
         */
        public static LogRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LogRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LogRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many message bytes, so several
         * LogRequests can be read one after another from one stream.
         */
        public static LogRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default; nothing is copied until the first setter runs.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's set fields into a fresh Builder via the VISIT merge; the
         * prototype stays unchanged.
         */
        public static Builder newBuilder(LogRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator copies the instance before changing it, so messages built earlier from this
         * Builder keep their values.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        LogRequest, Builder> implements
                LogRequestOrBuilder {
            // Construct using drabenix.engine.LogRequestOuterClass.LogRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasLogType() {
                return instance.hasLogType();
            }
            public drabenix.engine.EnumType.LogType getLogType() {
                return instance.getLogType();
            }
            public Builder setLogType(drabenix.engine.EnumType.LogType value) {
                copyOnWrite();
                instance.setLogType(value);
                return this;
            }
            public Builder clearLogType() {
                copyOnWrite();
                instance.clearLogType();
                return this;
            }

            public boolean hasAdUserRespInfo() {
                return instance.hasAdUserRespInfo();
            }
            public drabenix.engine.LogRequestOuterClass.AdUserRespInfo getAdUserRespInfo() {
                return instance.getAdUserRespInfo();
            }
            public Builder setAdUserRespInfo(drabenix.engine.LogRequestOuterClass.AdUserRespInfo value) {
                copyOnWrite();
                instance.setAdUserRespInfo(value);
                return this;
            }
            public Builder setAdUserRespInfo(
                    drabenix.engine.LogRequestOuterClass.AdUserRespInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAdUserRespInfo(builderForValue);
                return this;
            }
            /**
             * Combines with any record already set instead of replacing it; see the message's
             * mergeAdUserRespInfo for the rule.
             */
            public Builder mergeAdUserRespInfo(drabenix.engine.LogRequestOuterClass.AdUserRespInfo value) {
                copyOnWrite();
                instance.mergeAdUserRespInfo(value);
                return this;
            }
            public Builder clearAdUserRespInfo() {
                copyOnWrite();
                instance.clearAdUserRespInfo();
                return this;
            }
        }
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LogRequest other = (LogRequest) arg1;
                    // logType_ is merged as a raw int; the nested record is combined by
                    // visitMessage, and for a merge the bits are OR'd afterwards.
                    logType_ = visitor.visitInt(
                            hasLogType(), logType_,
                            other.hasLogType(), other.logType_);
                    adUserRespInfo_ = visitor.visitMessage(adUserRespInfo_, other.adUserRespInfo_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    // The registry is passed to the nested AdUserRespInfo parse so that it reaches
                    // the AdnRespInfo inside it too.
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Example: the bytes 08 01 set LOG_RESP and bit 0x1. The bytes 08
                                // 09 keep the 9 as unknown field 1 and leave hasLogType false,
                                // while writeTo still emits it.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    if (drabenix.engine.EnumType.LogType.forNumber(rawValue) == null){
                                        super.mergeVarintField(1, rawValue);
                                    }else{
                                        bitField0_ |= 0x00000001;
                                        this.logType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited. A second occurrence is
                                // merged over the first through subBuilder rather than replacing
                                // it.
                                case 18: {
                                    drabenix.engine.LogRequestOuterClass.AdUserRespInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = adUserRespInfo_.toBuilder();
                                    }
                                    adUserRespInfo_ = input.readMessage(drabenix.engine.LogRequestOuterClass.AdUserRespInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(adUserRespInfo_);
                                        adUserRespInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Errors are wrapped in RuntimeException carrying the partly read
                            // message. The runtime's parse methods unwrap it, so callers receive
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also the landing point of MERGE_FROM_STREAM's fall-through; the runtime keeps
                // the instance it parsed into.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Volatile field plus a second null check inside the lock, so at most one
                    // parser is kept and every thread sees it fully built.
                    if (PARSER == null) {    synchronized (LogRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LogRequest>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final LogRequest DEFAULT_INSTANCE;
        static {
            // Created and frozen when the class loads, before any builder or parser can reference
            // it.
            DEFAULT_INSTANCE = new LogRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LogRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<LogRequest> PARSER;

        /**
         * Returns the same cached parser that GET_PARSER creates, so parseFrom calls and direct
         * parser use share one instance.
         */
        public static com.google.protobuf.Parser<LogRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
