package unnamed;

/**
 * The keyboard a text field asks for: its type (1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email,
 * 7 password, 8 number password, 9 decimal) and the default bits of the arguments left out.
 */
public final class KeyboardOptions {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_NUMBER = 3;
    public static final int TYPE_PASSWORD = 7;
    public static final int TYPE_NUMBER_PASSWORD = 8;

    public static final KeyboardOptions defaults = new KeyboardOptions(TYPE_TEXT, 0);
    public static final KeyboardOptions Default = defaults;

    public final int keyboardType;

    /** KeyboardOptions(keyboardType = …) with the other arguments at their defaults. */
    public KeyboardOptions(int keyboardType, int defaultsMask) {
        this.keyboardType = keyboardType;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    /** The platform input type for an input method. */
    public int toInputType() {
        switch (keyboardType) {
            case 3:
                return android.text.InputType.TYPE_CLASS_NUMBER;
            case 4:
                return android.text.InputType.TYPE_CLASS_PHONE;
            case 5:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI;
            case 6:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9:
                return android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return android.text.InputType.TYPE_CLASS_TEXT;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardOptions && ((KeyboardOptions) other).keyboardType == keyboardType;
    }

    @Override
    public int hashCode() {
        return keyboardType;
    }
}
