/*
 * Final class declaring no fields or methods of any kind.
 */
package message.schema;

final class ImageSize {
}
