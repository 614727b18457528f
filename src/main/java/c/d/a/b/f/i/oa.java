/*
 * Accepts an int exactly when q7.c_2.a maps it to non-null.
 */
package c.d.a.b.f.i;

final class oa implements ih {
    static final ih a = new oa();

    private oa() {
    }

    @Override
    public final boolean a(int code) {
        return q7.c_2.a(code) != null;
    }
}
