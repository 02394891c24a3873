package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged helper bag: drawing modifiers and border strokes under the spellings the screens use
 * (clip to a shape, layer alpha, a drawing canvas, a solid border stroke). Other parts add their
 * own members.
 */
public abstract class ChannelProjection {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier clipRounded(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier clipShape(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier clipWith(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier clipTo(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return GraphicsModifiers.alpha(modifier, alpha);
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        GraphicsModifiers.Canvas(modifier, onDraw, composer, changed);
    }

    public static BorderStroke borderStroke(float width, long color) {
        return BorderStroke.of(width, color);
    }

    public static BorderStroke borderParams(float width, long color) {
        return BorderStroke.of(width, color);
    }

    /** Cache of the Trakt client secret row icon (settings). */
    public static ImageVector cachedKeyIcon;

    /** Cache of the playlists menu's edit row icon (built inline there). */
    public static ImageVector editNoteIcon;

    /** A shared event stream replaying its newest event, with {@code capacity} buffered events and the overflow policy given. */
    public static ChannelBuffer create(int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new ChannelBuffer(capacity, overflow);
    }

    /** Cache of the stats screen's unknown-route icon (built inline there). */
    public static ImageVector helpOutlineIcon;
}
