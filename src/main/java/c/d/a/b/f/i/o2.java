/*
 * Defines o2, a dh subclass holding an int, a boolean, a float and a vf, with a builder a_2. A
 * shared default instance is built and registered with dh once at class load, and a(int, Object,
 * Object) answers dh's requests by the case number it reads from o.a.
 */
package c.d.a.b.f.i;

public final class o2 extends dh<o2, o2.a_2> implements qi {
    private static final o2 zzg;
    private static volatile cj<o2> zzh;
    private int zzc;
    private boolean zze;
    private float zzd;
    private vf zzf = vf.d;

    static {
        o2 defaultInstance = new o2();
        zzg = defaultInstance;
        dh.a(o2.class, defaultInstance);
    }

    private o2() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<o2> parser;
        // A method outside 1 to o.a.length throws ArrayIndexOutOfBoundsException, and an unmapped
        // one reads 0 and ends in UnsupportedOperationException.
        int i = o.a[method - 1];
        if (i == 1) {
            return new o2();
        }
        if (i == 2) {
            return new o2.a_2();
        }
        if (i == 3) {
            Object[] objects = {"", "", "", ""};
            return dh.a(zzg, "", objects);
        } else if (i == 4) {
            return zzg;
        } else {
            if (i == 5) {
                // Double-checked lazy creation: the volatile read skips the lock once the parser
                // exists.
                cj<o2> parser2 = zzh;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (o2.class) {
                    parser = zzh;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzg);
                        zzh = parser;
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

    public static final class a_2 extends dh.b_2<o2, o2.a_2> implements qi {
        private a_2() {
            super(o2.zzg);
        }
    }
}
