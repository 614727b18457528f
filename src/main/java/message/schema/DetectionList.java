/*
 * Defines a protobuf-lite message that pairs a repeated list of Detection messages with a single
 * Metadata message, plus its builder. dynamicMethod serves the runtime's requests through
 * MethodToInvokeCaseTable. It returns new instances, builders, schema info with Detection as the
 * list's element class, the registered default instance, or a parser that is created once and then
 * shared.
 */
package message.schema;

public final class DetectionList
        extends GeneratedMessageLite<DetectionList, DetectionList.DetectionListBuilder>
        implements MessageLiteOrBuilder {
    private static final DetectionList DEFAULT_INSTANCE;
    private static volatile Parser<DetectionList> PARSER;
    private int bitField0;
    private ProtobufList<Detection> detections;
    /**
     * Stays null until set, unlike detections, which the constructor points at the shared empty
     * list.
     */
    private Metadata metadata;

    static {
        DetectionList detectionList = new DetectionList();
        DEFAULT_INSTANCE = detectionList;
        GeneratedMessageLite.registerDefaultInstance(DetectionList.class, detectionList);
    }

    private DetectionList() {
        this.detections = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (MethodToInvokeCaseTable.ordinalMap[i - 1]) {
            case 1:
                return new DetectionList();
            case 2:
                return new DetectionListBuilder();
            case 3: {
                // Detection.class tells the runtime which type each element of detections parses
                // into.
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        Detection.class,
                        ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        pendingInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Only the first caller that still finds PARSER null under the class lock creates
                // the parser; later callers reuse it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = DetectionList.class;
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

    public final static class DetectionListBuilder
            extends GeneratedMessageLite.Builder<DetectionList, DetectionListBuilder>
            implements MessageLiteOrBuilder {
        private DetectionListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
