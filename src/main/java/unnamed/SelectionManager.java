package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.jvm.functions.Function1;

/**
 * A text field's selection actions: copy, cut, paste and select all through the system clipboard,
 * on the field's current value; the result goes to {@code onValueChange}. A password field
 * ({@code kind} a {@link PasswordVisualTransformation}) neither copies nor cuts.
 */
public final class SelectionManager {
    public FieldState state;
    public Function1 onValueChange;
    public Navigator offsetMapping = Navigator.Identity;
    /** The field's visual transformation. */
    public Object kind;
    public ClipboardManager clipboard;
    /** The view hosting the field (autofill requests go to it). */
    public android.view.View view;
    public final MutableState value = new MutableState(new Dispatcher3(""));
    public final MutableState editable = new MutableState(Boolean.TRUE);
    public final MutableState canPaste = new MutableState(Boolean.FALSE);
    public final MutableState toolbarShown = new MutableState(Boolean.FALSE);
    /** Whether the field shows its selection handles (a non-collapsed selection in a laid-out field). */
    public boolean handlesShown;
    /** Whether the field shows its cursor handle (cursor mode of an editable field). */
    public boolean cursorHandleShown;

    public Dispatcher3 current() {
        return (Dispatcher3) value.getValue();
    }

    public boolean isEditable() {
        return ((Boolean) editable.getValue()).booleanValue();
    }

    /** Whether the field has focus (its selection can be changed). */
    public boolean isActive() {
        return state != null && state.hasFocus;
    }

    private void report(Dispatcher3 next) {
        if (onValueChange != null) {
            onValueChange.invoke(next);
        }
    }

    /** Puts the selected text on the clipboard; with {@code cancelSelection} the selection collapses at its end. */
    public void copy(boolean cancelSelection) {
        Dispatcher3 current = current();
        if (kind instanceof PasswordVisualTransformation || TextSpan.isCollapsed(current.selection) || clipboard == null) {
            return;
        }
        String selected = current.content.text.substring(TextSpan.min(current.selection), TextSpan.max(current.selection));
        clipboard.setPrimaryClip(ClipData.newPlainText(null, selected));
        canPaste.setValue(Boolean.TRUE);
        if (cancelSelection) {
            int end = TextSpan.max(current.selection);
            report(new Dispatcher3(current.content, TextSpan.pack(end, end), null));
            toolbarShown.setValue(Boolean.FALSE);
        }
    }

    /** Replaces the selection with the clipboard's text. */
    public void paste() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (pasted == null) {
            return;
        }
        Dispatcher3 current = current();
        String text = current.content.text;
        int min = TextSpan.min(current.selection);
        int max = TextSpan.max(current.selection);
        String next = text.substring(0, min) + pasted + text.substring(max);
        int cursor = min + pasted.length();
        report(new Dispatcher3(new AnnotatedText(next), TextSpan.pack(cursor, cursor), null));
        toolbarShown.setValue(Boolean.FALSE);
    }

    /** Copies the selection to the clipboard and removes it from the text. */
    public void cut() {
        Dispatcher3 current = current();
        if (kind instanceof PasswordVisualTransformation || TextSpan.isCollapsed(current.selection) || clipboard == null) {
            return;
        }
        String text = current.content.text;
        int min = TextSpan.min(current.selection);
        int max = TextSpan.max(current.selection);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.substring(min, max)));
        canPaste.setValue(Boolean.TRUE);
        report(new Dispatcher3(new AnnotatedText(text.substring(0, min) + text.substring(max)), TextSpan.pack(min, min), null));
        toolbarShown.setValue(Boolean.FALSE);
    }

    public void selectAll() {
        Dispatcher3 current = current();
        report(new Dispatcher3(current.content, TextSpan.pack(0, current.content.text.length()), null));
    }

    /** Reads whether the clipboard holds text to paste. */
    public void updateCanPaste() {
        canPaste.setValue(Boolean.valueOf(clipboard != null && clipboard.hasPrimaryClip()));
    }
}
