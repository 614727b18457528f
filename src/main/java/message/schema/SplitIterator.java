package message.schema;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The pieces of a text between the occurrences of its strategy's pattern, empty ones included.
final class SplitIterator implements Iterator<String> {
    private final String pattern;
    private final String text;
    // Where the next piece starts; -1 once the last piece is given.
    private int start;

    SplitIterator(SplitStrategy strategy, TextSplitter controller, CharSequence toSplit) {
        this.pattern = strategy.pattern;
        this.text = toSplit.toString();
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(pattern, start);
        String piece = text.substring(start, end < 0 ? text.length() : end);
        start = end < 0 ? -1 : end + pattern.length();
        return piece;
    }
}
