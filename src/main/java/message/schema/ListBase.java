/*
 * An empty generic class; its package-private constructor means only classes in this package can
 * subclass it.
 */
package message.schema;

public class ListBase<E> {
    ListBase() {
    }
}
