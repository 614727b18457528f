/*
 * Package-private final class that declares no fields or methods.
 */
package message.schema;

final class ConfigRecord {
}
