/*
 * An empty final class holding only an empty nested class b_2.
 */
package c.d.a.b.f.i;

final class n5 {
    static final class b_2 {
    }
}
