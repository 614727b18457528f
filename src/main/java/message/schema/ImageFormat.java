/*
 * Package-private final class that has an empty body, no members.
 */
package message.schema;

final class ImageFormat {
}
