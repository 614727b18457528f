package message.schema;

public interface MessageLiteOrBuilder extends MessageView {
}
