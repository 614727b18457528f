package message.schema;

interface ProtobufList<E> extends ProtoList<E> {
}
