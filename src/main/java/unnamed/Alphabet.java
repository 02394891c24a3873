package unnamed;

/** The lower-case hexadecimal digits. */
public final class Alphabet {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private Alphabet() {
    }
}
