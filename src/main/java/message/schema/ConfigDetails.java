/*
 * Final class with an empty body, declaring no members at all.
 */
package message.schema;

final class ConfigDetails {
}
