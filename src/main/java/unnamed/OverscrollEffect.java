package unnamed;

import android.content.Context;

/**
 * The edge glow a scroll container shows when it is pulled past an end: made for the context and
 * density of the composition with the glow colour and padding of the overscroll configuration.
 */
public final class OverscrollEffect {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollEffect(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
