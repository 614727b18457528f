// Stand-in for the Flutter embedding (not served by any registry here): the plain Application
// that the app's MyApplication extends.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
