/*
 * Final class that declares no fields, methods or nested types.
 */
package message.schema;

final class EmailInfo {
}
