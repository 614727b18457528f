/*
 * Final class holding only an empty nested ResultProtoBuilder class, nothing else.
 */
package message.schema;

final class ResultProto {
    static final class ResultProtoBuilder {
    }
}
