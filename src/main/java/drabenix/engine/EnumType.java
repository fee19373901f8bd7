/*
 * Defines four enums whose constants each carry a fixed wire number for the protobuf lite runtime.
 * In each enum, getNumber returns the stored number, forNumber turns a number back into a constant
 * or into null, and internalValueMap wraps forNumber so the runtime can look up numbers read from
 * the wire. The log message types use forNumber to decide whether a parsed number is known, and
 * fall back to the zero constant when it is not.
 */
package drabenix.engine;

/**
 * Holder for the enums shared by the ad protocol messages; it has no instances.
 */
public final class EnumType {
    private EnumType() {}
    /**
     * Empty: no extensions are declared next to these enums, so any registry passed in is left as
     * it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Has a single constant numbered 0, so forNumber accepts 0 alone and every other number yields
     * null.
     */
    public enum BidATType
            implements com.google.protobuf.Internal.EnumLite {
        BID_AT_UNKNOWN(0),
        ;

        /**
         * Must equal BID_AT_UNKNOWN.getNumber(); if the numbering changes, the constant and this
         * value have to change together.
         */
        public static final int BID_AT_UNKNOWN_VALUE = 0;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static BidATType valueOf(int value) {
            // Only a synonym for forNumber, with the same result, including null for a number with
            // no constant.
            return forNumber(value);
        }

        public static BidATType forNumber(int value) {
            // An unknown number gives null rather than an exception, so callers must check the
            // result. The message getters replace null with the zero constant.
            switch (value) {
                case 0: return BID_AT_UNKNOWN;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BidATType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * One shared map instance whose lookup just calls forNumber, so the runtime and direct
         * callers agree on which numbers are valid.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                BidATType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<BidATType>() {
                    public BidATType findValueByNumber(int number) {
                        return BidATType.forNumber(number);
                    }
                };

        /**
         * Set once per constant by the constructor; getNumber returns it unchanged.
         */
        private final int value;

        private BidATType(int value) {
            this.value = value;
        }
    }

    /**
     * Like BidATType, it defines only 0, so forNumber(0) gives DEAL_UNKNOWN and any other number
     * gives null.
     */
    public enum DealType
            implements com.google.protobuf.Internal.EnumLite {
        DEAL_UNKNOWN(0),
        ;

        public static final int DEAL_UNKNOWN_VALUE = 0;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static DealType valueOf(int value) {
            return forNumber(value);
        }

        public static DealType forNumber(int value) {
            switch (value) {
                case 0: return DEAL_UNKNOWN;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DealType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                DealType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DealType>() {
                    public DealType findValueByNumber(int number) {
                        return DealType.forNumber(number);
                    }
                };

        private final int value;

        private DealType(int value) {
            this.value = value;
        }
    }

    /**
     * Two constants, 0 and 1. Example: forNumber(1) gives LOG_RESP, while forNumber(2) gives null,
     * and LogRequest then keeps that 2 among its unknown fields.
     */
    public enum LogType
            implements com.google.protobuf.Internal.EnumLite {
        LOG_UNKNOWN(0),
        LOG_RESP(1),
        ;

        public static final int LOG_UNKNOWN_VALUE = 0;
        public static final int LOG_RESP_VALUE = 1;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static LogType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * A new constant needs a matching case here as well, or numbers read for it are treated as
         * unknown by the parsing code.
         */
        public static LogType forNumber(int value) {
            switch (value) {
                case 0: return LOG_UNKNOWN;
                case 1: return LOG_RESP;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LogType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                LogType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LogType>() {
                    public LogType findValueByNumber(int number) {
                        return LogType.forNumber(number);
                    }
                };

        private final int value;

        private LogType(int value) {
            this.value = value;
        }
    }

    /**
     * Only 0 is defined, so when AdUserRespInfo parses any other reaction number it keeps that
     * number among its unknown fields instead of in its reaction field.
     */
    public enum ReactType
            implements com.google.protobuf.Internal.EnumLite {
        REACT_UNKNOWN(0),
        ;

        public static final int REACT_UNKNOWN_VALUE = 0;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ReactType valueOf(int value) {
            return forNumber(value);
        }

        public static ReactType forNumber(int value) {
            switch (value) {
                case 0: return REACT_UNKNOWN;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ReactType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ReactType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ReactType>() {
                    public ReactType findValueByNumber(int number) {
                        return ReactType.forNumber(number);
                    }
                };

        private final int value;

        private ReactType(int value) {
            this.value = value;
        }
    }
}
