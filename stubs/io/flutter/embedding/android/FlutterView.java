// Stand-in for the Flutter embedding (not served by any registry here): a plain container that
// holds its render surface and remembers the engine attached to it. It draws nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine flutterEngine;

    public FlutterView(Context context, FlutterTextureView textureView) {
        super(context);
        addView(textureView);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return flutterEngine;
    }
}
