/*
 * Final class with no members; its body is left empty.
 */
package message.schema;

final class FilterConfig {
}
