package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/** One laid-out block of text (an android {@link Layout}) that paints itself on a {@link DrawCanvas}. */
public final class TextParagraph {
    public final Layout layout;

    public TextParagraph(Layout layout) {
        this.layout = layout;
    }

    public float height() {
        return layout.getHeight();
    }

    public float width() {
        return layout.getWidth();
    }

    /** Paints the text in {@code color} (unspecified: the layout's own colour) with the shadow, decoration and style given. */
    public void paint(DrawCanvas canvas, long color, ShadowSpec shadow, Decor decor, DrawStyle drawStyle) {
        TextPaint paint = layout.getPaint();
        int savedColor = paint.getColor();
        Paint.Style savedStyle = paint.getStyle();
        boolean savedUnderline = paint.isUnderlineText();
        boolean savedStrike = paint.isStrikeThruText();
        if (ColorConverter.isSpecified(color)) {
            paint.setColor(ColorConverter.toArgb(color));
        }
        shadow.applyTo(paint);
        decor.applyTo(paint);
        drawStyle.applyTo(paint);
        try {
            layout.draw(canvas.nativeCanvas);
        } finally {
            paint.setColor(savedColor);
            paint.setStyle(savedStyle);
            paint.setUnderlineText(savedUnderline);
            paint.setStrikeThruText(savedStrike);
            paint.clearShadowLayer();
        }
    }

    /** Paints the text with {@code brush} at {@code alpha}. */
    public void paint(DrawCanvas canvas, Brush brush, float alpha, ShadowSpec shadow, Decor decor, DrawStyle drawStyle) {
        TextPaint paint = layout.getPaint();
        android.graphics.Shader savedShader = paint.getShader();
        int savedAlpha = paint.getAlpha();
        brush.applyTo(paint, layout.getWidth(), layout.getHeight(), alpha);
        try {
            paint(canvas, ColorConverter.Unspecified, shadow, decor, drawStyle);
        } finally {
            paint.setShader(savedShader);
            paint.setAlpha(savedAlpha);
        }
    }
}
