/*
 * Defines six protocol buffer lite message classes: BidExt, ReqExt, RespExt and ImpExt, with Pmp
 * nested in ImpExt and Deal nested in Pmp. The classes with singular fields keep a bit mask of
 * which of those fields are set. Callers change a message only through its Builder, which calls
 * copyOnWrite and then the message's private setter, and they read it through the matching
 * OrBuilder interface. Writing goes through writeTo and a cached getSerializedSize, while parsing
 * goes through the static parse methods into the library, which calls back into dynamicMethod.
 * Only Deal has fields that must be set, so initialization checks run down from ImpExt through Pmp
 * to each Deal.
 */
package drabenix.engine;

/**
 * Holds no state of its own. Every message type is a static nested class, so callers name them as
 * BidExtOuterClass.BidExt, BidExtOuterClass.ImpExt.Pmp.Deal and so on, and importing the outer
 * class brings all of them into reach.
 */
public final class BidExtOuterClass {
    /**
     * The private constructor keeps anyone from creating an instance of the holder. Since nothing
     * is instance state here, an object of it would have no use.
     */
    private BidExtOuterClass() {}

    /**
     * The body is empty, so any registry passed in, including one shared with other types, comes
     * back unchanged. Calling it is harmless, and skipping it changes nothing for the messages in
     * this class.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view that BidExt and BidExt.Builder both implement, so code that only reads fields
     * can accept either a finished message or one still being built. Each string field comes as a
     * String and as its UTF-8 ByteString, and each singular field has a has method. The repeated
     * cats field comes as the whole list, its count and indexed access.
     */
    public interface BidExtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasBidID();
        java.lang.String getBidID();
        com.google.protobuf.ByteString
        getBidIDBytes();

        boolean hasImpID();
        java.lang.String getImpID();
        com.google.protobuf.ByteString
        getImpIDBytes();

        boolean hasPrice();
        int getPrice();

        boolean hasCrID();
        java.lang.String getCrID();
        com.google.protobuf.ByteString
        getCrIDBytes();

        boolean hasDealID();
        java.lang.String getDealID();
        com.google.protobuf.ByteString
        getDealIDBytes();

