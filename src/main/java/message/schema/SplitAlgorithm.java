package message.schema;

import java.util.Iterator;

// Splits a text into its pieces.
interface SplitAlgorithm {
    Iterator<String> split(TextSplitter controller, CharSequence toSplit);
}
