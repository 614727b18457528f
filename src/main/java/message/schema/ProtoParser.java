package message.schema;

interface ProtoParser<M> extends MessageParser<M> {
}
