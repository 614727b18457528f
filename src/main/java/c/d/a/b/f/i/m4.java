/*
 * An empty final class holding only an empty nested class c_2.
 */
package c.d.a.b.f.i;

final class m4 {
    static final class c_2 {
    }
}
