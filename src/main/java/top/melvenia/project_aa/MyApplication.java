package top.melvenia.project_aa;

import io.flutter.app.FlutterApplication;

/**
 * Application class for the Flutter app; adds nothing to FlutterApplication.
 */
public final class MyApplication extends FlutterApplication {
}
