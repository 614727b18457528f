package message.schema;

/** ProtoMessage under the name its other messages use, with its parser and method kinds. */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B> extends ProtoMessage<M, B> {

    static final class MethodToInvoke extends ProtoMessage.MethodKind {
    }

    static class DefaultInstanceBasedParser<M extends GeneratedMessageLite<M, ?>> extends ProtoMessage.DefaultParser<M> {
        DefaultInstanceBasedParser(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
