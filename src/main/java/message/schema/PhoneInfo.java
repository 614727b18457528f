/*
 * Final class with no fields, methods or nested types declared.
 */
package message.schema;

final class PhoneInfo {
}
