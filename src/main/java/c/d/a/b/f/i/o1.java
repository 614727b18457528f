/*
 * Declares o1 as a jh over m1, with no members.
 */
package c.d.a.b.f.i;

final class o1 implements jh<m1> {
}
