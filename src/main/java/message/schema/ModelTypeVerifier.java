/*
 * Accepts an int exactly when ModelInfo.ModelType.forNumber returns a non-null value for it, using
 * one shared instance.
 */
package message.schema;

final class ModelTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ModelTypeVerifier();

    private ModelTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ModelInfo.ModelType.forNumber(i) != null;
    }
}
