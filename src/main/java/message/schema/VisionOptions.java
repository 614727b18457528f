/*
 * Defines an options message with a mode, a result limit, a model name, category ids, a locale and
 * allowed labels. Field initializers set its defaults, and the constructor is empty. dynamicMethod
 * picks its case from MessageMethodTable to return instances, builders, the default instance or
 * the lazily built parser. The static block registers the default instance that builders and the
 * parser start from.
 */
package message.schema;

public final class VisionOptions extends ProtoMessage<VisionOptions, VisionOptions.VisionOptionsBuilder> implements MessageLiteOrBuilder {
    private static final VisionOptions DEFAULT_INSTANCE;
    private static volatile Parser<VisionOptions> parser;
    private int bitField;
    private int mode;
    /**
     * Defaults to -1 rather than 0; mode and bitField start at 0.
     */
    private int maxResults = -1;
    private String modelName = "";
    /**
     * Both list fields start as ProtoMessage's empty lists rather than null.
     */
    private IntList categoryIds = ProtoMessage.emptyIntList();
    private String locale = "";
    private ProtobufList<String> allowedLabels = ProtoMessage.emptyProtobufList();

    private VisionOptions() {
    }

    // Answers the message runtime's requests, selected through the method kind table.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A 1-based kind k reads slot k−1 of the table.
        switch (MessageMethodTable.map[method - 1]) {
            case 1:
                return new VisionOptions();
            case 2:
                return new VisionOptionsBuilder();
            case 3: {
                Object[] objects = {"", "", "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Only the first caller that finds the field null while holding the lock creates
                // and stores the parser.
                Parser<VisionOptions> result = parser;
                if (result == null) {
                    synchronized (VisionOptions.class) {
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
                // Always returns 1, and case 7 stores nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Field initializers run inside this constructor call, so the registered default holds
        // maxResults -1 and empty strings and lists.
        VisionOptions visionOptions = new VisionOptions();
        DEFAULT_INSTANCE = visionOptions;
        ProtoMessage.registerDefaultInstance(VisionOptions.class, visionOptions);
    }

    /**
     * Passes DEFAULT_INSTANCE to its super constructor. Declaring it after the static block does
     * not matter, because that field is set during class initialization.
     */
    public static final class VisionOptionsBuilder extends ProtoMessage.Builder<VisionOptions, VisionOptionsBuilder> implements MessageLiteOrBuilder {
        private VisionOptionsBuilder() {
            super(VisionOptions.DEFAULT_INSTANCE);
        }
    }
}
