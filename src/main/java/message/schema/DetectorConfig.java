/*
 * Defines a configuration message with batch and filter sub-configurations, two flags and a
 * confidence range. Its constructor sets non-zero defaults. The static block stores that instance
 * as DEFAULT_INSTANCE and registers it, and the parser and builders are both created from it. The
 * runtime reaches instances, builders and the parser through dynamicMethod.
 */
package message.schema;

public final class DetectorConfig extends ProtoMessage<DetectorConfig, DetectorConfig.DetectorConfigBuilder> implements MessageLiteOrBuilder {
    private static final DetectorConfig DEFAULT_INSTANCE;
    private static volatile Parser<DetectorConfig> parser;
    private int bitField;
    private BatchConfig batchConfig;
    private FilterConfig filterConfig;
    private boolean useGpu;
    private boolean useCache;
    private float minConfidence;
    private float maxConfidence;

    /**
     * These defaults are not zero: both flags are true, minConfidence is 0.7 and maxConfidence is
     * 0.8. batchConfig and filterConfig stay null.
     */
    private DetectorConfig() {
        this.useGpu = true;
        this.useCache = true;
        this.minConfidence = 0.7f;
        this.maxConfidence = 0.8f;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // MessageMethodIndex.map selects the case. For example, a kind whose slot holds 5 returns
        // the parser, and one whose slot holds 0 throws.
        switch (MessageMethodIndex.map[method - 1]) {
            case 1:
                return new DetectorConfig();
            case 2:
                return new DetectorConfigBuilder();
            case 3: {
                Object[] objects = {"", "", "", "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Uses double-checked creation: only the first caller that still finds the field
                // null under the lock builds and stores the parser.
                Parser<DetectorConfig> result = parser;
                if (result == null) {
                    synchronized (DetectorConfig.class) {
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
                // Always returns 1, so the message always reports itself initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder is handed DEFAULT_INSTANCE, the instance that holds the constructor's defaults.
     */
    public static final class DetectorConfigBuilder extends ProtoMessage.Builder<DetectorConfig, DetectorConfigBuilder> implements MessageLiteOrBuilder {

        private DetectorConfigBuilder() {
            super(DetectorConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs during class initialization, so DEFAULT_INSTANCE is set before any dynamicMethod
        // case can read it.
        DetectorConfig detectorConfig = new DetectorConfig();
        DEFAULT_INSTANCE = detectorConfig;
        ProtoMessage.registerDefaultInstance(DetectorConfig.class, detectorConfig);
    }
}
