/*
 * Drives each message in MESSAGES through the dh.g_2 requests and checks every answer: the
 * registered instance itself, a fresh instance of the same class, a builder of the listed class
 * over a fresh instance, message info with an empty string and the listed object count, and one
 * parser reused on each call. It also pins o3's default field values and the memoized-init flag.
 */
package c.d.a.b.f.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MessagesTest {
    // Each message, its builder and the number of objects in its message info.
    private static final Object[][] MESSAGES = {
        {o2.class, o2.a_2.class, 4}, {o3.class, o3.a_2.class, 5}, {o7.class, o7.a_2.class, 5},
        {o8.class, o8.b_2.class, 4}, {o8.a_2.class, o8.a_2.a_3.class, 9}, {o9.class, o9.a_2.class, 4},
        {oc.class, oc.a_2.class, 6}, {oe.class, oe.a_2.class, 14},
    };

    /**
     * Class.forName initializes the class before the lookup, so whatever its static initialization
     * puts in dh.defaultInstances is there.
     */
    private static dh<?, ?> registered(Class<?> type) throws Exception {
        Class.forName(type.getName());
        return (dh<?, ?>) dh.defaultInstances.get(type);
    }

    @Test
    public void eachMessageAnswersEveryRuntimeRequest() throws Exception {
        for (Object[] row : MESSAGES) {
            dh<?, ?> message = registered((Class<?>) row[0]);
            assertSame(message, message.a(dh.g_2.f, null, null));

            Object fresh = message.a(dh.g_2.d, null, null);
            assertSame(row[0], fresh.getClass());
            assertNotSame(message, fresh);

            dh.b_2<?, ?> builder = (dh.b_2<?, ?>) message.a(dh.g_2.e, null, null);
            assertSame(row[1], builder.getClass());
            assertSame(row[0], builder.instance.getClass());
            assertNotSame(message, builder.instance);

            dh.Info info = (dh.Info) message.a(dh.g_2.c, null, null);
            assertSame(message, info.defaultInstance);
            assertEquals("", info.info);
            assertEquals(row[2], info.objects.length);

            dh.a_2<?> parser = (dh.a_2<?>) message.a(dh.g_2.g, null, null);
            assertSame(message, parser.defaultInstance);
            // Asking twice must give the same parser object.
            assertSame(parser, message.a(dh.g_2.g, null, null));
        }
        // Slot 4 of oc's message info must be the very object oc.b_2.zzb() returns.
        assertSame(oc.b_2.zzb(), ((dh.Info) registered(oc.class).a(dh.g_2.c, null, null)).objects[4]);
    }

    @Test
    public void o3GivesItsDefaultInstanceWithZeroFields() throws Exception {
        // o3.t() must return the registered instance, with p, q, r and s all 0.
        o3 message = o3.t();
        assertSame(registered(o3.class), message);
        assertEquals(0, message.p());
        assertEquals(0, message.q());
        assertEquals(0, message.r());
        assertEquals(0, message.s());
    }

    @Test
    public void onlyOeKeepsItsMemoizedInit() throws Exception {
        for (Object[] row : MESSAGES) {
            dh<?, ?> message = (dh<?, ?>) registered((Class<?>) row[0]).a(dh.g_2.d, null, null);
            // Example: for o2, b returns null and a stays at byte 1; for oe, a starts at 2, b with
            // a non-null argument sets 1, and b with null sets 0.
            if (row[0] != oe.class) {
                assertNull(message.a(dh.g_2.b, message, null));
                assertEquals((byte) 1, message.a(dh.g_2.a, null, null));
                continue;
            }
            assertEquals((byte) 2, message.a(dh.g_2.a, null, null));
            message.a(dh.g_2.b, message, null);
            assertEquals((byte) 1, message.a(dh.g_2.a, null, null));
            message.a(dh.g_2.b, null, null);
            assertEquals((byte) 0, message.a(dh.g_2.a, null, null));
        }
    }
}
