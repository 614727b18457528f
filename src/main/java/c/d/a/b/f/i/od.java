/*
 * Enumerates four tags numbered 0 to 3 and converts both ways through zza() and a(int), with zzb()
 * giving the ih qd.a.
 */
package c.d.a.b.f.i;

public enum od implements gh {
    UNSPECIFIED_COMPUTE_RESOURCE_TAG(0),
    PAINTBOX_EASEL(1),
    SEASTAR(2),
    HEXAGON(3);

    private final int value;

    static {
        new nd();
    }

    private od(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers return null, so a(2) gives SEASTAR while a(4) or a(-1) gives null.
     */
    public static od a(int value) {
        if (value == 0) {
            return UNSPECIFIED_COMPUTE_RESOURCE_TAG;
        }
        if (value == 1) {
            return PAINTBOX_EASEL;
        }
        if (value == 2) {
            return SEASTAR;
        }
        if (value != 3) {
            return null;
        }
        return HEXAGON;
    }

    public static ih zzb() {
        return qd.a;
    }

    @Override
    public final int zza() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Reports the class name, the identity hash in hex, the number and the name.
        return "<" + od.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + zza() + " name=" + name() + '>';
    }
}
