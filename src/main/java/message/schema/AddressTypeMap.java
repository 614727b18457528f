/*
 * Shared verifier that accepts a number only when ContactAddress.AddressType.fromNumber returns
 * non-null.
 */
package message.schema;

final class AddressTypeMap implements EnumVerifier {
    static final EnumVerifier INSTANCE = new AddressTypeMap();

    private AddressTypeMap() {
    }

    @Override
    public final boolean isValid(int i) {
        return ContactAddress.AddressType.fromNumber(i) != null;
    }
}
