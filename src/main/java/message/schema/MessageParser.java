package message.schema;

interface MessageParser<M> {
}
