/*
 * EnumVerifier subtype that adds no methods of its own at all.
 */
package message.schema;

interface NumberVerifier extends EnumVerifier {
}
