package unnamed;

/** How a pointer-made selection snaps: to characters, whole words or paragraphs (None: exactly where pointed). */
public enum Gesture {
    None, Character, Word, Paragraph
}
