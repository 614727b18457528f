/*
 * EnumLiteMap typed to ComputeResource, declaring no methods of its own.
 */
package message.schema;

final class ComputeResourceValueMap implements EnumLiteMap<ComputeResource> {
}
