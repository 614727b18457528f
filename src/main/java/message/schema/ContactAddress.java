/*
 * Defines a protobuf-lite address message with street, city and postal-code strings and an int
 * type limited to the AddressType numbers, plus its builder. The runtime calls dynamicMethod with
 * an operation number, which MethodToInvokeCaseTable turns into a case. The default instance
 * registered in the static initializer backs the builder, the schema info and the lazily created
 * parser.
 */
package message.schema;

public final class ContactAddress
        extends GeneratedMessageLite<ContactAddress, ContactAddress.ContactAddressBuilder>
        implements MessageLiteOrBuilder {
    private static final ContactAddress DEFAULT_INSTANCE;
    private static volatile Parser<ContactAddress> PARSER;
    private int bitField0;
    private String city;
    private String postalCode;
    private String street;
    /**
     * Holds the AddressType number as an int; convert it with AddressType.fromNumber, which
     * returns null for any number other than 0, 1 and 2.
     */
    private int type;

    static {
        ContactAddress contactAddress = new ContactAddress();
        DEFAULT_INSTANCE = contactAddress;
        GeneratedMessageLite.registerDefaultInstance(ContactAddress.class, contactAddress);
    }

    /**
     * Empty strings instead of null keep the three text fields readable on a fresh or default
     * message.
     */
    private ContactAddress() {
        this.street = "";
        this.city = "";
        this.postalCode = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (MethodToInvokeCaseTable.ordinalMap[i - 1]) {
            case 1:
                return new ContactAddress();
            case 2:
                return new ContactAddressBuilder();
            case 3: {
                // AddressType's verifier is passed here so that parsing can check the type field's
                // number against the known values.
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        AddressType.internalGetValueMap()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        pendingInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Builds one parser per class, on first request, using double-checked locking on
                // the volatile PARSER.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = ContactAddress.class;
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
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final static class ContactAddressBuilder
            extends GeneratedMessageLite.Builder<ContactAddress, ContactAddressBuilder>
            implements MessageLiteOrBuilder {
        private ContactAddressBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public enum AddressType implements EnumLite {
        UNKNOWN(0),
        WORK(1),
        HOME(2);

        static {
            new AddressTypeVerifier();
        }

        private final int number;

        AddressType(int number) {
            this.number = number;
        }

        /**
         * Checks 0 and 1 first, then 2; every other number, for example 3 or -1, yields null.
         */
        public static AddressType fromNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            } else if (i == 1) {
                return WORK;
            } else {
                return i != 2 ? null : HOME;
            }
        }

        public static EnumVerifier internalGetValueMap() {
            return AddressTypeMap.INSTANCE;
        }

        @Override
        public final String toString() {
            // Produces, for example, <message.schema.ContactAddress$AddressType@1b6d3586 number=2
            // name=HOME>, where the hex part is the identity hash and varies between runs.
            return "<" +
                    AddressType.class.getName() +
                    "@" +
                    Integer.toHexString(System.identityHashCode(this)) +
                    " number=" +
                    number +
                    " name=" +
                    name() +
                    ">";
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }
}
