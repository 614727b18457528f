/*
 * Package-private final class with an empty body and no members.
 */
package message.schema;

final class RegionShape {
}
