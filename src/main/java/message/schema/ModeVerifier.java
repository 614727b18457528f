/*
 * Shared NumberVerifier; since Mode.forNumber maps only 0 to a constant, only 0 passes.
 */
package message.schema;

final class ModeVerifier implements NumberVerifier {
  static final NumberVerifier INSTANCE = new ModeVerifier();

  private ModeVerifier() {}

  @Override
  public boolean isValid(int number) {
    SettingMessage.Mode mode = SettingMessage.Mode.forNumber(number);
    return mode != null;
  }
}
