/*
 * Package-private final class that has no fields or methods.
 */
package message.schema;

final class BatchConfig {
}
