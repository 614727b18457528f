// Stand-in for ML Kit's image labeling (not served by any registry here): the labeler's options,
// here only the lowest confidence a label needs.
package com.google.mlkit.vision.label.defaults;

public class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.1f);

    private final float confidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
