package message.schema;

interface ProtoIntList extends IntList {
}
