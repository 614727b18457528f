// Stand-in for the Flutter embedding (not served by any registry here): the messenger between the
// app and Dart, carrying plain objects (no codec).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** A message from the app toward Dart. */
    void send(String channel, Object message);

    /** The handler for what Dart sends on the channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
