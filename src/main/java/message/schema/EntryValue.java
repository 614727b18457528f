/*
 * Package-private final class whose body declares no members at all.
 */
package message.schema;

final class EntryValue {
}
