package unnamed;

import android.text.Layout;

import androidx.media3.common.text.Cue;

/**
 * WebVTT cue settings and text, turned into a {@link Cue.Builder} with the WebVTT defaults: a
 * missing position follows the alignment, a missing anchor follows the alignment, and the size is
 * capped so the cue stays on screen.
 */
public final class CueInfoBuilder {
    /** WebVTT alignments: start, center, end, left, right. */
    public static final int ALIGN_START = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_END = 3;
    public static final int ALIGN_LEFT = 4;
    public static final int ALIGN_RIGHT = 5;

    public CharSequence text;
    public int textAlignment = ALIGN_CENTER;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.LINE_TYPE_NUMBER;
    public int lineAnchor = Cue.ANCHOR_TYPE_START;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float size = 1.0f;
    public int verticalType = Cue.TYPE_UNSET;

    public final Cue.Builder build() {
        float resolvedPosition = this.position;
        if (resolvedPosition == Cue.DIMEN_UNSET) {
            resolvedPosition = this.textAlignment == ALIGN_LEFT ? 0.0f : this.textAlignment == ALIGN_RIGHT ? 1.0f : 0.5f;
        }
        int resolvedAnchor = this.positionAnchor;
        if (resolvedAnchor == Cue.TYPE_UNSET) {
            switch (this.textAlignment) {
                case ALIGN_LEFT:
                case ALIGN_START:
                    resolvedAnchor = Cue.ANCHOR_TYPE_START;
                    break;
                case ALIGN_RIGHT:
                case ALIGN_END:
                    resolvedAnchor = Cue.ANCHOR_TYPE_END;
                    break;
                default:
                    resolvedAnchor = Cue.ANCHOR_TYPE_MIDDLE;
                    break;
            }
        }
        float resolvedLine = this.line;
        if (resolvedLine == Cue.DIMEN_UNSET && this.lineType == Cue.LINE_TYPE_FRACTION) {
            resolvedLine = 1.0f;
        }
        float maxSize;
        if (resolvedAnchor == Cue.ANCHOR_TYPE_START) {
            maxSize = 1.0f - resolvedPosition;
        } else if (resolvedAnchor == Cue.ANCHOR_TYPE_END) {
            maxSize = resolvedPosition;
        } else {
            maxSize = resolvedPosition <= 0.5f ? resolvedPosition * 2 : (1.0f - resolvedPosition) * 2;
        }
        Layout.Alignment alignment;
        switch (this.textAlignment) {
            case ALIGN_START:
            case ALIGN_LEFT:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case ALIGN_END:
            case ALIGN_RIGHT:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
        }
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(alignment)
                .setLine(resolvedLine, this.lineType)
                .setLineAnchor(this.lineAnchor)
                .setPosition(resolvedPosition)
                .setPositionAnchor(resolvedAnchor)
                .setSize(Math.min(this.size, maxSize))
                .setVerticalType(this.verticalType);
        if (this.text != null) {
            builder.setText(this.text);
        }
        return builder;
    }
}
