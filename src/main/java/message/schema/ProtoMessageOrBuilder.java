package message.schema;

public interface ProtoMessageOrBuilder extends MessageView {
}
