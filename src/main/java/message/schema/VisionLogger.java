/*
 * Wraps android.util.Log with one fixed tag. It emits a message only when the level is at least
 * minLevel and Log.isLoggable allows the tag. info and warn put a bracketed source name before the
 * formatted text, while error skips that prefix and passes the throwable to Log.e. String.format
 * is applied only when arguments are given.
 */
package message.schema;

import android.util.Log;

public final class VisionLogger {
    /**
     * The shared logger uses the tag "VisionKit", which at 9 characters passes the under-23 check.
     */
    public static final VisionLogger DEFAULT_LOGGER = new VisionLogger("VisionKit", 2);
    private int minLevel;
    private final String tag;

    private VisionLogger(String str, int i) {
        this.minLevel = 2;
        // A tag of 23 or more characters fails Checks.checkArgument before tag is assigned.
        Checks.checkArgument(str.length() < 23, "Android Logging mandates tags be less than 23 characters.");
        this.tag = str;
        this.minLevel = 2;
    }

    private static String format(String str, Object... objArr) {
        // With no arguments the text is returned untouched, so a literal "%" in it is not parsed
        // as a format specifier.
        return objArr.length > 0 ? String.format(str, objArr) : str;
    }

    private final boolean isLoggable(int i) {
        // The levels follow Log's constants: 4 is INFO, 5 is WARN and 6 is ERROR. With minLevel at
        // 2, Log.isLoggable alone decides for all three.
        return i >= this.minLevel && Log.isLoggable(this.tag, i);
    }

    // Prefixes the message with the simple name of the source object, or the string itself.
    private static String buildMessage(Object obj, String str, Object... objArr) {
        String format = format(str, objArr);
        String str2 = "";
        if (obj == null) {
            return format;
        }
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            String name = obj.getClass().getName();
            // A Class argument names itself, so passing Foo.class gives "Foo" rather than "Class".
            Class<?> cls = obj instanceof Class ? (Class) obj : null;
            if (cls != null) {
                name = cls.getName();
            }
            // Keeps the text after the last dot; for example, "a.b.Foo" becomes "Foo" and
            // "a.Outer$In" becomes "Outer$In".
            String[] split = name.split("\\.");
            if (split.length != 0) {
                str2 = split[split.length - 1];
            }
        }
        int length = String.valueOf(str2).length();
        // The capacity is the prefix length, plus 3 for "[", "]" and the space, plus the message
        // length.
        StringBuilder append = new StringBuilder(length + 3 + String.valueOf(format).length()).append("[");
        append.append(str2).append("] ").append(format);
        return append.toString();
    }

    public final void info(Object obj, String str, Object... objArr) {
        if (isLoggable(4)) {
            Log.i(this.tag, buildMessage(obj, str, objArr));
        }
    }

    public final void error(Throwable th, String str, Object... objArr) {
        if (isLoggable(6)) {
            // No source prefix here; the throwable goes to Log.e alongside the text.
            Log.e(this.tag, format(str, objArr), th);
        }
    }

    public final void warn(Object obj, String str, Object... objArr) {
        if (isLoggable(5)) {
            Log.w(this.tag, buildMessage(obj, str, objArr));
        }
    }
}
