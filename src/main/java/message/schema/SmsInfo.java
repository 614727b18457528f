/*
 * Package-private final class declaring no fields, methods or nested types.
 */
package message.schema;

final class SmsInfo {
}
