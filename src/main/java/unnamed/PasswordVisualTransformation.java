/*
 * Replaces every character of a string with one mask character, a bullet unless another is given,
 * so the shown text keeps the input's length but none of its content.
 */
package unnamed;

/**
 * Shows a text field's characters as bullets (a PIN or a password).
 */
public final class PasswordVisualTransformation {
    public final char mask;

    public PasswordVisualTransformation() {
        this('\u2022');
    }

    public PasswordVisualTransformation(char mask) {
        this.mask = mask;
    }

    /**
     * "1234" becomes four bullets; empty text gives an empty string.
     */
    public String filter(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            out.append(mask);
        }
        return out.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PasswordVisualTransformation && ((PasswordVisualTransformation) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
