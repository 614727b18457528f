// Stand-in for the Flutter embedding (not served by any registry here): where the Dart bundle of
// the app lies.
package io.flutter.view;

public final class FlutterMain {
    private FlutterMain() {
    }

    public static String findAppBundlePath() {
        return "flutter_assets";
    }
}
