package unnamed;

/**
 * Background modifiers: a colour (packed long) or a brush, in a shape.
 */
public abstract class BackgroundModifiers {
    public static Modifier color(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    /** color(color, modifier): {@code modifier} with a {@code color} background (the rectangle; clip first for another shape). */
    public static Modifier color(long color, Modifier modifier) {
        return background(modifier, color, RectangleShape.INSTANCE);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new SolidColor(color), shape, 1f));
    }

    public static Modifier background(Modifier modifier, Brush brush, Shape shape, float alpha) {
        return modifier.then(new BackgroundElement(brush, shape, alpha));
    }

    /** background(brush) with the compiled defaults mask: rectangle shape, full alpha. */
    public static Modifier gradientBackground(Modifier modifier, Brush brush, int defaults) {
        return background(modifier, brush, RectangleShape.INSTANCE, 1.0f);
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape) {
        return background(modifier, brush, shape, 1f);
    }

    // Focus, click and key spellings of this holder (input's): a Function1 of FocusState here is an
    // onFocusChanged listener.

    public static Modifier withHandler(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier onFocusChanged(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier clickable(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier onClick(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier onPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    /** onFocusChanged under the name TvDialogContent's cards use. */
    public static Modifier withBackground(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier clickableNoIndication(Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return ClickModifiers.clickableNoIndication(modifier, onClick);
    }

    public static long toKey(int nativeKeyCode) {
        return KeyCodes.toKey(nativeKeyCode);
    }

    public static long toKeyId(int nativeKeyCode) {
        return KeyCodes.toKey(nativeKeyCode);
    }

    /** background(brush) with the compiled defaults mask: rectangle shape, full alpha. */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, int defaults) {
        return backgroundBrush(modifier, brush, RectangleShape.INSTANCE);
    }

    /** The TV card surface (TvSurface.card). */
    public static void card(ActionCallback onClick, Modifier modifier, ActionCallback onLongClick, ButtonColors shapes, ButtonTextColors colors,
            ButtonScale scale, GlowSpec glow, BorderStroke border, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        TvSurface.card(onClick, modifier, onLongClick, shapes, colors, scale, glow, border, content, composer, changed);
    }

    /** background(brush) with the compiled defaults mask: rectangle shape, full alpha (settings pane). */
    /** background(modifier, brush, defaults) under another call site's spelling. */
    public static Modifier brushBackground(Modifier modifier, Brush brush, int defaults) {
        return background(modifier, brush, defaults);
    }

    /** background(color) with the default (rectangle) shape. */
    public static Modifier background(Modifier modifier, long color, int defaults) {
        return background(modifier, color, RectangleShape.INSTANCE);
    }

    public static Modifier background(Modifier modifier, Brush brush, int defaults) {
        return background(modifier, brush, RectangleShape.INSTANCE, 1.0f);
    }

    /** onFocusChanged(block) under the day picker's spelling (block gets the FocusState). */
    public static Modifier clickableNoIndication(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    /** The close icon of dialog buttons. */
    public static ImageVector closeIcon() {
        return MaterialIcons.get("Filled.Close");
    }
}