        java.util.List<java.lang.String>
        getCatsList();
        int getCatsCount();
        java.lang.String getCats(int index);
        com.google.protobuf.ByteString
        getCatsBytes(int index);
    }
    /**
     * Message with five optional singular fields, bidID, impID, price, crID and dealID, numbered 1
     * to 5 and tracked by bits 0x01 to 0x10 of bitField0_. It also has a repeated string field,
     * cats, numbered 6. All setters are private, so only the nested Builder and the parsing code
     * in dynamicMethod change an instance's fields.
     */
    public  static final class BidExt extends
            com.google.protobuf.GeneratedMessageLite<
                    BidExt, BidExt.Builder> implements
            BidExtOrBuilder {
        /**
         * Strings start as the empty string and cats starts as the shared empty list, so getters
         * never return null, even on DEFAULT_INSTANCE. bitField0_ starts at 0, so every has method
         * reports false until a setter or the parser sets a bit.
         */
        private BidExt() {
            bidID_ = "";
            impID_ = "";
            crID_ = "";
            dealID_ = "";
            cats_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * Presence mask for the singular fields: 0x01 bidID, 0x02 impID, 0x04 price, 0x08 crID,
         * 0x10 dealID. For example, a message with only price and dealID set holds 0x14, which is
         * 20. The cats list has no bit, so an empty list and an absent field look the same.
         */
        private int bitField0_;
        public static final int BIDID_FIELD_NUMBER = 1;
        private java.lang.String bidID_;
        /**
         * Tests only the presence bit. A bidID set to the empty string reports true, while an
         * unset one reports false, even though getBidID returns the empty string in both cases.
         * Use this method to tell the two apart.
         */
        public boolean hasBidID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getBidID() {
            return bidID_;
        }
        /**
         * Encodes the stored String as UTF-8 on every call and returns a new ByteString each time.
         * For example "ab" gives two bytes, and a single é gives two bytes for one char, so the
         * byte length can exceed the String length.
         */
        public com.google.protobuf.ByteString
        getBidIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(bidID_);
        }
        /**
         * Rejects null before touching any state, so a failed call leaves both the mask and the
         * old value as they were. Any other string, the empty one included, sets bit 0x01 and
         * replaces the stored value.
         */
        private void setBidID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            bidID_ = value;
        }
        /**
         * Clears bit 0x01 and copies the default instance's value back in. The constructor made
         * that value the empty string, so afterwards hasBidID is false and getBidID returns an
         * empty string, not null.
         */
        private void clearBidID() {
            bitField0_ = (bitField0_ & ~0x00000001);
            bidID_ = getDefaultInstance().getBidID();
        }
        /**
         * Decodes the bytes as UTF-8 and stores the resulting String, so the bytes themselves are
         * not kept. Malformed sequences are replaced during decoding rather than rejected, so
         * getBidIDBytes can later return bytes that differ from the ones passed in.
         */
        private void setBidIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            bidID_ = value.toStringUtf8();
        }

        /**
         * Field 2 on the wire. Parsing matches it as tag 18, which is (2 << 3) | 2 because strings
         * use the length-delimited wire type 2.
         */
        public static final int IMPID_FIELD_NUMBER = 2;
        private java.lang.String impID_;
        public boolean hasImpID() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public java.lang.String getImpID() {
            return impID_;
        }
        /**
         * Like getBidIDBytes, this builds a fresh UTF-8 copy on each call. Callers that need the
         * bytes repeatedly can keep the returned value instead of calling again.
         */
        public com.google.protobuf.ByteString
        getImpIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(impID_);
        }
        private void setImpID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            impID_ = value;
        }
        /**
         * Drops bit 0x02 and restores the empty default, so writeTo and getSerializedSize skip
         * field 2 from then on.
         */
        private void clearImpID() {
            bitField0_ = (bitField0_ & ~0x00000002);
            impID_ = getDefaultInstance().getImpID();
        }
        private void setImpIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            impID_ = value.toStringUtf8();
        }

        /**
         * Field 3 is a varint-coded int32, matched by tag 24 = (3 << 3) | 0 when parsing. No unit
         * or scale is applied anywhere in this class, so the int is written and read exactly as
         * given.
         */
        public static final int PRICE_FIELD_NUMBER = 3;
        private int price_;
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns 0 both when price is unset and when it was set to 0. Pair it with hasPrice to
         * tell the two apart.
         */
        public int getPrice() {
            return price_;
        }
        /**
         * Accepts any int, negatives included, and checks no range. A negative price still sets
         * bit 0x04 and goes out as the ten-byte sign-extended varint, so -1 takes more space on
         * the wire than 300.
         */
        private void setPrice(int value) {
            bitField0_ |= 0x00000004;
            price_ = value;
        }
        /**
         * Sets the value to 0 directly instead of reading the default instance. For an int field
         * both give the same result.
         */
        private void clearPrice() {
            bitField0_ = (bitField0_ & ~0x00000004);
            price_ = 0;
        }

        /**
         * Field 4, parsed under tag 34 = (4 << 3) | 2. Its set, clear and bytes methods behave
         * like those for bidID, using bit 0x08.
         */
        public static final int CRID_FIELD_NUMBER = 4;
        private java.lang.String crID_;
        public boolean hasCrID() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public java.lang.String getCrID() {
            return crID_;
        }
        public com.google.protobuf.ByteString
        getCrIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(crID_);
        }
        /**
         * Rejects null first. A successful call sets bit 0x08, so writeTo emits field 4 even for
         * an empty string.
         */
        private void setCrID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            crID_ = value;
        }
        private void clearCrID() {
            bitField0_ = (bitField0_ & ~0x00000008);
            crID_ = getDefaultInstance().getCrID();
        }
        private void setCrIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            crID_ = value.toStringUtf8();
        }

        /**
         * Field 5, parsed under tag 42 = (5 << 3) | 2, with presence bit 0x10.
         */
        public static final int DEALID_FIELD_NUMBER = 5;
        private java.lang.String dealID_;
        public boolean hasDealID() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public java.lang.String getDealID() {
            return dealID_;
        }
        public com.google.protobuf.ByteString
        getDealIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(dealID_);
        }
        private void setDealID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            dealID_ = value;
        }
        /**
         * Clears bit 0x10 and restores the empty default. Of the singular fields this bit is the
         * highest one in use, so after every singular field is cleared bitField0_ returns to 0.
         */
        private void clearDealID() {
            bitField0_ = (bitField0_ & ~0x00000010);
            dealID_ = getDefaultInstance().getDealID();
        }
        private void setDealIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            dealID_ = value.toStringUtf8();
        }

        /**
         * Field 6. Each element goes on the wire as its own tag 50 = (6 << 3) | 2, followed by a
         * length and the UTF-8 bytes, because repeated strings are not packed.
         */
        public static final int CATS_FIELD_NUMBER = 6;
        /**
         * Starts as the shared empty list, which cannot be modified. Every mutator calls
         * ensureCatsIsMutable first, which swaps in a private modifiable copy before the first
         * change.
         */
        private com.google.protobuf.Internal.ProtobufList<java.lang.String> cats_;
        /**
         * Returns the internal list itself, not a copy. On a message returned by build() the list
         * has been made immutable, so trying to change it through this reference throws.
         */
        public java.util.List<java.lang.String>
        getCatsList() {
            return cats_;
        }
        public int getCatsCount() {
            return cats_.size();
        }
        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getCatsCount() - 1. An empty
         * list therefore rejects every index, including 0.
         */
        public java.lang.String getCats(int index) {
            return cats_.get(index);
        }
        /**
         * Re-encodes the element at index as UTF-8 on each call. An invalid index throws from the
         * list before any encoding takes place.
         */
        public com.google.protobuf.ByteString
        getCatsBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    cats_.get(index));
        }
        /**
         * Copies only when the current list is frozen, such as the shared empty list from the
         * constructor or a list frozen by MAKE_IMMUTABLE. Once copied, later calls find a
         * modifiable list and return at once, so several adds in a row pay for only one copy.
         */
        private void ensureCatsIsMutable() {
            if (!cats_.isModifiable()) {
                cats_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(cats_);
            }
        }
        /**
         * Replaces an existing element and cannot grow the list, so an index equal to the count
         * throws. Null is rejected before the list is copied. For an out-of-range index the copy
         * has already been made when set throws, but the contents stay the same.
         */
        private void setCats(
                int index, java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCatsIsMutable();
            cats_.set(index, value);
        }
        /**
         * Appends at the end, so duplicates are kept and order follows the calls. For example,
         * adding "x" twice gives a count of 2.
         */
        private void addCats(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCatsIsMutable();
            cats_.add(value);
        }
        /**
         * Hands the values to AbstractMessageLite.addAll, which writes straight into cats_. That
         * is why the list is made modifiable first. This method makes no null check of its own:
         * null elements are left for the library call to reject.
         */
        private void addAllCats(
                java.lang.Iterable<java.lang.String> values) {
            ensureCatsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, cats_);
        }
        /**
         * Swaps in the shared empty list instead of clearing in place. A list handed out earlier
         * by getCatsList therefore keeps its elements, and the next add makes a fresh copy.
         */
        private void clearCats() {
            cats_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * Decodes the bytes to a String before appending, so the list only ever holds Strings,
         * whichever add method filled it.
         */
        private void addCatsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCatsIsMutable();
            cats_.add(value.toStringUtf8());
        }

        /**
         * Writes the set singular fields in field-number order, each only when its presence bit is
         * on. It then writes every cats element under field 6, followed by any unknown fields kept
         * from parsing, so unrecognized data survives a parse-and-write round trip. The bytes
         * written must add up to getSerializedSize, which callers use to size buffers.
         */
        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Reads through getBidID rather than the field. For this class both give the same
            // String.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getBidID());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getImpID());
            }
            // Writes price_ directly. A value of 0 is still written when bit 0x04 is set, so
            // presence, not the value, decides whether field 3 appears.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, price_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getCrID());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getDealID());
            }
            // An empty cats list writes nothing here. Each element is written in full with its own
            // tag, so a list holding "a" three times puts three separate entries on the wire.
            for (int i = 0; i < cats_.size(); i++) {
                output.writeString(6, cats_.get(i));
            }
            // Unknown fields always come last, after the known ones, whatever their position in
            // the parsed input.
            unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means not yet computed, so only
         * the first call does the work. It sums exactly the pieces writeTo emits, under the same
         * conditions, so the two must change together when a field is added.
         */
        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For bidID "abc" this adds 5 bytes: one tag byte, one length byte and three bytes
                // of UTF-8.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getBidID());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getImpID());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For price 300 this adds 3 bytes: one tag byte and a two-byte varint. A price of
                // -1 adds 11, because negative int32 values take ten varint bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, price_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getCrID());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getDealID());
            }
            {
                // Counts each element's length prefix plus its UTF-8 bytes and leaves the tags to
                // the next step. For cats ["ab", "c"], dataSize is (1 + 2) + (1 + 1) = 5, and with
                // two tag bytes the block adds 7.
                int dataSize = 0;
                for (int i = 0; i < cats_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(cats_.get(i));
                }
                size += dataSize;
                // one tag byte per element
                size += 1 * getCatsList().size();
            }
            // Adds the unknown fields kept from parsing, so the total matches what writeTo emits
            // after the known fields.
            size += unknownFields.getSerializedSize();
            // Stores the size for later calls. Nothing in this class resets it, so it relies on a
            // built message not changing afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE to the library. The library obtains a
         * fresh instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and then
         * checks initialization, which always passes for BidExt. Malformed bytes surface as
         * InvalidProtocolBufferException.
         */
        public static BidExt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is forwarded, but BidExt's MERGE_FROM_STREAM case never reads arg1, so for
         * this type the result is the same with or without it.
         */
        public static BidExt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses the whole array as one message. Trailing bytes that form valid fields are merged
         * in, so two encoded BidExt messages placed back to back parse as one combined message.
         */
        public static BidExt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BidExt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end and treats all of it as a single message. To read several
         * messages from one stream, use parseDelimitedFrom instead.
         */
        public static BidExt parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BidExt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so messages can follow
         * one another in one stream. If the stream is already at its end, null comes back instead
         * of a message.
         */
        public static BidExt parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BidExt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position until tag 0 or the end of input. Use a limit on
         * the CodedInputStream when the message is embedded in a larger stream.
         */
        public static BidExt parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BidExt parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on DEFAULT_INSTANCE asks dynamicMethod for NEW_BUILDER, so the builder starts
         * from the empty default and takes its own copy before the first change.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * mergeFrom runs the VISIT case with the merge visitor. Every field set in prototype is
         * copied, the cats list is appended onto the empty start, and prototype itself is not
         * changed.
         */
        public static Builder newBuilder(BidExt prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter calls copyOnWrite before delegating to the message's private method.
         * Because of that, a message already returned by build() is not altered by later calls on
         * this builder. Getters read the current instance directly. Every mutator returns this, so
         * calls chain.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        BidExt, Builder> implements
                BidExtOrBuilder {
            // Construct using drabenix.engine.BidExtOuterClass.BidExt.newBuilder()
            private Builder() {
                // Starts from the shared immutable default. copyOnWrite replaces it with a fresh
                // mutable instance before the first write, so DEFAULT_INSTANCE itself is never
                // modified.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasBidID() {
                return instance.hasBidID();
            }
            public java.lang.String getBidID() {
                return instance.getBidID();
            }
            public com.google.protobuf.ByteString
            getBidIDBytes() {
                return instance.getBidIDBytes();
            }
            /**
             * copyOnWrite runs before the private setter, and the null check lives only in that
             * setter. So a null argument throws after the builder has taken its copy, but before
             * any field has changed.
             */
            public Builder setBidID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setBidID(value);
                return this;
            }
            /**
             * Also copies first, even if bidID is already unset, so clearing never touches an
             * instance that build() has handed out.
             */
            public Builder clearBidID() {
                copyOnWrite();
                instance.clearBidID();
                return this;
            }
            public Builder setBidIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBidIDBytes(value);
                return this;
            }

            public boolean hasImpID() {
                return instance.hasImpID();
            }
            public java.lang.String getImpID() {
                return instance.getImpID();
            }
            public com.google.protobuf.ByteString
            getImpIDBytes() {
                return instance.getImpIDBytes();
            }
            public Builder setImpID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setImpID(value);
                return this;
            }
            public Builder clearImpID() {
                copyOnWrite();
                instance.clearImpID();
                return this;
            }
            public Builder setImpIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setImpIDBytes(value);
                return this;
            }

            public boolean hasPrice() {
                return instance.hasPrice();
            }
            public int getPrice() {
                return instance.getPrice();
            }
            public Builder setPrice(int value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }
            public Builder clearPrice() {
                copyOnWrite();
                instance.clearPrice();
                return this;
            }

            public boolean hasCrID() {
                return instance.hasCrID();
            }
            public java.lang.String getCrID() {
                return instance.getCrID();
            }
            public com.google.protobuf.ByteString
            getCrIDBytes() {
                return instance.getCrIDBytes();
            }
            public Builder setCrID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCrID(value);
                return this;
            }
            public Builder clearCrID() {
                copyOnWrite();
                instance.clearCrID();
                return this;
            }
            public Builder setCrIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCrIDBytes(value);
                return this;
            }

            public boolean hasDealID() {
                return instance.hasDealID();
            }
            public java.lang.String getDealID() {
                return instance.getDealID();
            }
            public com.google.protobuf.ByteString
            getDealIDBytes() {
                return instance.getDealIDBytes();
            }
            public Builder setDealID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDealID(value);
                return this;
            }
            public Builder clearDealID() {
                copyOnWrite();
                instance.clearDealID();
                return this;
            }
            public Builder setDealIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDealIDBytes(value);
                return this;
            }

            /**
             * Wraps the list in an unmodifiable view, so edits must go through addCats, setCats
             * and the other mutators, which copy first. The view reads the current instance's list
             * and is not a snapshot.
             */
            public java.util.List<java.lang.String>
            getCatsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getCatsList());
            }
            public int getCatsCount() {
                return instance.getCatsCount();
            }
            public java.lang.String getCats(int index) {
                return instance.getCats(index);
            }
            public com.google.protobuf.ByteString
            getCatsBytes(int index) {
                return instance.getCatsBytes(index);
            }
            /**
             * Replaces an element that must already exist. For an index at or beyond the count,
             * the copy is made and then set throws.
             */
            public Builder setCats(
                    int index, java.lang.String value) {
                copyOnWrite();
                instance.setCats(index, value);
                return this;
            }
            public Builder addCats(
                    java.lang.String value) {
                copyOnWrite();
                instance.addCats(value);
                return this;
            }
            /**
             * Appends in iteration order after any existing elements. It removes no duplicates,
             * and an empty iterable leaves the list's contents as they were.
             */
            public Builder addAllCats(
                    java.lang.Iterable<java.lang.String> values) {
                copyOnWrite();
                instance.addAllCats(values);
                return this;
            }
            /**
             * Resets cats to the shared empty list on the builder's copy. A message built earlier
             * keeps its own list.
             */
            public Builder clearCats() {
                copyOnWrite();
                instance.clearCats();
                return this;
            }
            public Builder addCatsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addCatsBytes(value);
                return this;
            }
        }
        /**
         * Single entry point the library calls for per-type work, chosen by method: creating
         * instances and builders, checking initialization, freezing lists, merging, parsing, and
         * supplying the default instance and the parser. arg0 and arg1 carry the case's inputs,
         * such as the visitor and the other message for VISIT or the input stream for
         * MERGE_FROM_STREAM.
         */
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                // Called whenever the library needs a blank, mutable BidExt, for example at the
                // start of a parse or inside copyOnWrite.
                case NEW_MUTABLE_INSTANCE: {
                    return new BidExt();
                }
                // BidExt demands no set fields, so this always gives a non-null answer, which the
                // library reads as initialized. As a result, build() and the parse methods never
                // fail the required-field check for this type.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes cats_ in place, so the list held by a built message, and by
                // DEFAULT_INSTANCE, rejects later changes. The strings and the int need no
                // freezing, and nothing is returned.
                case MAKE_IMMUTABLE: {
                    cats_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The visitor decides each field from both presence flags and both values. Under
                // the merge visitor, a field set in other replaces this message's value, and a
                // field unset in other leaves this value as it is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BidExt other = (BidExt) arg1;
                    bidID_ = visitor.visitString(
                            hasBidID(), bidID_,
                            other.hasBidID(), other.bidID_);
                    impID_ = visitor.visitString(
                            hasImpID(), impID_,
                            other.hasImpID(), other.impID_);
                    price_ = visitor.visitInt(
                            hasPrice(), price_,
                            other.hasPrice(), other.price_);
                    crID_ = visitor.visitString(
                            hasCrID(), crID_,
                            other.hasCrID(), other.crID_);
                    dealID_ = visitor.visitString(
                            hasDealID(), dealID_,
                            other.hasDealID(), other.dealID_);
                    // Under the merge visitor the list from other is appended after this one. For
                    // example, merging other with cats ["a"] into this message's ["b"] gives ["b",
                    // "a"].
                    cats_= visitor.visitList(cats_, other.cats_);
                    // Only a merge takes on other's presence bits. For example, this mask 0x01
                    // merged with other's 0x04 becomes 0x05, so the copied price is written out
                    // later.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until one is 0, which readTag also returns at the end of input, and
                // stores each recognized field with its bit. A singular field seen twice keeps the
                // last value, while cats appends each occurrence. After the loop, control falls
                // through to GET_DEFAULT_INSTANCE, which is why fallthrough warnings are
                // suppressed.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // a tag is (field number << 3) | wire type
                            int tag = input.readTag();
                            // The switch matches the whole tag, not just the field number. So a
                            // field sent with an unexpected wire type, such as field 3 arriving as
                            // tag 26, goes to the default branch and is kept as unknown instead of
                            // being read as price.
                            switch (tag) {
                                case 0: {// 代表结束的标记
                                    done = true;
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2. The string is read first and
                                // the bit set afterwards, so a read that throws leaves bit 0x01 as
                                // it was.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    this.bidID_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    this.impID_ = s;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint, read as a signed 32-bit int.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    this.price_ = input.readInt32();
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    this.crID_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    this.dealID_ = s;
                                    break;
                                }
                                // Tag 50 adds one cats element for each occurrence. The list is
                                // copied to a modifiable one on the first element, because it
                                // starts as the frozen shared empty list.
                                case 50: {
                                    String s = input.readString();
                                    if (!this.cats_.isModifiable()) {
                                        this.cats_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.cats_);
                                    }
                                    this.cats_.add(s);
                                    break;
                                }

                                // parseUnknownField keeps the field in unknownFields and returns
                                // true. It returns false for an end-group tag, which ends this
                                // message's loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // setUnfinishedMessage attaches the fields read so far, so a caller
                            // can inspect the partial result. The library's parse methods unwrap
                            // the RuntimeException back into the checked exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Other I/O errors are first turned into
                            // InvalidProtocolBufferException with the same message, so callers see
                            // a single exception type from parsing.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also the end point of MERGE_FROM_STREAM, which has no return of its own and
                // falls through to here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser once with double-checked locking. The unsynchronized first
                // test keeps later calls lock-free, and the second test, inside the lock, stops
                // two threads that both saw null from creating two parsers. The volatile field
                // makes the finished parser visible to other threads.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (BidExt.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BidExt>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above. It is also reached if a
            // case fails to return, which the cases above do not.
            throw new UnsupportedOperationException();
        }


        /**
         * Created in the static initializer and frozen by makeImmutable, which runs the
         * MAKE_IMMUTABLE case. Builders, parsers and the clear methods all take their starting
         * values from this one object.
         */
        private static final BidExt DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BidExt();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BidExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request. It is volatile so the double-checked
         * creation publishes a fully built parser.
         */
        private static volatile com.google.protobuf.Parser<BidExt> PARSER;

        /**
         * getParserForType runs dynamicMethod with GET_PARSER. The first call creates the shared
         * parser, and later calls return that same object.
         */
        public static com.google.protobuf.Parser<BidExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side of ReqExt, shared by the message and its Builder: one optional reqID and three
     * repeated string lists, wseat, bseat and bcat. Each list comes as the whole list, a count,
     * one element by index and that element's UTF-8 bytes.
     */
    public interface ReqExtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasReqID();
        java.lang.String getReqID();
        com.google.protobuf.ByteString
        getReqIDBytes();

        java.util.List<java.lang.String>
        getWseatList();
        int getWseatCount();
        java.lang.String getWseat(int index);
        com.google.protobuf.ByteString
        getWseatBytes(int index);

        java.util.List<java.lang.String>
        getBseatList();
        int getBseatCount();
        java.lang.String getBseat(int index);
        com.google.protobuf.ByteString
        getBseatBytes(int index);

        java.util.List<java.lang.String>
        getBcatList();
        int getBcatCount();
        java.lang.String getBcat(int index);
        com.google.protobuf.ByteString
        getBcatBytes(int index);
    }
    /**
     * Message with one singular string field, reqID, tracked by bit 0x01, and three repeated
     * string fields numbered 2 to 4. The lists have no presence bits, so an empty list and an
     * absent field are the same both in memory and on the wire.
     */
    public  static final class ReqExt extends
            com.google.protobuf.GeneratedMessageLite<
                    ReqExt, ReqExt.Builder> implements
            ReqExtOrBuilder {
        /**
         * Every list starts as the shared frozen empty list, and each has its own ensure method
         * that copies it before the first change.
         */
        private ReqExt() {
            reqID_ = "";
            wseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
            bseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
            bcat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * Only bit 0x01 is used, for reqID, so the mask is always either 0 or 1.
         */
        private int bitField0_;
        public static final int REQID_FIELD_NUMBER = 1;
        private java.lang.String reqID_;
        public boolean hasReqID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getReqID() {
            return reqID_;
        }
        public com.google.protobuf.ByteString
        getReqIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(reqID_);
        }
        /**
         * Rejects null, then sets bit 0x01. Any other string, even an empty one, counts as set and
         * is written by writeTo.
         */
        private void setReqID(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            reqID_ = value;
        }
        private void clearReqID() {
            bitField0_ = (bitField0_ & ~0x00000001);
            reqID_ = getDefaultInstance().getReqID();
        }
        private void setReqIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            reqID_ = value.toStringUtf8();
        }

        public static final int WSEAT_FIELD_NUMBER = 2;
        /**
         * Starts as the shared frozen empty list. ensureWseatIsMutable copies it before the first
         * change, so adds on one builder never reach DEFAULT_INSTANCE.
         */
        private com.google.protobuf.Internal.ProtobufList<java.lang.String> wseat_;
        public java.util.List<java.lang.String>
        getWseatList() {
            return wseat_;
        }
        public int getWseatCount() {
            return wseat_.size();
        }
        public java.lang.String getWseat(int index) {
            return wseat_.get(index);
        }
        public com.google.protobuf.ByteString
        getWseatBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    wseat_.get(index));
        }
        /**
         * Copies only when the list is frozen, so of several adds in a row only the first makes a
         * copy.
         */
        private void ensureWseatIsMutable() {
            if (!wseat_.isModifiable()) {
                wseat_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(wseat_);
            }
        }
        private void setWseat(
                int index, java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWseatIsMutable();
            wseat_.set(index, value);
        }
        /**
         * Appends one element after a null check. The order of adds is the order writeTo later
         * uses for field 2.
         */
        private void addWseat(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWseatIsMutable();
            wseat_.add(value);
        }
        private void addAllWseat(
                java.lang.Iterable<java.lang.String> values) {
            ensureWseatIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, wseat_);
        }
        /**
         * Replaces the list rather than emptying it, so a list returned earlier by getWseatList
         * keeps its elements.
         */
        private void clearWseat() {
            wseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        private void addWseatBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWseatIsMutable();
            wseat_.add(value.toStringUtf8());
        }

        public static final int BSEAT_FIELD_NUMBER = 3;
        /**
         * Field 3. It is kept apart from wseat, so the same string may appear in both lists
         * without either affecting the other.
         */
        private com.google.protobuf.Internal.ProtobufList<java.lang.String> bseat_;
        public java.util.List<java.lang.String>
        getBseatList() {
            return bseat_;
        }
        public int getBseatCount() {
            return bseat_.size();
        }
        public java.lang.String getBseat(int index) {
            return bseat_.get(index);
        }
        public com.google.protobuf.ByteString
        getBseatBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    bseat_.get(index));
        }
        private void ensureBseatIsMutable() {
            if (!bseat_.isModifiable()) {
                bseat_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(bseat_);
            }
        }
        private void setBseat(
                int index, java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBseatIsMutable();
            bseat_.set(index, value);
        }
        private void addBseat(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBseatIsMutable();
            bseat_.add(value);
        }
        /**
         * Appends in the iterable's order. bseat_ is made modifiable first, because the library's
         * addAll writes straight into it.
         */
        private void addAllBseat(
                java.lang.Iterable<java.lang.String> values) {
            ensureBseatIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, bseat_);
        }
        private void clearBseat() {
            bseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        private void addBseatBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBseatIsMutable();
            bseat_.add(value.toStringUtf8());
        }

        public static final int BCAT_FIELD_NUMBER = 4;
        /**
         * Field 4. It follows the same frozen-then-copied pattern as the two seat lists.
         */
        private com.google.protobuf.Internal.ProtobufList<java.lang.String> bcat_;
        public java.util.List<java.lang.String>
        getBcatList() {
            return bcat_;
        }
        public int getBcatCount() {
            return bcat_.size();
        }
        public java.lang.String getBcat(int index) {
            return bcat_.get(index);
        }
        public com.google.protobuf.ByteString
        getBcatBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    bcat_.get(index));
        }
        private void ensureBcatIsMutable() {
            if (!bcat_.isModifiable()) {
                bcat_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(bcat_);
            }
        }
        private void setBcat(
                int index, java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBcatIsMutable();
            bcat_.set(index, value);
        }
        private void addBcat(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBcatIsMutable();
            bcat_.add(value);
        }
        private void addAllBcat(
                java.lang.Iterable<java.lang.String> values) {
            ensureBcatIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, bcat_);
        }
        private void clearBcat() {
            bcat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * Decodes the bytes as UTF-8 before appending, so bcat holds only Strings.
         */
        private void addBcatBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBcatIsMutable();
            bcat_.add(value.toStringUtf8());
        }

        /**
         * Writes reqID first when set, then all wseat, bseat and bcat elements in list order under
         * fields 2, 3 and 4, and finally unknown fields. This method fixes the output order, not
         * the order in which values were added.
         */
        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getReqID());
            }
            // Each element becomes tag 18 plus its length and bytes, so even an empty string
            // element takes two bytes.
            for (int i = 0; i < wseat_.size(); i++) {
                output.writeString(2, wseat_.get(i));
            }
            for (int i = 0; i < bseat_.size(); i++) {
                output.writeString(3, bseat_.get(i));
            }
            for (int i = 0; i < bcat_.size(); i++) {
                output.writeString(4, bcat_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached like BidExt's size. Each of the three list blocks adds the encoded elements plus
         * one tag byte per element. For reqID "r1" and wseat ["x"], the total is (1 + 1 + 2) + (1
         * + 1 + 1) = 7 bytes.
         */
        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getReqID());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < wseat_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(wseat_.get(i));
                }
                size += dataSize;
                // Field numbers 2 to 4 with wire type 2 give tags 18, 26 and 34, all below 128, so
                // one byte per element covers the tag.
                size += 1 * getWseatList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < bseat_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(bseat_.get(i));
                }
                size += dataSize;
                size += 1 * getBseatList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < bcat_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(bcat_.get(i));
                }
                size += dataSize;
                size += 1 * getBcatList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Takes the same path as BidExt's parseFrom. ReqExt has no required fields, so a parse
         * fails only on malformed input.
         */
        public static ReqExt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReqExt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReqExt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReqExt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReqExt parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReqExt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Use this rather than parseFrom when several ReqExt messages were written back to back
         * with length prefixes. Null means the stream was already at its end.
         */
        public static ReqExt parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReqExt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReqExt parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReqExt parseFrom(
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
         * Copies every field of prototype onto a fresh builder. The three lists are appended onto
         * empty ones, so the result matches prototype element for element.
         */
        public static Builder newBuilder(ReqExt prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * List getters return unmodifiable views, and every mutator copies first before delegating
         * to the private method. Each mutator returns this, so calls chain.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ReqExt, Builder> implements
                ReqExtOrBuilder {
            // Construct using drabenix.engine.BidExtOuterClass.ReqExt.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasReqID() {
                return instance.hasReqID();
            }
            public java.lang.String getReqID() {
                return instance.getReqID();
            }
            public com.google.protobuf.ByteString
            getReqIDBytes() {
                return instance.getReqIDBytes();
            }
            public Builder setReqID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setReqID(value);
                return this;
            }
            public Builder clearReqID() {
                copyOnWrite();
                instance.clearReqID();
                return this;
            }
            public Builder setReqIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setReqIDBytes(value);
                return this;
            }

            /**
             * The view reads the builder's current instance. To change wseat, use the add, set and
             * clear methods, which copy before writing.
             */
            public java.util.List<java.lang.String>
            getWseatList() {
                return java.util.Collections.unmodifiableList(
                        instance.getWseatList());
            }
            public int getWseatCount() {
                return instance.getWseatCount();
            }
            public java.lang.String getWseat(int index) {
                return instance.getWseat(index);
            }
            public com.google.protobuf.ByteString
            getWseatBytes(int index) {
                return instance.getWseatBytes(index);
            }
            /**
             * Replaces the element at index, which must already exist. The copy is made before the
             * index is checked, so an out-of-range index throws after copyOnWrite has run.
             */
            public Builder setWseat(
                    int index, java.lang.String value) {
                copyOnWrite();
                instance.setWseat(index, value);
                return this;
            }
            public Builder addWseat(
                    java.lang.String value) {
                copyOnWrite();
                instance.addWseat(value);
                return this;
            }
            /**
             * Appends in iteration order after any existing elements, with no removal of
             * duplicates.
             */
            public Builder addAllWseat(
                    java.lang.Iterable<java.lang.String> values) {
                copyOnWrite();
                instance.addAllWseat(values);
                return this;
            }
            public Builder clearWseat() {
                copyOnWrite();
                instance.clearWseat();
                return this;
            }
            public Builder addWseatBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addWseatBytes(value);
                return this;
            }

            public java.util.List<java.lang.String>
            getBseatList() {
                return java.util.Collections.unmodifiableList(
                        instance.getBseatList());
            }
            public int getBseatCount() {
                return instance.getBseatCount();
            }
            public java.lang.String getBseat(int index) {
                return instance.getBseat(index);
            }
            public com.google.protobuf.ByteString
            getBseatBytes(int index) {
                return instance.getBseatBytes(index);
            }
            public Builder setBseat(
                    int index, java.lang.String value) {
                copyOnWrite();
                instance.setBseat(index, value);
                return this;
            }
            public Builder addBseat(
                    java.lang.String value) {
                copyOnWrite();
                instance.addBseat(value);
                return this;
            }
            public Builder addAllBseat(
                    java.lang.Iterable<java.lang.String> values) {
                copyOnWrite();
                instance.addAllBseat(values);
                return this;
            }
            /**
             * Only the builder's own copy is reset. A ReqExt built earlier keeps its bseat list.
             */
            public Builder clearBseat() {
                copyOnWrite();
                instance.clearBseat();
                return this;
            }
            public Builder addBseatBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addBseatBytes(value);
                return this;
            }

            public java.util.List<java.lang.String>
            getBcatList() {
                return java.util.Collections.unmodifiableList(
                        instance.getBcatList());
            }
            public int getBcatCount() {
                return instance.getBcatCount();
            }
            public java.lang.String getBcat(int index) {
                return instance.getBcat(index);
            }
            public com.google.protobuf.ByteString
            getBcatBytes(int index) {
                return instance.getBcatBytes(index);
            }
            public Builder setBcat(
                    int index, java.lang.String value) {
                copyOnWrite();
                instance.setBcat(index, value);
                return this;
            }
            public Builder addBcat(
                    java.lang.String value) {
                copyOnWrite();
                instance.addBcat(value);
                return this;
            }
            public Builder addAllBcat(
                    java.lang.Iterable<java.lang.String> values) {
                copyOnWrite();
                instance.addAllBcat(values);
                return this;
            }
            public Builder clearBcat() {
                copyOnWrite();
                instance.clearBcat();
                return this;
            }
            public Builder addBcatBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addBcatBytes(value);
                return this;
            }
        }
        /**
         * Follows the same protocol as BidExt.dynamicMethod. Only the fields handled in each case
         * differ.
         */
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReqExt();
                }
                // Always initialized, because ReqExt has no fields that must be set.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // All three lists are frozen here. Each list freezes in place, so the references
                // held by a built message stay the same objects.
                case MAKE_IMMUTABLE: {
                    wseat_.makeImmutable();
                    bseat_.makeImmutable();
                    bcat_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Only reqID has a presence flag. The three lists merge by appending other's
                // elements in order, with no de-duplication. For example, bseat ["a"] merged with
                // ["a", "b"] gives ["a", "a", "b"].
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqExt other = (ReqExt) arg1;
                    reqID_ = visitor.visitString(
                            hasReqID(), reqID_,
                            other.hasReqID(), other.reqID_);
                    wseat_= visitor.visitList(wseat_, other.wseat_);
                    bseat_= visitor.visitList(bseat_, other.bseat_);
                    bcat_= visitor.visitList(bcat_, other.bcat_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Tags 18, 26 and 34 each append one element. Repeated tags for one field build
                // the list in wire order, even when other fields come between them.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 once the input runs out, so a message with no
                                // end marker still stops the loop here.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 10 is field 1. If it appears twice, the later string wins.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    this.reqID_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    if (!this.wseat_.isModifiable()) {
                                        this.wseat_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.wseat_);
                                    }
                                    this.wseat_.add(s);
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    if (!this.bseat_.isModifiable()) {
                                        this.bseat_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.bseat_);
                                    }
                                    this.bseat_.add(s);
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    if (!this.bcat_.isModifiable()) {
                                        this.bcat_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.bcat_);
                                    }
                                    this.bcat_.add(s);
                                    break;
                                }

                                // Anything that is not one of the four known tags is kept in
                                // unknownFields and written back by writeTo.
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Uses the same double-checked locking as the other messages, with ReqExt.class as
                // the lock.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (ReqExt.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReqExt>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen at class load, so clearReqID and newBuilder always start from an empty reqID and
         * empty lists.
         */
        private static final ReqExt DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ReqExt();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReqExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ReqExt> PARSER;

        public static com.google.protobuf.Parser<ReqExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side of RespExt: one optional string id, available as a String or as UTF-8 bytes, with
     * hasId to tell unset from empty.
     */
    public interface RespExtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasId();
        java.lang.String getId();
        com.google.protobuf.ByteString
        getIdBytes();
    }
    /**
     * The smallest message here: a single optional string id, field 1, with bit 0x01 for presence.
     */
    public  static final class RespExt extends
            com.google.protobuf.GeneratedMessageLite<
                    RespExt, RespExt.Builder> implements
            RespExtOrBuilder {
        /**
         * id starts as the empty string, so getId never returns null.
         */
        private RespExt() {
            id_ = "";
        }
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private java.lang.String id_;
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getId() {
            return id_;
        }
        public com.google.protobuf.ByteString
        getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }
        private void setId(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }
        /**
         * Clears bit 0x01 and puts back the empty default, so the message again writes no field 1.
         */
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        /**
         * When id is unset only unknown fields are written, so an empty RespExt serializes to zero
         * bytes unless it carried unknown data.
         */
        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            unknownFields.writeTo(output);
        }

        /**
         * For id "42" the size is one tag byte, one length byte and two data bytes, 4 in all. The
         * cached result is reused afterwards.
         */
        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getId());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static RespExt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RespExt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RespExt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RespExt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RespExt parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RespExt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RespExt parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RespExt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RespExt parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RespExt parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RespExt prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RespExt, Builder> implements
                RespExtOrBuilder {
            // Construct using drabenix.engine.BidExtOuterClass.RespExt.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasId() {
                return instance.hasId();
            }
            public java.lang.String getId() {
                return instance.getId();
            }
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }
            public Builder setId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }
        }
        /**
         * Like the other dynamicMethod implementations, but with one field. MAKE_IMMUTABLE has
         * nothing to freeze, and IS_INITIALIZED always passes.
         */
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RespExt();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The only field is a String, which cannot be changed in place, so there is
                // nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Under the merge visitor, an id set in other replaces this one, and the presence
                // bit is OR-ed in.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespExt other = (RespExt) arg1;
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Only tag 10 is recognized. Any other field goes to unknownFields and comes back
                // out in writeTo.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    this.id_ = s;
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (RespExt.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<RespExt>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen at class load, with an empty id and no presence bit.
         */
        private static final RespExt DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RespExt();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RespExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RespExt> PARSER;

        public static com.google.protobuf.Parser<RespExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side of ImpExt: optional id, bidfloor and at, and the optional nested Pmp. getPmp never
     * returns null, so pair it with hasPmp.
     */
    public interface ImpExtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasId();
        java.lang.String getId();
        com.google.protobuf.ByteString
        getIdBytes();

        boolean hasBidfloor();
        int getBidfloor();

        boolean hasAt();
        drabenix.engine.EnumType.BidATType getAt();

        boolean hasPmp();
        drabenix.engine.BidExtOuterClass.ImpExt.Pmp getPmp();
    }
    /**
     * Message with bits 0x01 id, 0x02 bidfloor, 0x04 at and 0x08 pmp. The at field is stored as
     * its raw enum number and turned into a BidATType on read. pmp holds a nested Pmp whose Deal
     * entries decide whether the ImpExt counts as initialized.
     */
    public  static final class ImpExt extends
            com.google.protobuf.GeneratedMessageLite<
                    ImpExt, ImpExt.Builder> implements
            ImpExtOrBuilder {
        /**
         * Only id needs a start value. pmp_ stays null until set, and getPmp covers that by
         * returning Pmp's default instance.
         */
        private ImpExt() {
            id_ = "";
        }
        private int bitField0_;
        /**
         * Caches the IS_INITIALIZED answer: -1 means not known yet, 1 means initialized and 0
         * means not. It is written only when the caller asks for memoization.
         */
        private byte memoizedIsInitialized = -1;
        public static final int ID_FIELD_NUMBER = 1;
        private java.lang.String id_;
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getId() {
            return id_;
        }
        public com.google.protobuf.ByteString
        getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }
        private void setId(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        public static final int BIDFLOOR_FIELD_NUMBER = 2;
        /**
         * A plain int32, with no unit applied in this class. It reads 0 both when unset and when
         * set to 0, so check hasBidfloor.
         */
        private int bidfloor_;
        public boolean hasBidfloor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getBidfloor() {
            return bidfloor_;
        }
        private void setBidfloor(int value) {
            bitField0_ |= 0x00000002;
            bidfloor_ = value;
        }
        private void clearBidfloor() {
            bitField0_ = (bitField0_ & ~0x00000002);
            bidfloor_ = 0;
        }

        public static final int AT_FIELD_NUMBER = 3;
        /**
         * Holds the enum's wire number rather than the enum constant, so setAt stores getNumber()
         * and getAt maps back with forNumber.
         */
        private int at_;
        public boolean hasAt() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Maps the stored number through forNumber and falls back to BID_AT_UNKNOWN when no
         * constant has that number. The stream parser never stores such a number here, because
         * unrecognized values go to the unknown fields.
         */
        public drabenix.engine.EnumType.BidATType getAt() {
            drabenix.engine.EnumType.BidATType result = drabenix.engine.EnumType.BidATType.forNumber(at_);
            return result == null ? drabenix.engine.EnumType.BidATType.BID_AT_UNKNOWN : result;
        }
        /**
         * Rejects null, then sets bit 0x04 and stores the constant's number.
         */
        private void setAt(drabenix.engine.EnumType.BidATType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            at_ = value.getNumber();
        }
        /**
         * Resets the raw number to 0. What getAt then returns depends on whether BidATType has a
         * constant numbered 0, with BID_AT_UNKNOWN as the fallback.
         */
        private void clearAt() {
            bitField0_ = (bitField0_ & ~0x00000004);
            at_ = 0;
        }

        public static final int PMP_FIELD_NUMBER = 4;
        private drabenix.engine.BidExtOuterClass.ImpExt.Pmp pmp_;
        public boolean hasPmp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Never returns null. When pmp_ is unset it returns Pmp's shared default, an empty Pmp, so
         * hasPmp is the only way to tell unset from set-but-empty.
         */
        public drabenix.engine.BidExtOuterClass.ImpExt.Pmp getPmp() {
            return pmp_ == null ? drabenix.engine.BidExtOuterClass.ImpExt.Pmp.getDefaultInstance() : pmp_;
        }
        /**
         * Rejects null, then stores the given reference without copying and sets bit 0x08.
         */
        private void setPmp(drabenix.engine.BidExtOuterClass.ImpExt.Pmp value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pmp_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * Calls build() on the given builder, which throws if any Deal inside lacks id, dealType
         * or bidfloor. On success it stores the built Pmp and sets bit 0x08.
         */
        private void setPmp(
                drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Builder builderForValue) {
            pmp_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        /**
         * If a real Pmp is already stored, merges value into a builder seeded from it and keeps
         * the result, so value's deals follow the existing ones. buildPartial skips the
         * initialization check, so incomplete deals do not throw here. If nothing or only the
         * shared default is stored, value simply replaces it.
         */
        private void mergePmp(drabenix.engine.BidExtOuterClass.ImpExt.Pmp value) {
            if (pmp_ != null &&
                    pmp_ != drabenix.engine.BidExtOuterClass.ImpExt.Pmp.getDefaultInstance()) {
                pmp_ =
                        drabenix.engine.BidExtOuterClass.ImpExt.Pmp.newBuilder(pmp_).mergeFrom(value).buildPartial();
            } else {
                pmp_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * Drops the reference instead of storing the default, because getPmp supplies the default
         * on demand.
         */
        private void clearPmp() {  pmp_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Writes fields 1 to 4 in order when their bits are set. at goes out through writeEnum
         * from its raw number, and pmp as a length-delimited nested message under tag 34, followed
         * by unknown fields.
         */
        @java.lang.Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, bidfloor_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, at_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // writeMessage writes the tag, then the nested size taken from Pmp's own
                // getSerializedSize, then the Pmp's bytes.
                output.writeMessage(4, getPmp());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached like the others. For id "a", bidfloor 100 and nothing else, the total is (1 + 1 +
         * 1) + (1 + 1) = 5 bytes, since 100 fits in one varint byte.
         */
        @java.lang.Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, bidfloor_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, at_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Adds the tag, the length prefix and the nested size. For an empty Pmp that is 2
                // bytes: tag 34 and a zero length.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getPmp());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Unlike the earlier types, the parse ends with a real initialization check. Bytes holding
         * a Deal without id, dealType or bidfloor make parseFrom throw
         * InvalidProtocolBufferException.
         */
        public static ImpExt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry reaches MERGE_FROM_STREAM as arg1 and is passed on to the nested Pmp parse.
         */
        public static ImpExt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImpExt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ImpExt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImpExt parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImpExt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImpExt parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ImpExt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImpExt parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImpExt parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ImpExt prototype) {
            // Copies prototype's fields through the merge visitor. A set pmp is carried over as
            // is, because the fresh builder has none to merge with.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Besides the usual setters, it offers two ways to set pmp, from a finished Pmp or from a
         * Pmp.Builder, plus mergePmp to combine a Pmp with the one already held.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ImpExt, Builder> implements
                ImpExtOrBuilder {
            // Construct using drabenix.engine.BidExtOuterClass.ImpExt.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasId() {
                return instance.hasId();
            }
            public java.lang.String getId() {
                return instance.getId();
            }
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }
            public Builder setId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            public boolean hasBidfloor() {
                return instance.hasBidfloor();
            }
            public int getBidfloor() {
                return instance.getBidfloor();
            }
            public Builder setBidfloor(int value) {
                copyOnWrite();
                instance.setBidfloor(value);
                return this;
            }
            public Builder clearBidfloor() {
                copyOnWrite();
                instance.clearBidfloor();
                return this;
            }

            public boolean hasAt() {
                return instance.hasAt();
            }
            public drabenix.engine.EnumType.BidATType getAt() {
                return instance.getAt();
            }
            public Builder setAt(drabenix.engine.EnumType.BidATType value) {
                copyOnWrite();
                instance.setAt(value);
                return this;
            }
            public Builder clearAt() {
                copyOnWrite();
                instance.clearAt();
                return this;
            }

            public boolean hasPmp() {
                return instance.hasPmp();
            }
            public drabenix.engine.BidExtOuterClass.ImpExt.Pmp getPmp() {
                return instance.getPmp();
            }
            public Builder setPmp(drabenix.engine.BidExtOuterClass.ImpExt.Pmp value) {
                copyOnWrite();
                instance.setPmp(value);
                return this;
            }
            /**
             * The given builder is built at call time. copyOnWrite runs first, so if build throws,
             * this builder already holds its own copy but pmp is unchanged.
             */
            public Builder setPmp(
                    drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Builder builderForValue) {
                copyOnWrite();
                instance.setPmp(builderForValue);
                return this;
            }
            /**
             * Copies first, then merges. A Pmp already held has value's deals appended to it,
             * while an unset one is replaced by value.
             */
            public Builder mergePmp(drabenix.engine.BidExtOuterClass.ImpExt.Pmp value) {
                copyOnWrite();
                instance.mergePmp(value);
                return this;
            }
            public Builder clearPmp() {  copyOnWrite();
                instance.clearPmp();
                return this;
            }
        }
        /**
         * Same protocol as the other messages, with two extra points: IS_INITIALIZED checks the
         * nested Pmp, and parsing takes an extension registry from arg1 for the nested message.
         */
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImpExt();
                }
                // Returns the memoized answer when one is known. Otherwise only the nested Pmp can
                // make this fail: an unset pmp passes, and a set one passes only if each of its
                // deals has id, dealType and bidfloor. A non-null return means initialized, and
                // arg0 says whether to remember the result.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // For example, a pmp holding one Deal with id and dealType but no bidfloor
                    // makes this return null, so build() on the ImpExt builder throws.
                    if (hasPmp()) {
                        if (!getPmp().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // ImpExt has no list fields, so there is nothing to freeze here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ImpExt other = (ImpExt) arg1;
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    bidfloor_ = visitor.visitInt(
                            hasBidfloor(), bidfloor_,
                            other.hasBidfloor(), other.bidfloor_);
                    at_ = visitor.visitInt(
                            hasAt(), at_,
                            other.hasAt(), other.at_);
                    // Under the merge visitor the two Pmp values are merged when both are present,
                    // so their deals concatenate. Otherwise whichever one is present is kept.
                    pmp_ = visitor.visitMessage(pmp_, other.pmp_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Adds two twists to the plain field loop. The at field keeps only numbers that
                // BidATType knows, and a pmp seen more than once is merged with the earlier one
                // instead of replacing it.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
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
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    this.id_ = s;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint. A second occurrence overwrites
                                // bidfloor.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    this.bidfloor_ = input.readInt32();
                                    break;
                                }
                                case 24: {
                                    // Unknown numbers go to the unknown fields under field 3 and
                                    // leave bit 0x04 and at_ untouched. hasAt stays false, but
                                    // writeTo still emits the raw value through unknownFields.
                                    int rawValue = input.readEnum();
                                    if (drabenix.engine.EnumType.BidATType.forNumber(rawValue) == null){
                                        super.mergeVarintField(3, rawValue);
                                    }else{
                                        bitField0_ |= 0x00000004;
                                        this.at_ = rawValue;
                                    }
                                    break;
                                }
                                case 34: {
                                    // When a pmp was already read, its builder is captured before
                                    // readMessage overwrites pmp_, and the new Pmp is then merged
                                    // into it. For example, two tag-34 entries with one deal each
                                    // give a Pmp with both deals, in wire order.
                                    drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Builder subBuilder = null;
                                    // Tests the presence bit rather than pmp_ for null. Only a pmp
                                    // set earlier in this message is merged.
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = pmp_.toBuilder();
                                    }
                                    pmp_ = input.readMessage(drabenix.engine.BidExtOuterClass.ImpExt.Pmp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(pmp_);
                                        pmp_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the ImpExt parser, locked on ImpExt.class.
                    if (PARSER == null) {    synchronized (ImpExt.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ImpExt>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Nested message holding only a repeated list of Deal messages under field 1. With no
         * singular fields it keeps no presence mask, and whether it is initialized depends only on
         * its deals.
         */
        public  static final class Pmp extends
                com.google.protobuf.GeneratedMessageLite<
                        Pmp, Pmp.Builder> implements
                PmpOrBuilder {
            /**
             * The deal list starts as the shared frozen empty list and is copied on the first
             * change.
             */
            private Pmp() {
                deals_ = emptyProtobufList();
            }
            /**
             * Same meaning as ImpExt's cache: -1 unknown, 1 initialized, 0 not.
             */
            private byte memoizedIsInitialized = -1;
            public static final int DEALS_FIELD_NUMBER = 1;
            private com.google.protobuf.Internal.ProtobufList<Deal> deals_;
            public java.util.List<Deal> getDealsList() {
                return deals_;
            }
            /**
             * Returns the same list object as getDealsList, typed through DealOrBuilder. No
             * separate builder objects exist for the elements.
             */
            public java.util.List<? extends DealOrBuilder>
            getDealsOrBuilderList() {
                return deals_;
            }
            public int getDealsCount() {
                return deals_.size();
            }
            public Deal getDeals(int index) {
                return deals_.get(index);
            }
            public DealOrBuilder getDealsOrBuilder(
                    int index) {
                return deals_.get(index);
            }
            /**
             * Copies the deal list only while it is frozen. The Deal objects inside are shared,
             * not copied.
             */
            private void ensureDealsIsMutable() {
                if (!deals_.isModifiable()) {
                    deals_ =
                            com.google.protobuf.GeneratedMessageLite.mutableCopy(deals_);
                }
            }
            private void setDeals(
                    int index, Deal value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                deals_.set(index, value);
            }
            /**
             * ensureDealsIsMutable runs first, then build(), which throws for a Deal missing id,
             * dealType or bidfloor. In that case the list's contents stay as they were.
             */
            private void setDeals(
                    int index, Deal.Builder builderForValue) {
                ensureDealsIsMutable();
                deals_.set(index, builderForValue.build());
            }
            private void addDeals(Deal value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                deals_.add(value);
            }
            /**
             * Inserts at index and shifts later deals right. index may equal the count, which
             * appends, but anything larger throws.
             */
            private void addDeals(
                    int index, Deal value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                deals_.add(index, value);
            }
            /**
             * Builds the deal first, so the same initialization rule applies as in setDeals with a
             * builder.
             */
            private void addDeals(
                    Deal.Builder builderForValue) {
                ensureDealsIsMutable();
                deals_.add(builderForValue.build());
            }
            private void addDeals(
                    int index, Deal.Builder builderForValue) {
                ensureDealsIsMutable();
                deals_.add(index, builderForValue.build());
            }
            private void addAllDeals(
                    java.lang.Iterable<? extends Deal> values) {
                ensureDealsIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(
                        values, deals_);
            }
            /**
             * Swaps in the frozen empty list, so the next add copies again.
             */
            private void clearDeals() {
                deals_ = emptyProtobufList();
            }
            /**
             * Removes the deal at index and shifts the rest left. An index outside 0 to count - 1
             * throws.
             */
            private void removeDeals(int index) {
                ensureDealsIsMutable();
                deals_.remove(index);
            }

            /**
             * Each deal is written under tag 10 as a length-delimited nested message, in list
             * order. An empty list writes only unknown fields.
             */
            @java.lang.Override
            public final void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                for (int i = 0; i < deals_.size(); i++) {
                    output.writeMessage(1, deals_.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * For one Deal whose own size is 12 bytes, this adds 14: one tag byte, one length byte
             * and the 12.
             */
            @java.lang.Override
            public final int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                for (int i = 0; i < deals_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, deals_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            public static Pmp parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Pmp parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Pmp parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Pmp parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Pmp parseFrom(java.io.InputStream input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Pmp parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Pmp parseDelimitedFrom(java.io.InputStream input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Pmp parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Pmp parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Pmp parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(Pmp prototype) {
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Exposes the deal list read-only, along with mutators that copy first. It offers the
             * plain Deal accessors but no getDealsOrBuilder methods.
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            Pmp, Builder> implements
                    PmpOrBuilder {
                // Construct using drabenix.engine.BidExtOuterClass.ImpExt.Pmp.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                public java.util.List<Deal> getDealsList() {
                    return java.util.Collections.unmodifiableList(
                            instance.getDealsList());
                }
                public int getDealsCount() {
                    return instance.getDealsCount();
                }
                public Deal getDeals(int index) {
                    return instance.getDeals(index);
                }
                public Builder setDeals(
                        int index, Deal value) {
                    copyOnWrite();
                    instance.setDeals(index, value);
                    return this;
                }
                public Builder setDeals(
                        int index, Deal.Builder builderForValue) {
                    copyOnWrite();
                    instance.setDeals(index, builderForValue);
                    return this;
                }
                public Builder addDeals(Deal value) {
                    copyOnWrite();
                    instance.addDeals(value);
                    return this;
                }
                public Builder addDeals(
                        int index, Deal value) {
                    copyOnWrite();
                    instance.addDeals(index, value);
                    return this;
                }
                public Builder addDeals(
                        Deal.Builder builderForValue) {
                    copyOnWrite();
                    instance.addDeals(builderForValue);
                    return this;
                }
                public Builder addDeals(
                        int index, Deal.Builder builderForValue) {
                    copyOnWrite();
                    instance.addDeals(index, builderForValue);
                    return this;
                }
                public Builder addAllDeals(
                        java.lang.Iterable<? extends Deal> values) {
                    copyOnWrite();
                    instance.addAllDeals(values);
                    return this;
                }
                public Builder clearDeals() {
                    copyOnWrite();
                    instance.clearDeals();
                    return this;
                }
                public Builder removeDeals(int index) {
                    copyOnWrite();
                    instance.removeDeals(index);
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
                        return new Pmp();
                    }
                    // Checks the deals in order and stops at the first one that fails, while an
                    // empty list passes. Each Deal's isInitialized keeps its own cache.
                    case IS_INITIALIZED: {
                        byte isInitialized = memoizedIsInitialized;
                        if (isInitialized == 1) return DEFAULT_INSTANCE;
                        if (isInitialized == 0) return null;

                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        for (int i = 0; i < getDealsCount(); i++) {
                            if (!getDeals(i).isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (shouldMemoize) {
                            memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        deals_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // There are no presence bits to merge: the list alone carries the state, and
                    // the merge visitor appends other's deals after this one's.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Pmp other = (Pmp) arg1;
                        deals_= visitor.visitList(deals_, other.deals_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input =
                                (com.google.protobuf.CodedInputStream) arg0;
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
                                    // Tag 10 reads one Deal through Deal's parser, which fills it
                                    // without checking required fields. The check happens when the
                                    // top-level message is checked after parsing.
                                    case 10: {
                                        if (!this.deals_.isModifiable()) {
                                            this.deals_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.deals_);
                                        }
                                        this.deals_.add(input.readMessage(drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Deal.parser(), extensionRegistry));
                                        break;
                                    }

                                    // Unrecognized tags are kept in unknownFields rather than
                                    // dropped.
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
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        if (PARSER == null) {    synchronized (Pmp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Pmp>(DEFAULT_INSTANCE);
                            }
                        }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }


            /**
             * Frozen at class load, with an empty deal list. ImpExt.getPmp returns this object
             * when no pmp is set.
             */
            private static final Pmp DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Pmp();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Pmp getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<Pmp> PARSER;

            public static com.google.protobuf.Parser<Pmp> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * The innermost message. id, dealType, bidfloor and at are singular fields with bits
             * 0x01, 0x02, 0x04 and 0x08, and wseat is a repeated string list under field 5. id,
             * dealType and bidfloor must all be set for the deal to count as initialized.
             */
            public  static final class Deal extends
                    com.google.protobuf.GeneratedMessageLite<
                            Deal, Deal.Builder> implements
                    DealOrBuilder {
                private Deal() {
                    id_ = "";
                    wseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
                }
                /**
                 * For example, a deal with id, dealType and bidfloor set holds 0x07. Adding at
                 * makes it 0x0F, while wseat never changes the mask.
                 */
                private int bitField0_;
                private byte memoizedIsInitialized = -1;
                public static final int ID_FIELD_NUMBER = 1;
                private java.lang.String id_;
                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                public java.lang.String getId() {
                    return id_;
                }
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(id_);
                }
                private void setId(
                        java.lang.String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                }
                private void clearId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    id_ = getDefaultInstance().getId();
                }
                private void setIdBytes(
                        com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value.toStringUtf8();
                }

                public static final int DEALTYPE_FIELD_NUMBER = 2;
                /**
                 * Holds the raw DealType number. setDealType stores getNumber(), and getDealType
                 * maps the number back.
                 */
                private int dealType_;
                public boolean hasDealType() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * Falls back to DEAL_UNKNOWN when no DealType constant has the stored number.
                 */
                public drabenix.engine.EnumType.DealType getDealType() {
                    drabenix.engine.EnumType.DealType result = drabenix.engine.EnumType.DealType.forNumber(dealType_);
                    return result == null ? drabenix.engine.EnumType.DealType.DEAL_UNKNOWN : result;
                }
                private void setDealType(drabenix.engine.EnumType.DealType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    dealType_ = value.getNumber();
                }
                /**
                 * Dropping bit 0x02 makes the deal uninitialized until dealType is set again, so a
                 * later build() throws.
                 */
                private void clearDealType() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    dealType_ = 0;
                }

                public static final int BIDFLOOR_FIELD_NUMBER = 3;
                private int bidfloor_;
                public boolean hasBidfloor() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                public int getBidfloor() {
                    return bidfloor_;
                }
                private void setBidfloor(int value) {
                    bitField0_ |= 0x00000004;
                    bidfloor_ = value;
                }
                /**
                 * Clearing bidfloor also makes the deal uninitialized, because bit 0x04 is one of
                 * the three bits IS_INITIALIZED demands.
                 */
                private void clearBidfloor() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    bidfloor_ = 0;
                }

                public static final int AT_FIELD_NUMBER = 4;
                private int at_;
                public boolean hasAt() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }
                public drabenix.engine.EnumType.BidATType getAt() {
                    drabenix.engine.EnumType.BidATType result = drabenix.engine.EnumType.BidATType.forNumber(at_);
                    return result == null ? drabenix.engine.EnumType.BidATType.BID_AT_UNKNOWN : result;
                }
                private void setAt(drabenix.engine.EnumType.BidATType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000008;
                    at_ = value.getNumber();
                }
                private void clearAt() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    at_ = 0;
                }

                public static final int WSEAT_FIELD_NUMBER = 5;
                /**
                 * Field 5. It is independent of ReqExt's list of the same name, since each message
                 * keeps its own list.
                 */
                private com.google.protobuf.Internal.ProtobufList<java.lang.String> wseat_;
                public java.util.List<java.lang.String>
                getWseatList() {
                    return wseat_;
                }
                public int getWseatCount() {
                    return wseat_.size();
                }
                public java.lang.String getWseat(int index) {
                    return wseat_.get(index);
                }
                public com.google.protobuf.ByteString
                getWseatBytes(int index) {
                    return com.google.protobuf.ByteString.copyFromUtf8(
                            wseat_.get(index));
                }
                private void ensureWseatIsMutable() {
                    if (!wseat_.isModifiable()) {
                        wseat_ =
                                com.google.protobuf.GeneratedMessageLite.mutableCopy(wseat_);
                    }
                }
                private void setWseat(
                        int index, java.lang.String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWseatIsMutable();
                    wseat_.set(index, value);
                }
                private void addWseat(
                        java.lang.String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWseatIsMutable();
                    wseat_.add(value);
                }
                private void addAllWseat(
                        java.lang.Iterable<java.lang.String> values) {
                    ensureWseatIsMutable();
                    com.google.protobuf.AbstractMessageLite.addAll(
                            values, wseat_);
                }
                private void clearWseat() {
                    wseat_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
                }
                private void addWseatBytes(
                        com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWseatIsMutable();
                    wseat_.add(value.toStringUtf8());
                }

                /**
                 * Writes fields 1 to 4 when their bits are set, then each wseat element under tag
                 * 42. Required fields are not checked here, so an incomplete deal still
                 * serializes.
                 */
                @java.lang.Override
                public final void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeString(1, getId());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        output.writeEnum(2, dealType_);
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        output.writeInt32(3, bidfloor_);
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        output.writeEnum(4, at_);
                    }
                    for (int i = 0; i < wseat_.size(); i++) {
                        output.writeString(5, wseat_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * For id "d1" with dealType and bidfloor numbers both between 0 and 127 and no at
                 * or wseat, the total is (1 + 1 + 2) + 2 + 2 = 8 bytes.
                 */
                @java.lang.Override
                public final int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeStringSize(1, getId());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeEnumSize(2, dealType_);
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt32Size(3, bidfloor_);
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeEnumSize(4, at_);
                    }
                    {
                        int dataSize = 0;
                        for (int i = 0; i < wseat_.size(); i++) {
                            dataSize += com.google.protobuf.CodedOutputStream
                                    .computeStringSizeNoTag(wseat_.get(i));
                        }
                        size += dataSize;
                        size += 1 * getWseatList().size();
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static Deal parseFrom(
                        com.google.protobuf.ByteString data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Deal parseFrom(
                        com.google.protobuf.ByteString data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Deal parseFrom(byte[] data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Deal parseFrom(
                        byte[] data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Deal parseFrom(java.io.InputStream input)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Deal parseFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Deal parseDelimitedFrom(java.io.InputStream input)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static Deal parseDelimitedFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Deal parseFrom(
                        com.google.protobuf.CodedInputStream input)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Deal parseFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.toBuilder();
                }
                public static Builder newBuilder(Deal prototype) {
                    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Same copy-before-write builder as the others. Setting or clearing id, dealType
                 * or bidfloor here decides whether a later build() succeeds.
                 */
                public static final class Builder extends
                        com.google.protobuf.GeneratedMessageLite.Builder<
                                Deal, Builder> implements
                        DealOrBuilder {
                    // Construct using drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Deal.newBuilder()
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }


                    public boolean hasId() {
                        return instance.hasId();
                    }
                    public java.lang.String getId() {
                        return instance.getId();
                    }
                    public com.google.protobuf.ByteString
                    getIdBytes() {
                        return instance.getIdBytes();
                    }
                    public Builder setId(
                            java.lang.String value) {
                        copyOnWrite();
                        instance.setId(value);
                        return this;
                    }
                    public Builder clearId() {
                        copyOnWrite();
                        instance.clearId();
                        return this;
                    }
                    public Builder setIdBytes(
                            com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        instance.setIdBytes(value);
                        return this;
                    }

                    public boolean hasDealType() {
                        return instance.hasDealType();
                    }
                    public drabenix.engine.EnumType.DealType getDealType() {
                        return instance.getDealType();
                    }
                    /**
                     * Rejects null inside the private setter, after copyOnWrite has run.
                     */
                    public Builder setDealType(drabenix.engine.EnumType.DealType value) {
                        copyOnWrite();
                        instance.setDealType(value);
                        return this;
                    }
                    public Builder clearDealType() {
                        copyOnWrite();
                        instance.clearDealType();
                        return this;
                    }

                    public boolean hasBidfloor() {
                        return instance.hasBidfloor();
                    }
                    public int getBidfloor() {
                        return instance.getBidfloor();
                    }
                    public Builder setBidfloor(int value) {
                        copyOnWrite();
                        instance.setBidfloor(value);
                        return this;
                    }
                    public Builder clearBidfloor() {
                        copyOnWrite();
                        instance.clearBidfloor();
                        return this;
                    }

                    public boolean hasAt() {
                        return instance.hasAt();
                    }
                    public drabenix.engine.EnumType.BidATType getAt() {
                        return instance.getAt();
                    }
                    public Builder setAt(drabenix.engine.EnumType.BidATType value) {
                        copyOnWrite();
                        instance.setAt(value);
                        return this;
                    }
                    public Builder clearAt() {
                        copyOnWrite();
                        instance.clearAt();
                        return this;
                    }

                    public java.util.List<java.lang.String>
                    getWseatList() {
                        return java.util.Collections.unmodifiableList(
                                instance.getWseatList());
                    }
                    public int getWseatCount() {
                        return instance.getWseatCount();
                    }
                    public java.lang.String getWseat(int index) {
                        return instance.getWseat(index);
                    }
                    public com.google.protobuf.ByteString
                    getWseatBytes(int index) {
                        return instance.getWseatBytes(index);
                    }
                    public Builder setWseat(
                            int index, java.lang.String value) {
                        copyOnWrite();
                        instance.setWseat(index, value);
                        return this;
                    }
                    public Builder addWseat(
                            java.lang.String value) {
                        copyOnWrite();
                        instance.addWseat(value);
                        return this;
                    }
                    public Builder addAllWseat(
                            java.lang.Iterable<java.lang.String> values) {
                        copyOnWrite();
                        instance.addAllWseat(values);
                        return this;
                    }
                    public Builder clearWseat() {
                        copyOnWrite();
                        instance.clearWseat();
                        return this;
                    }
                    public Builder addWseatBytes(
                            com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        instance.addWseatBytes(value);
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
                            return new Deal();
                        }
                        // Checks id, dealType and bidfloor in that order, and the first one
                        // missing gives null, while at and wseat are optional. With shouldMemoize
                        // false, the answer is worked out again on each call.
                        case IS_INITIALIZED: {
                            byte isInitialized = memoizedIsInitialized;
                            if (isInitialized == 1) return DEFAULT_INSTANCE;
                            if (isInitialized == 0) return null;

                            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                            if (!hasId()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            // A dealType number that DealType does not know never sets bit 0x02
                            // during parsing. Such a deal fails here even though the number is on
                            // the wire.
                            if (!hasDealType()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (!hasBidfloor()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (shouldMemoize) {
                                memoizedIsInitialized = 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            wseat_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Deal other = (drabenix.engine.BidExtOuterClass.ImpExt.Pmp.Deal) arg1;
                            id_ = visitor.visitString(
                                    hasId(), id_,
                                    other.hasId(), other.id_);
                            dealType_ = visitor.visitInt(
                                    hasDealType(), dealType_,
                                    other.hasDealType(), other.dealType_);
                            bidfloor_ = visitor.visitInt(
                                    hasBidfloor(), bidfloor_,
                                    other.hasBidfloor(), other.bidfloor_);
                            at_ = visitor.visitInt(
                                    hasAt(), at_,
                                    other.hasAt(), other.at_);
                            // Under the merge visitor, other's wseat elements are appended after
                            // this deal's.
                            wseat_= visitor.visitList(wseat_, other.wseat_);
                            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads fields 1 to 5. Unknown enum numbers for dealType and at go to the
                        // unknown fields without setting their bits.
                        case MERGE_FROM_STREAM: {
                            com.google.protobuf.CodedInputStream input =
                                    (com.google.protobuf.CodedInputStream) arg0;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        case 0: {
                                            done = true;
                                            break;
                                        }
                                        case 10: {
                                            String s = input.readString();
                                            bitField0_ |= 0x00000001;
                                            this.id_ = s;
                                            break;
                                        }
                                        // Tag 16 is field 2 as a varint. A known number sets bit
                                        // 0x02, and an unknown one is kept under field 2 in
                                        // unknownFields.
                                        case 16: {
                                            int rawValue = input.readEnum();
                                            if (drabenix.engine.EnumType.DealType.forNumber(rawValue) == null){
                                                super.mergeVarintField(2, rawValue);
                                            }else{
                                                bitField0_ |= 0x00000002;
                                                this.dealType_ = rawValue;
                                            }
                                            break;
                                        }
                                        case 24: {
                                            bitField0_ |= 0x00000004;
                                            this.bidfloor_ = input.readInt32();
                                            break;
                                        }
                                        // Tag 32 is field 4. It is handled like dealType but
                                        // checked against BidATType.
                                        case 32: {
                                            int rawValue = input.readEnum();
                                            if (drabenix.engine.EnumType.BidATType.forNumber(rawValue) == null){
                                                super.mergeVarintField(4, rawValue);
                                            }else{
                                                bitField0_ |= 0x00000008;
                                                this.at_ = rawValue;
                                            }
                                            break;
                                        }
                                        // Tag 42 appends one wseat element, copying the frozen
                                        // list on the first one.
                                        case 42: {
                                            String s = input.readString();
                                            if (!this.wseat_.isModifiable()) {
                                                this.wseat_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.wseat_);
                                            }
                                            this.wseat_.add(s);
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
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            if (PARSER == null) {    synchronized (Deal.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<Deal>(DEFAULT_INSTANCE);
                                }
                            }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }


                /**
                 * Frozen at class load, with no bits set, so it is itself not initialized. It
                 * serves only as a template and as the source of defaults.
                 */
                private static final Deal DEFAULT_INSTANCE;
                static {
                    DEFAULT_INSTANCE = new Deal();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Deal getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private static volatile com.google.protobuf.Parser<Deal> PARSER;

                public static com.google.protobuf.Parser<Deal> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read-only view of Deal. Deal.Builder implements it too, so readers can take either.
             */
            public interface DealOrBuilder extends
                    com.google.protobuf.MessageLiteOrBuilder {

                boolean hasId();
                java.lang.String getId();
                com.google.protobuf.ByteString
                getIdBytes();

                boolean hasDealType();
                drabenix.engine.EnumType.DealType getDealType();

                boolean hasBidfloor();
                int getBidfloor();

                boolean hasAt();
                drabenix.engine.EnumType.BidATType getAt();

                java.util.List<java.lang.String>
                getWseatList();
                int getWseatCount();
                java.lang.String getWseat(int index);
                com.google.protobuf.ByteString
                getWseatBytes(int index);
            }
        }

        /**
         * Read-only view of Pmp: the deal list, its count and one deal by index.
         */
        public interface PmpOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

            java.util.List<Pmp.Deal>
            getDealsList();
            Pmp.Deal getDeals(int index);
            int getDealsCount();
        }

        /**
         * Created when ImpExt is first initialized, with pmp_ left null, so getPmp on it returns
         * Pmp's default.
         */
        private static final ImpExt DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ImpExt();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImpExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ImpExt> PARSER;

        /**
         * The first call creates the ImpExt parser through GET_PARSER, and later calls return the
         * same object.
         */
        public static com.google.protobuf.Parser<ImpExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
