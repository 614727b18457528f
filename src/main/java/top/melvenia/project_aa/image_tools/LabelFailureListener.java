package top.melvenia.project_aa.image_tools;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

final class LabelFailureListener implements OnFailureListener {
    /**
     * Holds no state, so one shared instance serves every labeling task.
     */
    public static final LabelFailureListener INSTANCE = new LabelFailureListener();
    
    LabelFailureListener() {
        super();
    }
    
    @Override
    public final void onFailure(Exception e) {
        Log.d("ImageLabel", e.toString());
    }
}
