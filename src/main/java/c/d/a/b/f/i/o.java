/*
 * Builds the table that turns each dh.g_2 constant into a case number from 1 to 7 for the a(int,
 * Object, Object) methods in this package.
 */
package c.d.a.b.f.i;

// Maps the method ordinals of dh.g_2 to switch cases.
final class o {
    static final int[] a = new int[dh.g_2.a().length];

    static {
        // A NoSuchFieldError leaves that slot at 0, which those methods reject with
        // UnsupportedOperationException.
        try {
            a[dh.g_2.d - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.e - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.c - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.f - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.g - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.a - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[dh.g_2.b - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
