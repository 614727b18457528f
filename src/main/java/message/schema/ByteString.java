package message.schema;

// Value of a bytes field; fields start with EMPTY.
class ByteString {
    static final ByteString EMPTY = new ByteString();
}
