// Stand-in for the Flutter embedding (not served by any registry here). It plays the Dart side:
// dartCall delivers a call that Dart sends on a channel to that channel's handler and hands back
// the reply; what the app sends toward Dart and the entrypoints it runs are recorded. No codec,
// no Dart VM.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** What the app sent toward Dart, as "channel: message", in order. */
    public final List<String> sentToDart = new ArrayList<>();
    /** The Dart entrypoints the app ran, in order. */
    public final List<DartEntrypoint> entrypoints = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoints.add(dartEntrypoint);
    }

    @Override
    public void send(String channel, Object message) {
        sentToDart.add(channel + ": " + message);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A call from Dart: a channel with no handler answers not implemented, and an exception that
     * the handler throws becomes an error reply, as the embedding does.
     */
    public void dartCall(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.toString(), null);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
