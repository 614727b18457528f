/*
 * EnumLiteMap typed to Barcode.BarcodeValueFormat, with no methods of its own.
 */
package message.schema;

final class BarcodeValueFormatVerifier implements EnumLiteMap<Barcode.BarcodeValueFormat> {
}
