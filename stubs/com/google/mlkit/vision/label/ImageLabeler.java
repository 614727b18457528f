// Stand-in for ML Kit's image labeling (not served by any registry here): labels an image.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface ImageLabeler {
    Task<List<ImageLabel>> process(InputImage image);
}
