/*
 * Shared verifier that accepts a number only when Barcode.BarcodeValueFormat.fromNumber finds a
 * constant, rejecting every other number.
 */
package message.schema;

final class BarcodeValueFormatMap implements EnumVerifier {
    static final EnumVerifier INSTANCE = new BarcodeValueFormatMap();

    private BarcodeValueFormatMap() {
    }

    @Override
    public final boolean isValid(int i) {
        return Barcode.BarcodeValueFormat.fromNumber(i) != null;
    }
}
