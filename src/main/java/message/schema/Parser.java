package message.schema;

// Parser of a message type.
interface Parser<M> {
}
