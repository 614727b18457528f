/*
 * Shared verifier that accepts a number only when PoseResult.PoseLandmark.Visibility.fromNumber
 * finds a constant for it.
 */
package message.schema;

final class VisibilityMap implements EnumVerifier {
    static final EnumVerifier INSTANCE = new VisibilityMap();

    private VisibilityMap() {
    }

    @Override
    public final boolean isValid(int i) {
        return PoseResult.PoseLandmark.Visibility.fromNumber(i) != null;
    }
}
