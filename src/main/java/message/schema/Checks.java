/*
 * Throws IllegalArgumentException with the given message when the expression is false.
 */
package message.schema;

final class Checks {
    static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
