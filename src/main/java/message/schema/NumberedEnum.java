package message.schema;

public interface NumberedEnum extends EnumLite {
}
