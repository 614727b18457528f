/*
 * Turns a finished ML Kit labeling task into the channel reply. Labels keep ML Kit's order, labels
 * with equal text stay as separate entries, and an empty label list replies with an empty list.
 */
package top.melvenia.project_aa.image_tools;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.label.ImageLabel;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class LabelSuccessListener implements OnSuccessListener<List<ImageLabel>> {
    final MethodChannel.Result result;
    
    LabelSuccessListener(MethodChannel.Result result) {
        this.result = result;
    }
    
    @Override
    public final void onSuccess(List<ImageLabel> labels) {
        List<Map<String, Float>> results = new ArrayList<>();
        for (ImageLabel label : labels) {
            String text = label.getText();
            float confidence = label.getConfidence();
            // each label becomes a single-entry map of text to confidence
            results.add(Collections.singletonMap(text, confidence));
        }
        // With a null result the converted list is dropped and nothing is replied.
        if (result != null) {
            result.success(results);
        }
    }
}
