/*
 * An empty EnumLiteMap over HandlerMessage.Kind with a package-private constructor.
 */
package message.schema;

final class NoOpHandler implements EnumLiteMap<HandlerMessage.Kind> {
    NoOpHandler() {
    }
}
