/*
 * Checks VisionLogger's tag length rule through its (String, int) constructor, and the text
 * DEFAULT_LOGGER writes under the VisionKit tag as ShadowLog records it.
 */
package message.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VisionLoggerTest {
    @Test
    public void tagMustBeShorterThan23Characters() throws Exception {
        // Reflection with setAccessible reaches the constructor whatever its access.
        Constructor<VisionLogger> make = VisionLogger.class.getDeclaredConstructor(String.class, int.class);
        make.setAccessible(true);
        make.newInstance("t".repeat(22), 2);
        // Reflection wraps the constructor's exception in InvocationTargetException, so getCause
        // unwraps it; 22 characters pass, 23 fail.
        Throwable thrown = assertThrows(InvocationTargetException.class,
                () -> make.newInstance("t".repeat(23), 2)).getCause();
        assertSame(IllegalArgumentException.class, thrown.getClass());
        assertEquals("Android Logging mandates tags be less than 23 characters.", thrown.getMessage());
    }

    @Test
    public void messagesArePrefixedWithTheirSourceExceptErrors() {
        VisionLogger logger = VisionLogger.DEFAULT_LOGGER;
        logger.info("Source", "n=%d", 3);
        logger.warn(new StringBuilder(), "plain %s");
        logger.info(Barcode.BarcodePoint.class, "x");
        logger.warn(null, "none %s", "y");
        logger.error(new IllegalStateException(), "e%s", 1);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VisionKit")) {
            messages.add(item.msg);
        }
        // A String source is used as written, other sources give their class name without the
        // package, as Barcode$BarcodePoint shows; a null source and errors get no prefix, and
        // "plain %s", given no arguments, stays unformatted.
        assertEquals(Arrays.asList("[Source] n=3", "[StringBuilder] plain %s", "[Barcode$BarcodePoint] x",
                "none y", "e1"), messages);
    }
}
