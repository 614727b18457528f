/*
 * Defines o7, a dh subclass holding a boolean, a String that defaults to empty and two ints, plus
 * a builder a_2. The default instance is registered with dh at class load, and a(int, Object,
 * Object) returns whatever object the case number from o.a asks for.
 */
package c.d.a.b.f.i;

public final class o7 extends dh<o7, o7.a_2> implements qi {
    private static final o7 zzg;
    private static volatile cj<o7> zzh;
    private int zzc;
    private boolean zze;
    private String zzf = "";
    private int zzd;

    static {
        o7 defaultInstance = new o7();
        zzg = defaultInstance;
        dh.a(o7.class, defaultInstance);
    }

    private o7() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<o7> parser;
        switch (o.a[method - 1]) {
            case 1:
                return new o7();
            case 2:
                return new o7.a_2();
            case 3:
                // Besides the placeholder strings, the array carries the value of z7.a_2.zzb() in
                // its third slot.
                Object[] objects = {"", "", z7.a_2.zzb(), "", ""};
                return dh.a(zzg, "", objects);
            case 4:
                return zzg;
            case 5:
                cj<o7> parser2 = zzh;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (o7.class) {
                    parser = zzh;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzg);
                        zzh = parser;
                    }
                }
                return parser;
            // Case 6 always reports 1 and case 7 does nothing here, unlike oe, which tracks a
            // stored byte.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends dh.b_2<o7, o7.a_2> implements qi {
        private a_2() {
            super(o7.zzg);
        }
    }
}
