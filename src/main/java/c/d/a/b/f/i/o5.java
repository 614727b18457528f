/*
 * Declares o5 as a jh over n5.b_2, with no members.
 */
package c.d.a.b.f.i;

final class o5 implements jh<n5.b_2> {
}
