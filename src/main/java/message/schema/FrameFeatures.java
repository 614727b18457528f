/*
 * Defines a protobuf-lite message with a confidence float, integer width and height, a text label
 * and a repeated list of FramePoint values, plus its builder. The runtime reaches it through
 * dynamicMethod, which looks up the operation in MethodToInvokeCaseTable. It answers from the
 * default instance registered at class load and creates the parser once, on first request.
 */
package message.schema;

public final class FrameFeatures
        extends GeneratedMessageLite<FrameFeatures, FrameFeatures.FrameFeaturesBuilder>
        implements MessageLiteOrBuilder {
    private static final FrameFeatures DEFAULT_INSTANCE;
    private static volatile Parser<FrameFeatures> PARSER;
    private float confidence;
    private int bitField0;
    private int height;
    private String label;
    private ProtobufList<FramePoint> points;
    private int width;

    static {
        FrameFeatures frameFeatures = new FrameFeatures();
        DEFAULT_INSTANCE = frameFeatures;
        GeneratedMessageLite.registerDefaultInstance(FrameFeatures.class, frameFeatures);
    }

    /**
     * points and label start non-null; confidence, width and height keep their zero defaults.
     */
    private FrameFeatures() {
        this.points = GeneratedMessageLite.emptyProtobufList();
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (MethodToInvokeCaseTable.ordinalMap[i - 1]) {
            case 1:
                return new FrameFeatures();
            case 2:
                return new FrameFeaturesBuilder();
            case 3: {
                // This object list carries only placeholder entries, which are passed with the
                // info string to newMessageInfo along with the default instance.
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        "",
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
                // Double-checked locking on the class object makes sure concurrent first requests
                // produce a single shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = FrameFeatures.class;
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
                // A fixed 1: the message always reports itself as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final static class FrameFeaturesBuilder
            extends GeneratedMessageLite.Builder<FrameFeatures, FrameFeaturesBuilder>
            implements MessageLiteOrBuilder {
        private FrameFeaturesBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
