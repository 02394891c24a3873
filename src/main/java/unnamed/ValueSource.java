package unnamed;

/**
 * A readable state value (a font's resolved typeface in the font resolver, a state read by a
 * stage operation).
 */
public interface ValueSource {
    Object getValue();
}
