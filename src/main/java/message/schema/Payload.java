/*
 * Defines a protobuf-lite message whose only data is a one-of value slot, plus its builder, served
 * to the runtime through dynamicMethod and MethodToInvokeSwitchMap. Its cases return a new
 * instance, a builder, schema info, the default instance registered at class load, or a parser
 * created on first request.
 */
package message.schema;

public final class Payload extends GeneratedMessageLite<Payload, Payload.PayloadBuilder>
        implements MessageLiteOrBuilder {
    private static final Payload DEFAULT_INSTANCE;
    private static volatile Parser<Payload> PARSER;
    private int bitField0;
    /**
     * value holds whichever alternative valueCase names; valueCase starts at 0 and value at null,
     * so nothing is selected on a new message.
     */
    private Object value;
    private int valueCase = 0;

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, payload);
    }

    /**
     * Nothing to initialize, because the one-of pair already starts empty.
     */
    private Payload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (MethodToInvokeSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new Payload();
            case 2:
                return new PayloadBuilder();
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
                // Reads the volatile field once without locking, then checks again under the class
                // lock, so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = Payload.class;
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
                // A fixed answer of 1 for the memoized initialization check.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final static class PayloadBuilder extends GeneratedMessageLite.Builder<Payload, PayloadBuilder>
            implements MessageLiteOrBuilder {
        private PayloadBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
