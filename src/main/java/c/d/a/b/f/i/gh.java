/*
 * A public interface with one method, zza, which returns an int.
 */
package c.d.a.b.f.i;

public interface gh {
    int zza();
}
