/*
 * Pins the number lookups: every od value must round-trip through od.a and pass od.zzb(), 3 must
 * give HEXAGON while 4 gives null and fails; oc.b_2 accepts only 0, oa.a rejects 1 and ob.a
 * rejects -1 while both accept 0, and o6.a must return fixed values for 1 and 42.
 */
package c.d.a.b.f.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LookupTest {
    @Test
    public void enumsAreFoundByNumberAndVerified() {
        for (od value : od.values()) {
            assertSame(value, od.a(value.zza()));
            assertTrue(od.zzb().a(value.zza()));
        }
        assertSame(od.HEXAGON, od.a(3));
        assertNull(od.a(4));
        assertFalse(od.zzb().a(4));

        assertSame(oc.b_2.DETECTOR_UNDEFINED, oc.b_2.a(0));
        assertTrue(oc.b_2.zzb().a(0));
        assertNull(oc.b_2.a(1));
        assertFalse(oc.b_2.zzb().a(1));

        assertTrue(oa.a.a(0));
        assertFalse(oa.a.a(1));
        assertTrue(ob.a.a(0));
        assertFalse(ob.a.a(-1));
    }

    @Test
    public void o6ScramblesTwoKeys() {
        assertEquals(0xc3539a5d, o6.a(1));
        assertEquals(0x6a5373fb, o6.a(42));
    }
}
