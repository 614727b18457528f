/*
 * Logs the exception text, then replies to the method-channel result with an error when ML Kit
 * labeling fails; with a null result only the log is written.
 */
package top.melvenia.project_aa.image_tools;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import io.flutter.plugin.common.MethodChannel;

final class LabelFailureListener implements OnFailureListener {
    final MethodChannel.Result result;
    
    LabelFailureListener(MethodChannel.Result result) {
        this.result = result;
    }
    
    @Override
    public final void onFailure(Exception e) {
        Log.d("ImageLabel", e.toString());
        if (result != null) {
            result.error("ImageLabel", e.toString(), null);
        }
    }
}
