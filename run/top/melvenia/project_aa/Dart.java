/*
 * Records the reply to one method call sent through an engine's DartExecutor, acting as its
 * MethodChannel.Result. call sends the call and runs the main looper until one of the three
 * callbacks changes kind or the time runs out; value returns only the result after a single pass.
 * Each callback overwrites kind, and success and error also set value.
 */
package top.melvenia.project_aa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Plays Dart for the tests and the runner: a call on one of the engine's channels, and its reply. */
final class Dart implements MethodChannel.Result {
    static final String MAIN = "top.geek-cloud.project_aa/aa";
    static final String USAGE = "app_usage.methodChannel";
    static final String ML = "top.geek-cloud.project_aa/ml";
    static final String APPS = "top.geek-cloud.project_aa/apps";

    /**
     * "no reply" is the state call keeps polling on; a later callback overwrites an earlier one.
     */
    String kind = "no reply";
    Object value;

    @Override
    public void success(Object result) {
        kind = "value";
        value = result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        kind = "error";
        // Only the code and the message are kept; the details are dropped.
        value = errorCode + ": " + errorMessage;
    }

    @Override
    public void notImplemented() {
        kind = "not implemented";
    }

    /** Sends the call, then runs the main thread until a reply comes or waitMillis pass. */
    static Dart call(FlutterEngine engine, String channel, String method, Object arguments, long waitMillis) {
        Dart reply = new Dart();
        engine.getDartExecutor().dartCall(channel, new MethodCall(method, arguments), reply);
        // The do-while idles the looper at least once, even with waitMillis 0. pause always
        // returns true, so it sleeps 10 ms only when the other two checks let the loop go on; 1000
        // ms allows about 100 passes.
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(getMainLooper()).idle();
        } while (reply.kind.equals("no reply") && System.currentTimeMillis() < end && pause());
        return reply;
    }

    static Object value(FlutterEngine engine, String channel, String method, Object arguments) {
        // A wait of 0 means exactly one looper pass. The value is null when no reply came, or when
        // the reply was notImplemented.
        return call(engine, channel, method, arguments, 0).value;
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    @Override
    public String toString() {
        // A value or an error prints its kind and then value; the other states print the kind
        // alone.
        return kind.equals("value") || kind.equals("error") ? kind + " " + value : kind;
    }
}
