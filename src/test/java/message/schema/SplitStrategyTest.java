/*
 * Checks that SplitStrategy splits text at each literal occurrence of its pattern, keeping empty
 * pieces, and that the iterator ends cleanly.
 */
package message.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SplitStrategyTest {
    private static List<Object> split(String pattern, CharSequence text) {
        List<Object> pieces = new ArrayList<>();
        new SplitStrategy(pattern).split(new TextSplitter(), text).forEachRemaining(pieces::add);
        return pieces;
    }

    @Test
    public void splitsTheTextOnEachOccurrenceOfItsPattern() {
        // "a,,b," gives a, the empty gap between the commas, b, and the empty tail after the last
        // comma.
        assertEquals(Arrays.asList("a", "", "b", ""), split(",", "a,,b,"));
        assertEquals(Arrays.asList("x", "y:z"), split("::", new StringBuilder("x::y:z")));
        // The pattern is matched literally, not as a regular expression, so "a.b" comes back
        // whole.
        assertEquals(Arrays.asList("a.b"), split(".*", "a.b"));

        Iterator<?> pieces = new SplitStrategy(",").split(new TextSplitter(), "one");
        assertEquals("one", pieces.next());
        assertFalse(pieces.hasNext());
        assertThrows(NoSuchElementException.class, pieces::next);
    }
}
