package message.schema;

interface EnumValueMap<T> extends EnumLiteMap<T> {
}
