package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state a text field keeps between compositions: the edit processor and value, its layout (for
 * cursor moves and drawing), focus, the selection handles shown, the highlights (preview and
 * deletion ranges) and its callbacks for value changes and IME actions.
 */
public final class FieldState {
    public final EditProcessor processor = new EditProcessor();
    public final KeyboardActionRunner actions = new KeyboardActionRunner();
    /** onValueChange as the input paths call it. */
    public final EditSession valueSession = new EditSession(this, 0);
    /** onImeActionPerformed as the input paths call it. */
    public final EditSession session = new EditSession(this, 1);
    public Function1 onValueChange;
    public Dispatcher3 value;
    public LayoutProxy layoutProxy;
    public LayoutNode target;
    /** The text as shown (after the visual transformation) and its style, for layout. */
    public AnnotatedText visualText = new AnnotatedText("");
    public TextStyle style;
    public boolean softWrap = true;
    /** The height of one line in a single-line field, after the first layout (0 before). */
    public int minHeightForSingleLineField;
    public boolean hasFocus;
    /** The input session open for this field while it has the focus (null when none). */
    public Subscription subscription;

    /** Whether the field can take input now: it has the focus. */
    public boolean isReady() {
        return hasFocus;
    }
    public PointerMode pointerMode = PointerMode.None;
    /** The range a handwriting or voice gesture would select, drawn highlighted. */
    public final MutableState selectionStart = new MutableState(new TextSpan(TextSpan.ZERO));
    /** The range a gesture would delete, drawn in the text colour at 20% alpha. */
    public final MutableState selectionEnd = new MutableState(new TextSpan(TextSpan.ZERO));
    /** The selection highlight colour (packed). */
    public long anchor = ColorConverter.color(0x664286F4);
    public final PaintHandle options = new PaintHandle();

    public LayoutProxy current() {
        return layoutProxy;
    }

    public LayoutProxy layoutResult() {
        return layoutProxy;
    }

    public PointerMode getPointerMode() {
        return pointerMode;
    }

    /** The selection handles shown (the D-pad handlers' spelling). */
    public PointerMode getMode() {
        return pointerMode;
    }

    /** The software keyboard the centre key shows, once the field is attached to a host. */
    public TapTarget focusedTarget;

    public LayoutNode getTarget() {
        return target;
    }
}
