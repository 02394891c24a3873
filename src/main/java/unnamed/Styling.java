package unnamed;

import kotlin.jvm.functions.Function1;

/** R8 helper bag of the setup screens: backgrounds, focus callbacks and the action arrow icon. */
public final class Styling {
    private Styling() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /** background(brush, shape, alpha) with defaults: bit 2 = rectangle shape, bit 4 = alpha 1. */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, int defaults) {
        return BackgroundModifiers.background(modifier, brush, RectangleShape.INSTANCE, 1.0F);
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    /** AutoMirrored.Filled.ArrowForward: the forward action of the setup buttons. */
    public static ImageVector actionIcon() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowForward");
    }
}
