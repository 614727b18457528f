/*
 * Defines o8, a dh subclass holding a p7, two ints and an o8.a_2 message. Its builder is b_2,
 * since a_2 names the nested message type. Each of the two classes keeps its own default instance,
 * registered with dh in its own static block, and its own lazily built parser. Each answers dh
 * through its own a(int, Object, Object), with case numbers taken from o.a. The nested type in
 * turn holds a boolean, two ints, an a8 and two lists of u9.a_2.
 */
package c.d.a.b.f.i;

public final class o8 extends dh<o8, o8.b_2> implements qi {
    private static final o8 zzg;
    private static volatile cj<o8> zzh;
    private int zzc;
    private p7 zzf;
    private o8.a_2 zzd;
    private int zze;

    public static final class a_2 extends dh<o8.a_2, o8.a_2.a_3> implements qi {
        private static final o8.a_2 zzi;
        private static volatile cj<o8.a_2> zzj;
        private int zzc;
        private boolean zze;
        /**
         * zzf and zzg both hold u9.a_2 elements and start out from dh.o().
         */
        private ph<u9.a_2> zzf = dh.o();
        private int zzd;
        private a8 zzh;
        private ph<u9.a_2> zzg = dh.o();

        static {
            o8.a_2 defaultInstance = new o8.a_2();
            zzi = defaultInstance;
            dh.a(o8.a_2.class, defaultInstance);
        }

        private a_2() {
        }

        @Override
        protected final Object a(int method, Object arg1, Object arg2) {
            cj<o8.a_2> parser;
            switch (o.a[method - 1]) {
                case 1:
                    return new o8.a_2();
                case 2:
                    return new o8.a_2.a_3();
                case 3:
                    // Besides the placeholder strings, the array carries the value of fa.zzb(),
                    // and the class u9.a_2, which both list fields hold, appears in it twice.
                    Object[] objects = {"", "", fa.zzb(), "", "", u9.a_2.class, "", u9.a_2.class, ""};
                    return dh.a(zzi, "", objects);
                case 4:
                    return zzi;
                case 5:
                    // The nested type's parser is created under a lock on o8.a_2.class, a
                    // different monitor from the o8.class lock used for o8's own parser.
                    cj<o8.a_2> parser2 = zzj;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (o8.a_2.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new dh.a_2<>(zzi);
                            zzj = parser;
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

        public static final class a_3 extends dh.b_2<o8.a_2, o8.a_2.a_3> implements qi {
            private a_3() {
                super(o8.a_2.zzi);
            }
        }
    }

    static {
        o8 defaultInstance = new o8();
        zzg = defaultInstance;
        dh.a(o8.class, defaultInstance);
    }

    private o8() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<o8> parser;
        // For o8 itself, case 3 passes only placeholder strings to dh.a, with no class or ih
        // entries.
        switch (o.a[method - 1]) {
            case 1:
                return new o8();
            case 2:
                return new o8.b_2();
            case 3:
                Object[] objects = {"", "", "", ""};
                return dh.a(zzg, "", objects);
            case 4:
                return zzg;
            case 5:
                cj<o8> parser2 = zzh;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (o8.class) {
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

    /**
     * Builders are created only through case 2, since the constructor is private.
     */
    public static final class b_2 extends dh.b_2<o8, o8.b_2> implements qi {
        private b_2() {
            super(o8.zzg);
        }
    }
}
