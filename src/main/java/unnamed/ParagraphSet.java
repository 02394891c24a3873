package unnamed;

import java.util.ArrayList;

/**
 * A text's paragraphs laid out one under the other: their total width and height, and whether the
 * line limit cut text off ({@code exceeded}).
 */
public final class ParagraphSet {
    public final ArrayList entries;
    public final float width;
    public final float height;
    public final boolean exceeded;

    public ParagraphSet(ArrayList entries, float width, boolean exceeded) {
        this.entries = entries;
        this.width = width;
        float total = 0f;
        for (int i = 0; i < entries.size(); i++) {
            total += ((ParagraphEntry) entries.get(i)).paragraph.height();
        }
        this.height = total;
        this.exceeded = exceeded;
    }

    /** Paints every paragraph with {@code brush}, each under the previous one. */
    public static void paint(ParagraphSet paragraphs, DrawCanvas canvas, Brush brush, float alpha, ShadowSpec shadow, Decor decor, DrawStyle drawStyle) {
        canvas.save();
        for (int i = 0; i < paragraphs.entries.size(); i++) {
            TextParagraph paragraph = ((ParagraphEntry) paragraphs.entries.get(i)).paragraph;
            paragraph.paint(canvas, brush, alpha, shadow, decor, drawStyle);
            canvas.translate(0f, paragraph.height());
        }
        canvas.restore();
    }
}
