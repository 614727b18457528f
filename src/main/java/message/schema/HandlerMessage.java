/*
 * Empty final class holding only an empty nested class, Kind.
 */
package message.schema;

final class HandlerMessage {
    static final class Kind {
    }
}
