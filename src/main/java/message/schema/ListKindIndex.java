/*
 * Builds the kind-to-case table that ConfigList's dispatch switch reads, filling cases 1 through 7
 * once during class initialization.
 */
package message.schema;

/**
 * Maps each message method kind to its case number in a dynamic method switch.
 */
final class ListKindIndex {
  /**
   * One slot per kind, indexed by kind minus one; unmapped slots keep 0, which sends the caller to
   * its default throw.
   */
  static final int[] caseIndex = new int[ProtoMessage.MethodKind.values().length];

  static {
    // A separate catch per store means a missing kind constant leaves just that slot at 0.
    try {
      caseIndex[ProtoMessage.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[ProtoMessage.MethodKind.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
