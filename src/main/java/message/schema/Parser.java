package message.schema;

interface Parser<M> extends MessageParser<M> {
}
