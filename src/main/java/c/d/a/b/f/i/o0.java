/*
 * Declares o0 as a jh over m0.b_2, with no members.
 */
package c.d.a.b.f.i;

final class o0 implements jh<m0.b_2> {
}
