/*
 * Declares o4 as a jh over m4.c_2, with no members.
 */
package c.d.a.b.f.i;

final class o4 implements jh<m4.c_2> {
}
