/*
 * Public interface declaring no methods, usable only as a type.
 */
package c.d.a.b.f.i;

public interface qi {
}
