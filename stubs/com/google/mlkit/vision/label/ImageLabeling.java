// Stand-in for ML Kit's image labeling (not served by any registry here). No model runs: the
// labels are the colours that cover the image, each with the share of pixels it covers as its
// confidence, highest first, answered through a completed Task.
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.ArrayList;
import java.util.List;

public final class ImageLabeling {
    private static final String[] LABELS =
            {"Black", "White", "Gray", "Red", "Yellow", "Green", "Cyan", "Blue", "Magenta"};

    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return image -> Tasks.forResult(label(image.getBitmapInternal(), options.getConfidenceThreshold()));
    }

    private static List<ImageLabel> label(Bitmap bitmap, float threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] counts = new int[LABELS.length];
        float[] hsv = new float[3];
        for (int pixel : pixels) {
            Color.colorToHSV(pixel, hsv);
            counts[colourIndex(hsv)]++;
        }
        List<ImageLabel> labels = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            float confidence = (float) counts[i] / pixels.length;
            if (confidence >= threshold) {
                labels.add(new ImageLabel(LABELS[i], confidence, i));
            }
        }
        labels.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return labels;
    }

    private static int colourIndex(float[] hsv) {
        if (hsv[2] < 0.2f) {
            return 0;
        }
        if (hsv[1] < 0.2f) {
            return hsv[2] > 0.8f ? 1 : 2;
        }
        // Red, yellow, green, cyan, blue, magenta: sixty degrees of hue each, red centred on 0.
        return 3 + (int) (((hsv[0] + 30f) % 360f) / 60f);
    }
}
