package message.schema;

// Gives one entry of Barcode's message info, a string like the entries beside it.
final class BarcodeFieldInfo {
    static String getFieldInfo() {
        return "";
    }
}
