package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * painterResource(id): the painter of a drawable resource (a bitmap, or a vector or other
 * drawable), kept while the id stays the same.
 */
public abstract class PainterResources {
    public static Painter painter(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        composer.startReplaceGroup(-1635166586);
        boolean changed = composer.changed(id);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposeConstants.EMPTY) {
            painter = painterOf(context, id);
            composer.updateRememberedValue(painter);
        }
        composer.end(false);
        return (Painter) painter;
    }

    public static Painter painterResource(int id, Composer composer) {
        return painter(id, composer);
    }

    /** The painter of a drawable resource, without composition. */
    public static Painter painterOf(Context context, int id) {
        Drawable drawable = context.getDrawable(id);
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable for resource " + Integer.toHexString(id));
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new BitmapPainter(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawablePainter(drawable);
    }
}
