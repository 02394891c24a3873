package unnamed;

import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's value prepared for one key command: the command moves {@link #selection} (and
 * may produce edit commands); the caller then compares it with the value it started from. Moves on
 * an empty text do nothing; every move but a vertical one forgets the remembered column.
 */
public final class SelectionEditor {
    public final Dispatcher3 value;
    public final AnnotatedText text;
    public final long originalSelection;
    public long selection;
    public final Navigator mapping;
    public final LayoutProxy layoutProxy;
    public final LayoutResult layout;
    public final CaretState caretState;

    public SelectionEditor(Dispatcher3 value, Navigator mapping, LayoutProxy layoutProxy, CaretState caretState) {
        this.value = value;
        this.text = value.content;
        this.originalSelection = value.selection;
        this.selection = value.selection;
        this.mapping = mapping;
        this.layoutProxy = layoutProxy;
        this.layout = layoutProxy != null ? layoutProxy.result : null;
        this.caretState = caretState;
    }

    public void setSelection(int start, int end) {
        selection = TextSpan.pack(start, end);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    /** Runs {@code move} on a non-empty text after forgetting the remembered column. */
    private boolean begin() {
        caretState.cachedX = null;
        return text.text.length() > 0;
    }

    public boolean isLtr() {
        return layout == null || !layout.isRtl(transformedEnd());
    }

    private int transformedEnd() {
        return mapping.toTransformed(TextSpan.end(selection));
    }

    public void moveCursorLeft() {
        if (begin()) {
            if (isLtr()) {
                moveCursorPrev();
            } else {
                moveCursorNext();
            }
        }
    }

    public void moveCursorRight() {
        if (begin()) {
            if (isLtr()) {
                moveCursorNext();
            } else {
                moveCursorPrev();
            }
        }
    }

    private void moveCursorPrev() {
        int previous = precedingCharIndex();
        if (previous != -1) {
            setCursor(previous);
        }
    }

    private void moveCursorNext() {
        int next = nextCharIndex();
        if (next != -1) {
            setCursor(next);
        }
    }

    /** The start of the character (grapheme) before the selection's end, -1 at the start. */
    public int precedingCharIndex() {
        int end = TextSpan.end(selection);
        if (end <= 0) {
            return -1;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.text);
        int previous = characters.preceding(Math.min(end, text.text.length()));
        return previous == BreakIterator.DONE ? -1 : previous;
    }

    /** The end of the character (grapheme) after the selection's end, -1 at the end. */
    public int nextCharIndex() {
        int end = TextSpan.end(selection);
        if (end >= text.text.length()) {
            return -1;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.text);
        int next = characters.following(Math.max(0, end));
        return next == BreakIterator.DONE ? -1 : next;
    }

    /** The end of the next word after the cursor, null without a layout. */
    public Integer nextWordOffset() {
        if (layout == null) {
            return null;
        }
        int offset = transformedEnd();
        int length = layout.layout.getText().length();
        while (true) {
            if (offset >= length) {
                return mapping.toOriginal(length);
            }
            long word = layout.getWordBoundary(offset);
            if (TextSpan.end(word) <= offset) {
                offset++;
            } else {
                return mapping.toOriginal(TextSpan.end(word));
            }
        }
    }

    /** The start of the word before the cursor, null without a layout. */
    public Integer prevWordOffset() {
        if (layout == null) {
            return null;
        }
        int offset = transformedEnd();
        while (true) {
            if (offset <= 0) {
                return 0;
            }
            long word = layout.getWordBoundary(offset);
            if (TextSpan.start(word) >= offset) {
                offset--;
            } else {
                return mapping.toOriginal(TextSpan.start(word));
            }
        }
    }

    public void moveToNextParagraph() {
        if (begin()) {
            int end = TextSpan.end(selection);
            int newEnd = paragraphEnd(end);
            if (newEnd == end && newEnd != text.text.length()) {
                newEnd = paragraphEnd(newEnd + 1);
            }
            setCursor(newEnd);
        }
    }

    public void moveToPrevParagraph() {
        if (begin()) {
            int start = TextSpan.start(selection);
            int newStart = paragraphStart(start);
            if (newStart == start && newStart != 0) {
                newStart = paragraphStart(newStart - 1);
            }
            setCursor(newStart);
        }
    }

    private int paragraphEnd(int from) {
        int index = text.text.indexOf('\n', Math.min(from, text.text.length()));
        return index == -1 ? text.text.length() : index;
    }

    private int paragraphStart(int from) {
        int index = text.text.lastIndexOf('\n', Math.max(0, from - 1));
        return index == -1 ? 0 : index + 1;
    }

    public void moveToLineStart() {
        if (begin()) {
            Integer start = lineStartOffset();
            if (start != null) {
                setCursor(start);
            }
        }
    }

    public void moveToLineEnd() {
        if (begin()) {
            Integer end = lineEndOffset();
            if (end != null) {
                setCursor(end);
            }
        }
    }

    /** The start of the cursor's line (in the field's text), null without a layout. */
    public Integer lineStartOffset() {
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForOffset(mapping.toTransformed(TextSpan.min(selection)));
        return mapping.toOriginal(layout.getLineStart(line));
    }

    /** The visible end of the cursor's line, null without a layout. */
    public Integer lineEndOffset() {
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForOffset(mapping.toTransformed(TextSpan.max(selection)));
        return mapping.toOriginal(layout.getLineEnd(line, true));
    }

    /** The offset {@code lines} lines up (negative) or down, keeping the remembered column. */
    public int lineOffset(LayoutResult result, int lines) {
        int current = transformedEnd();
        if (caretState.cachedX == null) {
            caretState.cachedX = result.getHorizontalPosition(current);
        }
        int target = result.getLineForOffset(current) + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= result.getLineCount()) {
            return text.text.length();
        }
        float y = result.getLineBottom(target) - 1;
        float x = caretState.cachedX;
        boolean ltr = isLtr();
        if (ltr && x >= result.getLineRight(target) || !ltr && x <= result.getLineLeft(target)) {
            return mapping.toOriginal(result.getLineEnd(target, true));
        }
        return mapping.toOriginal(result.getOffsetForPosition(x, y));
    }

    /** The offset a page (the visible height) up (negative) or down from the cursor. */
    public int pageOffset(LayoutProxy proxy, int pages) {
        LayoutResult result = proxy.result;
        BoundsRect cursor = result.boundsAt(mapping.toTransformed(TextSpan.end(value.selection)));
        float y = cursor.top + proxy.visibleHeight * pages;
        return mapping.toOriginal(result.getOffsetForPosition(cursor.left, y));
    }

    /** Keeps the selection's start where the command began: the move extends the selection. */
    public void extendSelection() {
        if (text.text.length() > 0) {
            selection = TextSpan.pack(TextSpan.start(originalSelection), TextSpan.end(selection));
        }
    }

    /**
     * The edit for a delete key: with text selected, the selection is deleted; otherwise
     * {@code deletion} gives the command (null: nothing to delete, and no edit).
     */
    public List deleteOr(Function1 deletion) {
        if (TextSpan.isCollapsed(selection)) {
            Object command = deletion.invoke(this);
            return command == null ? null : Arrays.asList(command);
        }
        int min = TextSpan.min(selection);
        return Arrays.asList(new CommitTextCommand("", 0), new SetSelectionCommand(min, min));
    }
}
