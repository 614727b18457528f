// Stand-in for the Flutter embedding (not served by any registry here): tells Dart the app's
// lifecycle state on the flutter/lifecycle channel.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;

public class LifecycleChannel {
    private final BinaryMessenger messenger;

    public LifecycleChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void appIsResumed() {
        messenger.send("flutter/lifecycle", "AppLifecycleState.resumed");
    }
}
