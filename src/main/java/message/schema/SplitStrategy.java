/*
 * Holds a pattern and answers each split call with a new SplitIterator over the given text, built
 * from itself and the controller.
 */
package message.schema;

import java.util.Iterator;

final class SplitStrategy implements SplitAlgorithm {
        final String pattern;

        SplitStrategy(String pattern) {
            this.pattern = pattern;
        }

        @Override
        public Iterator split(final TextSplitter controller, final CharSequence toSplit) {

            return new SplitIterator(this,controller,toSplit);
        }
    }
