/*
 * A generic package-private interface that declares no methods or type bounds.
 */
package c.d.a.b.f.i;

interface jh<T> {
}
