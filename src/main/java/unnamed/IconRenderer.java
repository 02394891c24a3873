/*
 * Draws an item image at 24 dp from either a Drawable or a platform Icon. drawIcon loads the Icon
 * into a Drawable, remembered per Icon instance, and passes it to drawImage. drawImage remembers a
 * DrawablePainter per Drawable instance and draws it through ImageComposable.image.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * Draws the icons of the text-selection toolbar's items: a classification's Drawable or a remote
 * action's Icon, as a 24 dp image.
 */
public final class IconRenderer {
    public static final IconRenderer DEFAULT = new IconRenderer();

    private IconRenderer() {
    }

    public final void drawImage(Drawable drawable, Composer composer, int changed) {
        composer.startReplaceableGroup(-1316454119);
        boolean drawableChanged = composer.changedInstance(drawable);
        Object painter = composer.rememberedValue();
        if (drawableChanged || painter == ComposeConstants.EMPTY) {
            painter = new DrawablePainter(drawable);
            composer.updateRememberedValue(painter);
        }
        // The defaults value 120 is 8 + 16 + 32 + 64, so alignment, content scale, alpha and
        // colour filter take their defaults. Bit 4 stays clear, so the 24 dp size modifier is
        // kept.
        ImageComposable.image((Painter) painter, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24), null, null, 1.0f, null, composer, 0, 120);
        composer.endReplaceableGroup(false);
    }

    public final void drawIcon(Icon icon, Composer composer, int changed) {
        composer.startReplaceableGroup(-1316446214);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        boolean iconChanged = composer.changedInstance(icon);
        Object drawable = composer.rememberedValue();
        if (iconChanged || drawable == ComposeConstants.EMPTY) {
            drawable = icon.loadDrawable(context);
            composer.updateRememberedValue(drawable);
        }
        composer.startReplaceableGroup(-1316440012);
        // A null load draws nothing, but the inner group still opens and closes.
        if (drawable != null) {
            drawImage((Drawable) drawable, composer, changed);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(false);
    }
}
