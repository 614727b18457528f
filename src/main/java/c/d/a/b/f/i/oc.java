/*
 * Defines oc, a dh subclass holding an xc, a float, two ints and a boolean, with a builder a_2 and
 * the enum b_2. b_2 gives its number through zza(), and oc.b_2.zzb() supplies the ih that goes
 * into the array oc passes to dh.a in case 3. The default instance is registered with dh at class
 * load, and a(int, Object, Object) dispatches on the case number from o.a.
 */
package c.d.a.b.f.i;

public final class oc extends dh<oc, oc.a_2> implements qi {
    private static final oc zzh;
    private static volatile cj<oc> zzi;
    private boolean zzg;
    private int zzc;
    private xc zzd;
    private int zzf;
    private float zze;

    public enum b_2 implements gh {
        DETECTOR_UNDEFINED(0);

        private final int value;

        static {
            new rc();
        }

        private b_2(int value) {
            this.value = value;
        }

        /**
         * Only 0 maps to DETECTOR_UNDEFINED, and any other value, such as 1 or -1, yields null
         * rather than an exception.
         */
        public static oc.b_2 a(int value) {
            if (value != 0) {
                return null;
            }
            return DETECTOR_UNDEFINED;
        }

        public static ih zzb() {
            return tc.a;
        }

        @Override
        public final int zza() {
            return this.value;
        }

        @Override
        public final String toString() {
            // The result is, for example, c.d.a.b.f.i.oc$b_2, then @ and the hex identity hash,
            // then number=0 name=DETECTOR_UNDEFINED, all inside angle brackets.
            return "<" + oc.b_2.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + zza() + " name=" + name() + '>';
        }
    }

    public static final class a_2 extends dh.b_2<oc, oc.a_2> implements qi {
        private a_2() {
            super(oc.zzh);
        }
    }

    static {
        oc defaultInstance = new oc();
        zzh = defaultInstance;
        dh.a(oc.class, defaultInstance);
    }

    private oc() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<oc> parser;
        switch (o.a[method - 1]) {
            case 1:
                return new oc();
            case 2:
                return new oc.a_2();
            case 3:
                Object[] objects = {"", "", "", "", oc.b_2.zzb(), ""};
                return dh.a(zzh, "", objects);
            case 4:
                return zzh;
            case 5:
                // This is the same double-checked lazy parser the other messages use.
                cj<oc> parser2 = zzi;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (oc.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzh);
                        zzi = parser;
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
}
