/*
 * Mode.forNumber returns UNSPECIFIED for 0 and null for every other number.
 */
package message.schema;

final class SettingMessage {
    enum Mode {
        UNSPECIFIED;

        static Mode forNumber(int number) {
            return number == 0 ? UNSPECIFIED : null;
        }
    }
}
