/*
 * Public interface declaring no methods, serving only as a type.
 */
package message.schema;

public interface MessageLiteOrBuilder {
}
