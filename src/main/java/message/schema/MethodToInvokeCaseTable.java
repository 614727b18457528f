/*
 * Builds, once at class load, the int table that Barcode, BarcodePoint, ContactAddress,
 * DetectionList and FrameFeatures index in dynamicMethod.
 */
package message.schema;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class MethodToInvokeCaseTable {
    /**
     * Sized from MethodToInvoke.values(); any slot that is never written stays 0, which every
     * dynamicMethod sends to its default branch.
     */
    static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each entry is stored at the constant minus one, matching the i - 1 lookup. Catching
        // NoSuchFieldError for each entry separately lets the remaining entries still fill if one
        // constant is absent at run time.
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
