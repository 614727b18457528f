/*
 * ModelType.forNumber gives UNSPECIFIED for 0 and null for any other number.
 */
package message.schema;

final class ModelInfo {
    enum ModelType {
        UNSPECIFIED;

        static ModelType forNumber(int number) {
            return number == 0 ? UNSPECIFIED : null;
        }
    }
}
