/*
 * Runs ML Kit's default on-device image labeler on a picture read from a Uri and answers a Flutter
 * method-channel result. Labeling finishes later: LabelSuccessListener replies with the labels,
 * and LabelFailureListener replies with an error. So detectLabels returns before any reply, except
 * when the image cannot be read.
 */
package top.melvenia.project_aa.image_tools;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.List;

public final class LabelDetector {
    private LabelDetector() {
    }

    /**
     * Labels the image at uri asynchronously. Read errors and labeling failures are logged and
     * replied to result as errors.
     */
    public static void detectLabels(Context context, Uri uri, MethodChannel.Result result) {
        try {
            InputImage image = InputImage.fromFilePath(context, uri);
            ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);
            Task<List<ImageLabel>> task = labeler.process(image);
            task.addOnSuccessListener(new LabelSuccessListener(result));
            task.addOnFailureListener(new LabelFailureListener(result));
        } catch (IOException e) {
            e.printStackTrace();
            // The error code matches the one LabelFailureListener sends, so the Dart side sees one
            // code for both kinds of failure.
            result.error("ImageLabel", e.toString(), null);
        }
    }
}
