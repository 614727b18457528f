/*
 * Under Robolectric, of.b() must return non-null while of.a() returns false; the runner supplies
 * the Android environment.
 */
package c.d.a.b.f.i;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfTest {
    @Test
    public void memoryIsFoundButUnavailableUnderRobolectric() {
        assertNotNull(of.b());
        assertFalse(of.a());
    }
}
