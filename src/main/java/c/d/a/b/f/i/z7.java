/*
 * Enum a_2's zzb returns an ih lambda that is true only for 0.
 */
package c.d.a.b.f.i;

final class z7 {
    enum a_2 {
        UNSPECIFIED;

        static ih zzb() {
            return number -> number == 0;
        }
    }
}
