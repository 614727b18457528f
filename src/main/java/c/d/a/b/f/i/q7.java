/*
 * Enum c_2 has one constant; a(0) returns it, other numbers null.
 */
package c.d.a.b.f.i;

final class q7 {
    enum c_2 {
        UNSPECIFIED;

        static q7.c_2 a(int value) {
            if (value != 0) {
                return null;
            }
            return UNSPECIFIED;
        }
    }
}
