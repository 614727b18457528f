// Stand-in for the Flutter embedding (not served by any registry here): a method name and its
// arguments, as Dart sent them.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named value of map arguments; null without arguments; other arguments throw. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        throw new ClassCastException();
    }

    @Override
    public String toString() {
        return method + "(" + arguments + ")";
    }
}
