/*
 * Holds enum a_2, whose a(int) maps 0 to UNSPECIFIED and any other value to null.
 */
package c.d.a.b.f.i;

final class k8 {
    enum a_2 {
        UNSPECIFIED;

        static k8.a_2 a(int value) {
            if (value != 0) {
                return null;
            }
            return UNSPECIFIED;
        }
    }
}
