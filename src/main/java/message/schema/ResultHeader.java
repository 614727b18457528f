/*
 * Final class that declares nothing in its body: no fields, methods.
 */
package message.schema;

final class ResultHeader {
}
