// Stand-in for the Flutter embedding (not served by any registry here): the surface a FlutterView
// would render into. Nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

public class FlutterTextureView extends TextureView {
    public FlutterTextureView(Context context) {
        super(context);
    }
}
