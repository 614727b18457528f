/*
 * Package-private final class with no members declared in its body.
 */
package message.schema;

final class ImageTransform {
}
