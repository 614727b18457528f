/*
 * Defines o9, a dh subclass holding an int and references to a t7, a j9 and an s7, with a builder
 * a_2. At class load, one default instance is built and registered with dh. a(int, Object, Object)
 * then maps dh's case numbers from o.a to one of these answers: a new message, a new builder,
 * field data, the default instance, a shared parser, or fixed results for cases 6 and 7.
 */
package c.d.a.b.f.i;

public final class o9 extends dh<o9, o9.a_2> implements qi {
    private static final o9 zzg;
    private static volatile cj<o9> zzh;
    private int zzc;
    private t7 zzd;
    private j9 zze;
    private s7 zzf;

    static {
        o9 defaultInstance = new o9();
        zzg = defaultInstance;
        dh.a(o9.class, defaultInstance);
    }

    private o9() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<o9> parser;
        switch (o.a[method - 1]) {
            case 1:
                return new o9();
            case 2:
                return new o9.a_2();
            case 3:
                Object[] objects = {"", "", "", ""};
                return dh.a(zzg, "", objects);
            case 4:
                return zzg;
            case 5:
                // Once the parser has been published, the first unlocked read returns it without
                // synchronizing.
                cj<o9> parser2 = zzh;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (o9.class) {
                    parser = zzh;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzg);
                        zzh = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends dh.b_2<o9, o9.a_2> implements qi {
        private a_2() {
            super(o9.zzg);
        }
    }
}
