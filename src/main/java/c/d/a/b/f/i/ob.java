/*
 * Accepts an int exactly when k8.a_2.a maps it to non-null.
 */
package c.d.a.b.f.i;

final class ob implements ih {
    static final ih a = new ob();

    private ob() {
    }

    @Override
    public final boolean a(int type) {
        return k8.a_2.a(type) != null;
    }
}
