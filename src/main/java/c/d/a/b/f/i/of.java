/*
 * Loads classes by name once at class load and exposes the libcore.io.Memory class together with a
 * flag for whether it may be used.
 */
package c.d.a.b.f.i;

// Detects libcore's Memory class, treating it as unavailable under Robolectric.
final class of {
    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static final boolean isRobolectric;

    static boolean a() {
        return memoryClass != null && !isRobolectric;
    }

    static Class<?> b() {
        return memoryClass;
    }

    static {
        isRobolectric = loadClass("org.robolectric.Robolectric") != null;
    }

    /**
     * Any Throwable, not just ClassNotFoundException, turns into null.
     */
    private static <T> Class<T> loadClass(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
