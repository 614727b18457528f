/*
 * Defines a protobuf-lite barcode message with a format, raw value, title, size, timestamp, a
 * repeated list of nested points and a one-of content slot. It also holds a nested point message,
 * a builder and an enum of value formats. The runtime drives each message through dynamicMethod,
 * which looks up the requested operation in MethodToInvokeCaseTable. It then returns a fresh
 * instance, a builder, schema info, the shared default instance or a lazily built parser. The
 * static initializer must run first, because cases 2 through 5 all depend on DEFAULT_INSTANCE
 * being set and registered.
 */
package message.schema;

public final class Barcode extends GeneratedMessageLite<Barcode, Barcode.BarcodeBuilder>
        implements MessageLiteOrBuilder {
    private static final Barcode DEFAULT_INSTANCE;
    private static volatile Parser<Barcode> PARSER;
    private int bitField0;
    /**
     * Selects which alternative content currently holds; it starts at 0 with content null, so a
     * new message has no alternative set.
     */
    private int contentCase = 0;
    private Object content;
    private int format;
    private ProtobufList<BarcodePoint> points;
    private String rawValue;
    private long timestampUs;
    private String title;
    private int size;

    static {
        // Registering the empty instance lets GeneratedMessageLite find the default by class; it
        // is the same object that case 4 returns and that the parser is built from.
        Barcode barcode = new Barcode();
        DEFAULT_INSTANCE = barcode;
        GeneratedMessageLite.registerDefaultInstance(Barcode.class, barcode);
    }

    /**
     * String fields start as empty strings and points as the shared empty list, so readers of a
     * fresh message never see null for them; numeric fields keep their zero defaults.
     */
    private Barcode() {
        this.rawValue = "";
        this.points = GeneratedMessageLite.emptyProtobufList();
        this.title = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // i is a MethodToInvoke number. Subtracting one indexes the case table, so a constant the
        // table never filled maps to 0 and lands in default. An i of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (MethodToInvokeCaseTable.ordinalMap[i - 1]) {
            case 1:
                return new Barcode();
            case 2:
                return new BarcodeBuilder();
            case 3: {
                // This object list is handed with the info string to newMessageInfo. Besides
                // placeholder entries, it supplies BarcodePoint as the element class for points,
                // the other message classes the schema refers to, and the format verifier used to
                // check enum numbers during parsing.
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        BarcodeFieldInfo.getFieldInfo(),
                        "",
                        "",
                        BarcodePoint.class,
                        "",
                        DeviceInfo.class,
                        ContactAddress.class,
                        EmailInfo.class,
                        PhoneInfo.class,
                        SmsInfo.class,
                        "",
                        "",
                        BarcodeValueFormat.internalGetValueMap()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        pendingInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked lazy creation: the unlocked read keeps the common path lock-free.
                // The second read under the class lock makes sure only one parser is built when
                // two threads both see null, and the volatile field publishes it fully
                // constructed.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = Barcode.class;
                    synchronized (klass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Always answers 1 (initialized) whatever the fields hold; case 7 returns null and
                // stores nothing, which fits this fixed answer.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Nested message with two int coordinates, x and y, that fills Barcode's points list; its
     * dynamicMethod follows the same case scheme and uses the same case table as Barcode.
     */
    public final static class BarcodePoint
            extends GeneratedMessageLite<BarcodePoint, BarcodePoint.BarcodePointBuilder>
            implements MessageLiteOrBuilder {
        private static final BarcodePoint DEFAULT_INSTANCE;
        private static volatile Parser<BarcodePoint> PARSER;
        private int bitField0;
        private int x;
        private int y;

        static {
            BarcodePoint barcodePoint = new BarcodePoint();
            DEFAULT_INSTANCE = barcodePoint;
            GeneratedMessageLite.registerDefaultInstance(BarcodePoint.class, barcodePoint);
        }

        private BarcodePoint() {
        }

        @Override
        protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
            switch (MethodToInvokeCaseTable.ordinalMap[i - 1]) {
                case 1:
                    return new BarcodePoint();
                case 2:
                    return new BarcodePointBuilder();
                case 3: {
                    Object[] pendingInfo = new Object[]{
                            "",
                            "",
                            ""};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            pendingInfo);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        Class klass = BarcodePoint.class;
                        synchronized (klass) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    // Boxed explicitly here, while the other messages rely on autoboxing; both
                    // yield a Byte of 1.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final static class BarcodePointBuilder extends GeneratedMessageLite.Builder<BarcodePoint, BarcodePointBuilder>
                implements MessageLiteOrBuilder {
            /**
             * Private, so builders come only from dynamicMethod case 2; the base builder keeps
             * DEFAULT_INSTANCE as its starting point.
             */
            private BarcodePointBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public final static class BarcodeBuilder extends GeneratedMessageLite.Builder<Barcode, BarcodeBuilder>
            implements MessageLiteOrBuilder {
        private BarcodeBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Format codes that Barcode.format stores as plain ints; getNumber gives the stored value and
     * fromNumber maps it back.
     */
    public enum BarcodeValueFormat implements EnumLite {
        UNSPECIFIED(0),
        CONTACT_INFO(1),
        EMAIL(2),
        ISBN(3),
        PHONE(4),
        PRODUCT(5),
        SMS(6),
        TEXT(7),
        URL(8),
        WIFI(9),
        GEO(10),
        CALENDAR_EVENT(11),
        DRIVER_LICENSE(12);

        static {
            new BarcodeValueFormatVerifier();
        }

        private final int number;

        BarcodeValueFormat(int i) {
            this.number = i;
        }

        /**
         * Maps a wire number to its constant, for example 7 gives TEXT. Anything outside 0 to 12,
         * such as 13, gives null rather than throwing, so callers must handle null for unknown
         * codes.
         */
        public static BarcodeValueFormat fromNumber(int i) {
            switch (i) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return CONTACT_INFO;
                case 2:
                    return EMAIL;
                case 3:
                    return ISBN;
                case 4:
                    return PHONE;
                case 5:
                    return PRODUCT;
                case 6:
                    return SMS;
                case 7:
                    return TEXT;
                case 8:
                    return URL;
                case 9:
                    return WIFI;
                case 10:
                    return GEO;
                case 11:
                    return CALENDAR_EVENT;
                case 12:
                    return DRIVER_LICENSE;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared verifier that Barcode's message info uses to check format numbers.
         */
        public static EnumVerifier internalGetValueMap() {
            return BarcodeValueFormatMap.INSTANCE;
        }

        @Override
        public final String toString() {
            // Builds a debug string from the class name, the identity hash in hex, the number and
            // the constant name; for example, TEXT ends in " number=7 name=TEXT". The hash part
            // varies from run to run.
            return "" +
                    BarcodeValueFormat.class.getName() +
                    "" +
                    Integer.toHexString(System.identityHashCode(this)) +
                    " number=" +
                    number +
                    " name=" +
                    name() +
                    "";
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }
}
