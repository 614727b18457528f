package message.schema;

final class Bytes extends ProtoBytes {
    static final Bytes EMPTY = new Bytes();
}
