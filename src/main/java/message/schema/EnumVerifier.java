package message.schema;

final class EnumVerifier implements NumberVerifier {
  static final NumberVerifier INSTANCE = new EnumVerifier();

  private EnumVerifier() {}

  @Override
  public boolean isValid(int number) {
    SettingMessage.Mode mode = SettingMessage.Mode.forNumber(number);
    return mode != null;
  }
}
