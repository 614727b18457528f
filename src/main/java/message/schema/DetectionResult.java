/*
 * Defines a message type that pairs a ResultHeader with a ClassifierInfo. The message runtime
 * sends its requests to dynamicMethod, which builds instances, builders, the default instance or a
 * lazily made parser. The static block registers the default instance that every builder starts
 * from.
 */
package message.schema;

public final class DetectionResult extends ProtoMessage<DetectionResult, DetectionResult.DetectionResultBuilder> implements MessageLiteOrBuilder {
    private static final DetectionResult DEFAULT_INSTANCE;
    private static volatile Parser<DetectionResult> parser;
    /**
     * These fields have no initializer, so both message fields are null in each new instance.
     */
    private ResultHeader header;
    private ClassifierInfo classifierInfo;

    private DetectionResult() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses MessageMethodIndex.map to turn the 1-based method kind into a case. An unmapped
        // kind reaches default and throws.
        switch (MessageMethodIndex.map[method - 1]) {
            case 1:
                return new DetectionResult();
            case 2:
                return new DetectionResultBuilder();
            case 3: {
                Object[] objects = {"", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The first call builds the parser under the class lock. Later calls return the
                // volatile field without locking.
                Parser<DetectionResult> result = parser;
                if (result == null) {
                    synchronized (DetectionResult.class) {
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
                // Reports 1 every time, because no initialization state is tracked.
                return (byte) 1;
            case 7:
                // Ignores arg0 and arg1 and stores nothing.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This builder has a private constructor; dynamicMethod case 2 creates it and seeds it from
     * DEFAULT_INSTANCE.
     */
    public static final class DetectionResultBuilder extends ProtoMessage.Builder<DetectionResult, DetectionResultBuilder> implements MessageLiteOrBuilder {

        private DetectionResultBuilder() {
            super(DetectionResult.DEFAULT_INSTANCE);
        }
    }

    static {
        // This must finish before any builder exists, because the builder constructor reads
        // DEFAULT_INSTANCE.
        DetectionResult detectionResult = new DetectionResult();
        DEFAULT_INSTANCE = detectionResult;
        ProtoMessage.registerDefaultInstance(DetectionResult.class, detectionResult);
    }
}
