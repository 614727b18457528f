/*
 * Shared verifier that accepts a number only when PoseResult.PoseLandmark.LandmarkType.fromNumber
 * returns a constant, else rejects it.
 */
package message.schema;

final class LandmarkTypeMap implements EnumVerifier {
    static final EnumVerifier INSTANCE = new LandmarkTypeMap();

    private LandmarkTypeMap() {
    }

    @Override
    public final boolean isValid(int i) {
        return PoseResult.PoseLandmark.LandmarkType.fromNumber(i) != null;
    }
}
