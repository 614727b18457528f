/*
 * Defines o3, a dh subclass with four int values read through p, q, r and s, and a builder a_2.
 * Its static block builds and registers one default instance with dh, which t() returns on every
 * call. a(int, Object, Object) serves dh's requests by the case number looked up in o.a.
 */
package c.d.a.b.f.i;

public final class o3 extends dh<o3, o3.a_2> implements qi {
    private static final o3 zzh;
    private static volatile cj<o3> zzi;
    private int zzc;
    private int zzg;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        o3 defaultInstance = new o3();
        zzh = defaultInstance;
        dh.a(o3.class, defaultInstance);
    }

    private o3() {
    }

    public static o3 t() {
        return zzh;
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<o3> parser;
        int i = o.a[method - 1];
        if (i == 1) {
            return new o3();
        }
        if (i == 2) {
            return new o3.a_2();
        }
        if (i == 3) {
            Object[] objects = {"", "", "", "", ""};
            return dh.a(zzh, "", objects);
        } else if (i == 4) {
            return zzh;
        } else {
            if (i == 5) {
                // The volatile field is read once into a local, and only when it is null does the
                // lock on o3.class ensure that a single parser is created and published.
                cj<o3> parser2 = zzi;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (o3.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzh);
                        zzi = parser;
                    }
                }
                return parser;
            } else if (i == 6) {
                return (byte) 1;
            } else {
                if (i != 7) {
                    throw new UnsupportedOperationException();
                }
                return null;
            }
        }
    }

    /**
     * The getters map p to zzd, q to zze, r to zzf and s to zzg.
     */
    public final int p() {
        return this.zzd;
    }

    public final int q() {
        return this.zze;
    }

    public final int r() {
        return this.zzf;
    }

    public final int s() {
        return this.zzg;
    }

    public static final class a_2 extends dh.b_2<o3, o3.a_2> implements qi {
        private a_2() {
            super(o3.zzh);
        }
    }
}
