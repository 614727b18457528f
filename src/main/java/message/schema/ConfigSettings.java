/*
 * Final class without fields, methods or nested types of its own.
 */
package message.schema;

final class ConfigSettings {
}
