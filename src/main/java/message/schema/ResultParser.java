/*
 * Declares an empty package-private EnumLiteMap typed over ResultProto.ResultProtoBuilder.
 */
package message.schema;

final class ResultParser implements EnumLiteMap<ResultProto.ResultProtoBuilder> {
}
