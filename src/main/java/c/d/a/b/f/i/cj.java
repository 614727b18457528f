/*
 * A generic package-private interface with no methods; dh.a_2 implements it.
 */
package c.d.a.b.f.i;

interface cj<T> {
}
