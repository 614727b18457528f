/*
 * An empty package-private final class that declares no members at all.
 */
package c.d.a.b.f.i;

final class ne {
}
