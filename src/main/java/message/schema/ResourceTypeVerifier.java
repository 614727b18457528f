/*
 * Treats an int as valid exactly when ComputeResource.forNumber maps it, so 0 through 3 pass and
 * all other values fail.
 */
package message.schema;

final class ResourceTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ResourceTypeVerifier();

    private ResourceTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ComputeResource.forNumber(i) != null;
    }
}
