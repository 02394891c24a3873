/*
 * A UiState carrying a message string, compared and hashed by that string alone.
 */
package unnamed;

/** Failed; {@code text} says why. */
public final class TextState extends UiState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextState && ((TextState) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal texts give equal hashes.
        return text.hashCode();
    }
}
