/*
 * Defines a message that holds a float threshold and a byte payload. The constructor sets payload
 * to ByteString.EMPTY. The static block registers that instance as the default from which builders
 * and the parser are made. dynamicMethod sends runtime requests through MessageMethodTable.
 */
package message.schema;

public final class ScoreConfig extends ProtoMessage<ScoreConfig, ScoreConfig.ScoreConfigBuilder> implements MessageLiteOrBuilder {
    private static final ScoreConfig DEFAULT_INSTANCE;
    private static volatile Parser<ScoreConfig> parser;
    private int bitField;
    private float threshold;
    private ByteString payload;

    private ScoreConfig() {
        // Empty rather than null, so a fresh instance's payload can be read without a null check.
        this.payload = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A kind whose slot holds 0 reaches default and throws UnsupportedOperationException.
        switch (MessageMethodTable.map[method - 1]) {
            case 1:
                return new ScoreConfig();
            case 2:
                return new ScoreConfigBuilder();
            case 3: {
                Object[] objects = {"", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The volatile read avoids the lock after the first creation. The inner recheck
                // keeps a second thread from replacing a parser that is already stored.
                Parser<ScoreConfig> result = parser;
                if (result == null) {
                    synchronized (ScoreConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            case 6:
                // Fixed at 1; nothing is memoized.
                return (byte) 1;
            case 7:
                // Discards arg0 and returns null.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Seeded with DEFAULT_INSTANCE, which already holds the empty payload.
     */
    public static final class ScoreConfigBuilder extends ProtoMessage.Builder<ScoreConfig, ScoreConfigBuilder> implements MessageLiteOrBuilder {

        private ScoreConfigBuilder() {
            super(ScoreConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        // Stores and registers the instance in one step at class initialization, before any
        // builder can read DEFAULT_INSTANCE.
        ScoreConfig scoreConfig = new ScoreConfig();
        DEFAULT_INSTANCE = scoreConfig;
        ProtoMessage.registerDefaultInstance(ScoreConfig.class, scoreConfig);
    }
}
