package message.schema;

final class NoOpHandler implements EnumValueMap<HandlerMessage.Kind> {
    NoOpHandler() {
    }
}
