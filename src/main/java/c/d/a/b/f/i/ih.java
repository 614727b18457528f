/*
 * A public interface whose single method a tests an int number.
 */
package c.d.a.b.f.i;

public interface ih {
    boolean a(int number);
}
