/*
 * Holds text, selection and composition, and its main constructor passes both ranges through
 * TextSpan.coerceIn with bounds 0 and the text length. The other constructors and both copy
 * helpers all go through that constructor. The string constructors wrap the text in AnnotatedText.
 * Equality and hashing use all three fields.
 */
package unnamed;

/**
 * A text field's value: its text, the selection (packed {@link TextSpan}) and the input method's
 * composing range (null when none). Immutable; edits make copies.
 */
public final class Dispatcher3 {
    public final AnnotatedText content;
    public final long selection;
    public final TextSpan composition;

    public Dispatcher3(AnnotatedText content, long selection, TextSpan composition) {
        this.content = content;
        int length = content.text.length();
        this.selection = TextSpan.coerceIn(selection, 0, length);
        // A null composition stays null. Otherwise a new TextSpan is built from the bounded packed
        // value, rather than keeping the one given.
        this.composition = composition == null ? null : new TextSpan(TextSpan.coerceIn(composition.packed, 0, length));
    }

    public Dispatcher3(String text, long selection, TextSpan composition) {
        this(new AnnotatedText(text), selection, composition);
    }

    public Dispatcher3(String text, long selection) {
        this(new AnnotatedText(text), selection, null);
    }

    public Dispatcher3(String text) {
        // Both ends of the selection are set to the text length, so "hello" gives pack(5, 5).
        this(new AnnotatedText(text), TextSpan.pack(text.length(), text.length()), null);
    }

    public String getText() {
        return content.text;
    }

    public long getSelection() {
        return selection;
    }

    /**
     * The compiled copy(text, selection, composition) with defaults: bit 1 keeps the text, bit 2 the
     * selection, bit 4 the composition of {@code value}.
     */
    public static Dispatcher3 copy(Dispatcher3 value, AnnotatedText text, long selection, int defaults) {
        // For example, defaults 3 keeps the text and selection and drops the composition. Defaults
        // 4 takes the new text and selection but keeps the old composition, which the constructor
        // then bounds against the new text's length.
        AnnotatedText newText = (defaults & 1) != 0 ? value.content : text;
        long newSelection = (defaults & 2) != 0 ? value.selection : selection;
        return new Dispatcher3(newText, newSelection, (defaults & 4) != 0 ? value.composition : null);
    }

    /**
     * Delegates to copy with the same arguments.
     */
    public static Dispatcher3 copyOf(Dispatcher3 value, AnnotatedText text, long selection, int defaults) {
        return copy(value, text, selection, defaults);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dispatcher3)) {
            return false;
        }
        Dispatcher3 o = (Dispatcher3) other;
        // Composition is compared null-safely, so two values that differ only in whether a
        // composition exists are unequal.
        return selection == o.selection && content.equals(o.content)
                && (composition == null ? o.composition == null : composition.equals(o.composition));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, using 0 for a null composition.
        return (content.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + content.text + "', selection=" + new TextSpan(selection) + ", composition=" + composition + ")";
    }
}
