/*
 * Final class whose body is empty, with no fields or methods.
 */
package message.schema;

final class ListItem {
}
