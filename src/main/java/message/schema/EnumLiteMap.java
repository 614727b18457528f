/*
 * Generic interface over an element type, declaring no methods at all.
 */
package message.schema;

interface EnumLiteMap<T> {
}
