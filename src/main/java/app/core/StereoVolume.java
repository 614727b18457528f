package app.core;

public final class StereoVolume {
    private final float left;
    private final float right;

    // Both sides default to 1.0
    public StereoVolume() {
        this(1.0f, 1.0f);
    }

    public StereoVolume(float left, float right) {
        this.left = left;
        this.right = right;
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
