/*
 * Holds one vf instance, d, created when the class initializes.
 */
package c.d.a.b.f.i;

final class vf {
    static final vf d = new vf();
}
