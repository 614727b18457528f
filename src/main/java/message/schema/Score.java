/*
 * Defines a message with a float score and a device. Unlike the other messages here, it keeps a
 * memoized initialization byte. dynamicMethod reads that byte in case 6 and writes it in case 7,
 * while the other cases build instances, builders, the default instance and the parser.
 */
package message.schema;

public final class Score extends ProtoMessage<Score, Score.ScoreBuilder> implements MessageLiteOrBuilder {
    private static final Score DEFAULT_INSTANCE;
    private static volatile Parser<Score> parser;
    // 2 = not yet computed, 1 = initialized, 0 = not initialized.
    private byte memoizedIsInitialized = 2;
    private int bitField;
    private float score;
    private DeviceInfo device;

    private Score() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The case number comes from MessageMethodTable, indexed by the 1-based kind minus one.
        switch (MessageMethodTable.map[method - 1]) {
            case 1:
                return new Score();
            case 2:
                return new ScoreBuilder();
            case 3: {
                Object[] objects = {"", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The parser is created once under the Score class lock and read afterwards
                // through the volatile field.
                Parser<Score> result = parser;
                if (result == null) {
                    synchronized (Score.class) {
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
                // Returns 2 until case 7 has run; after that it returns the stored 1 or 0.
                return this.memoizedIsInitialized;
            case 7:
                // Any non-null arg0 stores 1 and null stores 0. For example, passing a non-null
                // object once makes later case 6 calls return 1.
                this.memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ScoreBuilder extends ProtoMessage.Builder<Score, ScoreBuilder> implements MessageLiteOrBuilder {

        private ScoreBuilder() {
            super(Score.DEFAULT_INSTANCE);
        }
    }

    static {
        // Because field initializers run here, the registered default starts with
        // memoizedIsInitialized at 2.
        Score score = new Score();
        DEFAULT_INSTANCE = score;
        ProtoMessage.registerDefaultInstance(Score.class, score);
    }
}
