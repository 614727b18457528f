/*
 * Empty final class, passed as the controller argument of SplitAlgorithm.split.
 */
package message.schema;

final class TextSplitter {
}
