package unnamed;

/** Keys of semantics actions (their values are {@link AccessibilityAction}s). */
public final class SemanticActions {
    /** Replaces the node's text with a translation: the action takes the new {@link AnnotatedText}. */
    public static final PropertyKey setTextSubstitution = new PropertyKey("SetTextSubstitution");
    public static final PropertyKey defaultAction = new PropertyKey("DefaultAction");
    public static final PropertyKey onClick = new PropertyKey("OnClick");
    public static final PropertyKey onLongClick = new PropertyKey("OnLongClick");
    public static final PropertyKey requestFocus = new PropertyKey("RequestFocus");
    public static final PropertyKey setText = new PropertyKey("SetText");

    private SemanticActions() {
    }
}
