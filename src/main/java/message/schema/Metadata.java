/*
 * Package-private final class that declares no members of its own.
 */
package message.schema;

final class Metadata {
}
