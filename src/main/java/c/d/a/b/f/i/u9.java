/*
 * Final class whose only member is the empty nested class a_2.
 */
package c.d.a.b.f.i;

final class u9 {
    static final class a_2 {
    }
}
