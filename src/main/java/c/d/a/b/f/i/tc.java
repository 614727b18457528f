/*
 * Single shared ih accepting a number exactly when oc.b_2.a returns non-null.
 */
package c.d.a.b.f.i;

final class tc implements ih {
    static final ih a = new tc();

    private tc() {
    }

    @Override
    public final boolean a(int number) {
        return oc.b_2.a(number) != null;
    }
}
