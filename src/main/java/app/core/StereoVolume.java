package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StereoVolume {
    private final float left;
    private final float right;

    /**
     * Mask 3 sets both default bits, so this yields left 1.0 and right 1.0, not the zeros passed.
     */
    public StereoVolume() {
        this(0.0f, 0.0f, 3, null);
    }

    public StereoVolume(float f, float f2) {
        this.left = f;
        this.right = f2;
    }

    // Bits of mask select which arguments fall back to their default of 1.0
    public /* synthetic */ StereoVolume(float fLeft, float fRight, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 1.0f : fLeft,
                (mask & 2) != 0 ? 1.0f : fRight);
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StereoVolume) {
                StereoVolume stereoVolume = (StereoVolume) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(this.left, stereoVolume.left) == 0 && Float.compare(this.right, stereoVolume.right) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.right);
    }

    public String toString() {
        return "VolumeInfo(left=" + this.left + ", right=" + this.right + ")";
    }
}
