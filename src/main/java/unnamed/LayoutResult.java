package unnamed;

import android.graphics.Path;
import android.text.Layout;

import java.text.BreakIterator;
import java.util.ArrayList;

/**
 * A text field's text as laid out (an android {@link Layout}): what it was laid out from, its size
 * (packed int width, height), its paragraphs for painting, and the line, position, word and
 * direction lookups that cursor moves and selection drawing use.
 */
public final class LayoutResult {
    public final LayoutInput input;
    public final Layout layout;
    public final ParagraphSet paragraphs;
    public final long size;

    public LayoutResult(LayoutInput input, Layout layout, long size) {
        this.input = input;
        this.layout = layout;
        this.size = size;
        ArrayList entries = new ArrayList();
        entries.add(new ParagraphEntry(new TextParagraph(layout), 0, layout.getText().length(), 0f));
        int lastLine = layout.getLineCount() - 1;
        boolean cut = lastLine >= 0 && (layout.getEllipsisCount(lastLine) > 0 || layout.getLineEnd(lastLine) < layout.getText().length());
        this.paragraphs = new ParagraphSet(entries, layout.getWidth(), cut);
    }

    public int getLineCount() {
        return layout.getLineCount();
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(clamp(offset));
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    /** The end of {@code line}; with {@code visibleEnd} trailing spaces and the line break are left out. */
    public int getLineEnd(int line, boolean visibleEnd) {
        int end = layout.getLineEnd(line);
        if (visibleEnd) {
            CharSequence text = layout.getText();
            int start = layout.getLineStart(line);
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
        }
        return end;
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return layout.getLineRight(line);
    }

    public float getHorizontalPosition(int offset) {
        return layout.getPrimaryHorizontal(clamp(offset));
    }

    /** The text offset nearest to the point (x, y). */
    public int getOffsetForPosition(float x, float y) {
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }

    public boolean isRtl(int offset) {
        return layout.getParagraphDirection(getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT;
    }

    /** The word around {@code offset}, packed as a text range. */
    public long getWordBoundary(int offset) {
        CharSequence text = layout.getText();
        int at = clamp(offset);
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(Math.max(0, Math.min(at, text.length() - 1)));
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE || text.length() == 0) {
            end = text.length();
        }
        if (start < at && end <= at) {
            start = at;
            end = at;
        }
        return TextSpan.pack(Math.min(start, end), end);
    }

    /** The cursor's rectangle at {@code offset}: zero width, the height of its line. */
    public BoundsRect boundsAt(int offset) {
        int line = getLineForOffset(offset);
        float x = getHorizontalPosition(offset);
        return new BoundsRect(x, getLineTop(line), x, getLineBottom(line));
    }

    public BoundsRect getCursorRect(int offset) {
        return boundsAt(offset);
    }

    /** The outline of the text between {@code start} and {@code end} (the selection highlight). */
    public Path pathForRange(int start, int end) {
        Path path = new Path();
        layout.getSelectionPath(clamp(start), clamp(end), path);
        return path;
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(layout.getText().length(), offset));
    }
}
