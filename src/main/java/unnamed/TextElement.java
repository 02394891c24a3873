/*
 * Converts a string and its merged TextStyle into an Android StaticLayout, acting as both the
 * layout and the draw step of a modifier node. measure builds or reuses the layout for the
 * incoming constraints and density, sizes the node from it, and passes fixed constraints inward.
 * draw paints the last layout built, so nothing is drawn before the first measure. The
 * intrinsic-height queries use the same one-entry cache and replace whatever layout measure
 * stored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Lays out and draws a string with {@link StaticLayout}: measured within the incoming width
 * (unwrapped when soft wrap is off), limited to {@link #maxLines} and ellipsized when the overflow
 * is 2; drawn in the resolved colour.
 */
public final class TextElement implements LayoutElement, DrawElement {
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;

    public final String text;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    private StaticLayout layout;
    private long layoutConstraints = -1;
    private float layoutDensity;

    public TextElement(String text, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text == null ? "" : text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        // Counts are floored at 1, so a minLines of 0 behaves as 1.
        this.maxLines = Math.max(1, maxLines);
        this.minLines = Math.max(1, minLines);
    }

    private TextPaint paint(Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // Only sp sizes convert through the density. Any other size falls back to 14sp, e.g. 28px
        // at font scale 1 and density 2.
        float fontSizePx = TextUnits.isSp(style.fontSize) ? density.spToPx(style.fontSize) : 14f * density.getFontScale() * density.getDensity();
        paint.setTextSize(fontSizePx);
        paint.setColor(ColorConverter.toArgb(ColorConverter.isSpecified(style.color) ? style.color : ColorValue.black));
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        Typeface base = style.fontFamily != null ? style.fontFamily.typeface : Typeface.DEFAULT;
        // Weighted typefaces need API 28. Before it, weights from 600 up map to bold and all
        // lighter ones to normal.
        if (Build.VERSION.SDK_INT >= 28) {
            paint.setTypeface(Typeface.create(base, weight, false));
        } else {
            paint.setTypeface(Typeface.create(base, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        }
        // TextPaint takes letter spacing in ems, so an sp value is divided by the font size: 2.8px
        // over a 28px font gives 0.1.
        if (TextUnits.isEm(style.letterSpacing)) {
            paint.setLetterSpacing(TextUnits.value(style.letterSpacing));
        } else if (TextUnits.isSp(style.letterSpacing) && fontSizePx > 0) {
            paint.setLetterSpacing(density.spToPx(style.letterSpacing) / fontSizePx);
        }
        return paint;
    }

    /** The text laid out for {@code constraints}, cached until they change. */
    StaticLayout layoutFor(MeasureScope scope, long constraints) {
        // The cache holds one layout and is reused only for identical constraints and density.
        if (layout != null && layoutConstraints == constraints && layoutDensity == scope.getDensity()) {
            return layout;
        }
        TextPaint paint = paint(scope);
        int maxWidth = Constraints.getMaxWidth(constraints);
        // A whole-number width the text exactly fills is broken (and ellipsized) by the line breaker's rounding.
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint) + 0.01f);
        int width = softWrap ? Math.min(desired, maxWidth) : desired;
        // With soft wrap, the width is the text's own width capped by the maximum. A minimum width
        // then raises it, but only up to a bounded maximum: desired 120, min 150 and max 400 give
        // 150, while an unbounded maximum keeps 120.
        width = Math.max(width, Math.min(Constraints.getMinWidth(constraints), maxWidth == Constraints.Infinity ? desired : maxWidth));
        // Unwrapped, ellipsized text is narrowed to a bounded maximum so the end ellipsis has a
        // width to truncate to.
        if (!softWrap && overflow == OVERFLOW_ELLIPSIS && maxWidth != Constraints.Infinity) {
            width = Math.min(width, maxWidth);
        }
        width = Math.max(0, width);
        Layout.Alignment alignment = style.textAlign != null ? style.textAlign.toLayoutAlignment(scope.getLayoutDirection()) : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(softWrap ? maxLines : 1);
        if (overflow == OVERFLOW_ELLIPSIS) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Line spacing adds the gap between the target height and the font's natural line height,
        // e.g. a 48px target over a 37px line adds 11px. A smaller target gives a negative gap.
        if (TextUnits.isSp(style.lineHeight)) {
            android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
            builder.setLineSpacing(scope.spToPx(style.lineHeight) - (metrics.descent - metrics.ascent), 1f);
        }
        layout = builder.build();
        layoutConstraints = constraints;
        layoutDensity = scope.getDensity();
        return layout;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        StaticLayout laidOut = layoutFor(scope, constraints);
        int lines = laidOut.getLineCount();
        float lineWidth = 0f;
        for (int i = 0; i < lines; i++) {
            lineWidth = Math.max(lineWidth, laidOut.getLineWidth(i));
        }
        // A null alignment, or one whose value is 1 or 5, hugs the widest line. Any other
        // alignment keeps the full layout width so its offsets stay inside the node.
        int width = style.textAlign != null && style.textAlign.value != 1 && style.textAlign.value != 5 ? laidOut.getWidth() : (int) Math.ceil(lineWidth);
        int height = laidOut.getHeight();
        // Short text is stretched to minLines by scaling its height, e.g. 2 lines of 40px with
        // minLines 3 give 60px.
        if (minLines > lines && lines > 0) {
            height = height * minLines / lines;
        }
        width = Constraints.constrainWidth(constraints, width);
        height = Constraints.constrainHeight(constraints, height);
        final Placeable placeable = measurable.measure(Constraints.fixed(width, height));
        return scope.layout(width, height, placement -> {
            ((Placeable.PlacementScope) placement).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return (int) Math.ceil(Layout.getDesiredWidth(text, paint(scope)) + 0.01f);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        // Lays out at the given width with unbounded height, replacing the cached layout as a side
        // effect.
        return layoutFor(scope, Constraints.create(0, width, 0, Constraints.Infinity)).getHeight();
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        scope.drawContent();
        if (layout == null) {
            return;
        }
        int save = scope.canvas.save();
        // Unwrapped text can be wider than the node, so it is clipped the same way as clip
        // overflow.
        if (overflow == OVERFLOW_CLIP || !softWrap) {
            scope.canvas.clipRect(0, 0, scope.width, scope.height);
        }
        if (style.brush != null) {
            // The brush is applied to the layout's own paint, sized to the whole layout.
            style.brush.applyTo(layout.getPaint(), layout.getWidth(), layout.getHeight(), 1f);
        }
        layout.draw(scope.canvas);
        scope.canvas.restoreToCount(save);
    }

    /** The text as laid out last (null before the first measure). */
    public StaticLayout getLayout() {
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        return o.text.equals(text) && o.style.equals(style) && o.overflow == overflow && o.softWrap == softWrap && o.maxLines == maxLines && o.minLines == minLines;
    }

    @Override
    public int hashCode() {
        // Hashes only text and style. Equal elements still hash alike because equals compares
        // both.
        return text.hashCode() * 31 + style.hashCode();
    }

    @Override
    public String toString() {
        return "Text(\"" + text + "\")";
    }
}
