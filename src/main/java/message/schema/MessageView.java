package message.schema;

public interface MessageView {
}
