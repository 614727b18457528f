/*
 * Defines a message type with three string fields and a one-of group. The message runtime calls
 * dynamicMethod to get new instances, builders, the default instance or the parser. The static
 * block builds DEFAULT_INSTANCE and registers it with ProtoMessage, and each builder and the
 * parser are created from that instance.
 */
package message.schema;

public final class ClassifierInfo extends ProtoMessage<ClassifierInfo, ClassifierInfo.ClassifierInfoBuilder> implements MessageLiteOrBuilder {
    private static final ClassifierInfo DEFAULT_INSTANCE;
    private static volatile Parser<ClassifierInfo> parser;
    // Value of the one-of group; oneofCase tells which member it holds.
    private Object oneofValue;
    /**
     * The constructor starts this at 0 and leaves oneofValue null.
     */
    private int oneofCase;
    private String name;
    private String displayName;
    private String description;

    /**
     * Strings start as "" rather than null, so a fresh instance holds empty text in all three.
     */
    private ClassifierInfo() {
        this.oneofCase = 0;
        this.name = "";
        this.displayName = "";
        this.description = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based, and MessageMethodIndex.map turns it into a case number. A kind whose
        // slot stayed 0 falls to default and throws UnsupportedOperationException.
        switch (MessageMethodIndex.map[method - 1]) {
            case 1:
                return new ClassifierInfo();
            case 2:
                return new ClassifierInfoBuilder();
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Creates the parser lazily. Once it is set, the volatile read skips the lock, and
                // the recheck under the class lock stops two first callers from each storing their
                // own parser.
                Parser<ClassifierInfo> result = parser;
                if (result == null) {
                    synchronized (ClassifierInfo.class) {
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
                // Always reports the initialized flag as 1, and no memoized state is kept.
                return (byte) 1;
            case 7:
                // There is nothing to store, so this setter request ignores arg0 and arg1.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ClassifierInfoBuilder extends ProtoMessage.Builder<ClassifierInfo, ClassifierInfoBuilder> implements MessageLiteOrBuilder {

        private ClassifierInfoBuilder() {
            super(ClassifierInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        ClassifierInfo classifierInfo = new ClassifierInfo();
        DEFAULT_INSTANCE = classifierInfo;
        ProtoMessage.registerDefaultInstance(ClassifierInfo.class, classifierInfo);
    }
}
