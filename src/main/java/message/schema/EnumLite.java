/*
 * Contract for values that report an int number through getNumber.
 */
package message.schema;

public interface EnumLite {
    int getNumber();
}
