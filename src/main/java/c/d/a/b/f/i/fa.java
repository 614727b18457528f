/*
 * A single-constant enum; zzb gives a check that accepts only zero.
 */
package c.d.a.b.f.i;

enum fa {
    UNSPECIFIED;

    static ih zzb() {
        return number -> number == 0;
    }
}
