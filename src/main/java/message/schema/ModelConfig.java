/*
 * Defines a model configuration message that holds model identity, input normalization and shape,
 * thread and result limits, and a model path with labels. Numeric fields default to 0, while the
 * constructor sets the strings to "" and labels to an empty list. dynamicMethod serves instances,
 * builders, the registered default instance and a lazily built parser, and it picks the case from
 * MessageMethodTable.
 */
package message.schema;

public final class ModelConfig extends ProtoMessage<ModelConfig, ModelConfig.ModelConfigBuilder> implements MessageLiteOrBuilder {
    private static final ModelConfig DEFAULT_INSTANCE;
    private static volatile Parser<ModelConfig> parser;
    private int bitField;
    private int type;
    private int version;
    private float mean;
    private float stdDev;
    private int numThreads;
    private int width;
    private int height;
    private int channels;
    private int maxResults;
    private float minScore;
    private float maxScore;
    private String modelPath;
    /**
     * Starts as ProtoMessage.emptyProtobufList() rather than null.
     */
    private ProtobufList<String> labels;
    private String labelPath;

    /**
     * Although it is declared before the constructor and static block, it reads DEFAULT_INSTANCE
     * when constructed, and the static block sets that field during class initialization.
     */
    public static final class ModelConfigBuilder extends ProtoMessage.Builder<ModelConfig, ModelConfigBuilder> implements MessageLiteOrBuilder {

        private ModelConfigBuilder() {
            super(ModelConfig.DEFAULT_INSTANCE);
        }
    }

    /**
     * Only the strings and labels need setting here; the int and float fields keep Java's default
     * of 0.
     */
    private ModelConfig() {
        this.modelPath = "";
        this.labels = ProtoMessage.emptyProtobufList();
        this.labelPath = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The table lookup yields cases 1 to 7; any other value throws
        // UnsupportedOperationException.
        switch (MessageMethodTable.map[method - 1]) {
            case 1:
                return new ModelConfig();
            case 2:
                return new ModelConfigBuilder();
            case 3: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazy parser creation: the volatile field is rechecked inside the class lock, so
                // concurrent first callers end with one stored parser.
                Parser<ModelConfig> result = parser;
                if (result == null) {
                    synchronized (ModelConfig.class) {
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
                // Returns 1 unconditionally, and case 7 stores nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Builds the instance once, then stores it and passes it to
        // ProtoMessage.registerDefaultInstance under ModelConfig.class.
        ModelConfig modelConfig = new ModelConfig();
        DEFAULT_INSTANCE = modelConfig;
        ProtoMessage.registerDefaultInstance(ModelConfig.class, modelConfig);
    }
}
