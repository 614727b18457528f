package message.schema;

// Value of a bytes field; fields start with EMPTY.
class ProtoBytes {
    static final ProtoBytes EMPTY = new ProtoBytes();
}
