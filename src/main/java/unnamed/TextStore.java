/*
 * Holds mutable characters in a StringBuilder and exposes them as a CharSequence, with replace as
 * the only way to change them.
 */
package unnamed;

/**
 * The characters an {@link EditBuffer} edits.
 */
public final class TextStore implements CharSequence {
    private final StringBuilder chars;

    public TextStore(CharSequence initial) {
        // The StringBuilder copies the initial characters, so later changes to the source don't
        // show here.
        this.chars = new StringBuilder(initial);
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    public char get(int index) {
        return chars.charAt(index);
    }

    public void replace(int start, int end, CharSequence text) {
        // Range rules follow StringBuilder.replace: an end past the length is clamped, and a bad
        // start throws.
        chars.replace(start, end, text.toString());
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
