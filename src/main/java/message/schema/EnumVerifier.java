package message.schema;

// Tells whether a number is one of an enum's values.
public interface EnumVerifier {
    boolean isValid(int number);
}
