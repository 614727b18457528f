/*
 * Single shared ih accepting a number exactly when od.a returns non-null.
 */
package c.d.a.b.f.i;

final class qd implements ih {
    static final ih a = new qd();

    private qd() {
    }

    @Override
    public final boolean a(int number) {
        return od.a(number) != null;
    }
}
