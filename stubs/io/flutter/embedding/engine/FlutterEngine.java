// Stand-in for the Flutter embedding (not served by any registry here): holds the Dart executor
// (the messenger of the app's channels), the lifecycle channel and the added plugins. No Dart VM
// runs.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(
                new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Detaches every plugin, as the engine does when its activity goes. */
    public void destroy() {
        plugins.removeAll();
    }

    public static class PluginRegistry {
        private final FlutterPlugin.FlutterPluginBinding binding;
        private final List<FlutterPlugin> plugins = new ArrayList<>();

        PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
            this.binding = binding;
        }

        public void add(FlutterPlugin plugin) {
            plugins.add(plugin);
            plugin.onAttachedToEngine(binding);
        }

        void removeAll() {
            for (FlutterPlugin plugin : plugins) {
                plugin.onDetachedFromEngine(binding);
            }
            plugins.clear();
        }
    }
}
