/*
 * Defines oe, a dh subclass with three ph lists of de, ne and me, message fields of types ee, fe
 * and pe, three ints, a String and a vf, plus a builder a_2. Unlike the other classes here, it
 * keeps the byte zzn, which cases 6 and 7 of a(int, Object, Object) read and write. The rest of
 * its dispatch matches theirs.
 */
package c.d.a.b.f.i;

public final class oe extends dh<oe, oe.a_2> implements qi {
    private static final oe zzo;
    private static volatile cj<oe> zzp;
    private int zzc;
    private ee zzl;
    private fe zzk;
    private int zze;
    private ph<de> zzh = dh.o();
    private ph<me> zzm = dh.o();
    private pe zzi;
    private int zzf;
    /**
     * zzn starts at 2, and case 7 replaces it with 1 or 0. Case 6 returns the stored value, so it
     * reports 2 until case 7 has run.
     */
    private byte zzn = 2;
    private vf zzd = vf.d;
    private String zzg = "";
    private ph<ne> zzj = dh.o();

    static {
        oe defaultInstance = new oe();
        zzo = defaultInstance;
        dh.a(oe.class, defaultInstance);
    }

    private oe() {
    }

    @Override
    protected final Object a(int method, Object arg1, Object arg2) {
        cj<oe> parser;
        int i = o.a[method - 1];
        boolean initialized = false;
        if (i == 1) {
            return new oe();
        }
        if (i == 2) {
            return new oe.a_2();
        }
        if (i == 3) {
            Object[] objects = {"", "", "", "", de.class, "", "", ne.class, "", "", "", me.class, "", ""};
            return dh.a(zzo, "", objects);
        } else if (i == 4) {
            return zzo;
        } else {
            if (i == 5) {
                cj<oe> parser2 = zzp;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (oe.class) {
                    parser = zzp;
                    if (parser == null) {
                        parser = new dh.a_2<>(zzo);
                        zzp = parser;
                    }
                }
                return parser;
            } else if (i == 6) {
                return Byte.valueOf(this.zzn);
            } else {
                if (i != 7) {
                    throw new UnsupportedOperationException();
                }
                // A non-null arg1 stores 1 and a null one stores 0, and the result of this branch
                // is always null.
                if (arg1 != null) {
                    initialized = true;
                }
                this.zzn = initialized ? (byte) 1 : 0;
                return null;
            }
        }
    }

    public static final class a_2 extends dh.b_2<oe, oe.a_2> implements qi {
        private a_2() {
            super(oe.zzo);
        }
    }
}
