package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Design tokens of the channel and library lists (shapes and spacing), with the two containers
 * those lists draw their entries and dialogs in.
 */
public final class UiTokens {
    public static final RoundedCornerShape CARD_SHAPE = new RoundedCornerShape(12);
    public static final RoundedCornerShape CHIP_SHAPE = new RoundedCornerShape(8);
    /** Outer padding of a list screen; the group rail takes half of it. */
    public static final float SCREEN_PADDING = 32;
    /** Gap between two entries of a list, a grid or the group rail. */
    public static final float ITEM_SPACING = 10;
    public static final float RAIL_WIDTH = 240;
    public static final float RAIL_GAP = 16;
    /** Scale of a focused surface whose caller leaves the scale to the default. */
    public static final float FOCUSED_SCALE = 1.05F;

    private UiTokens() {
    }

    /** The list screens' dialog: the TV full-screen dialog at {@code width}. */
    public static void Dialog(ActionCallback onDismiss, float width, Function3 content, Composer composer, int changed) {
        TvComponents.FullScreenDialog(onDismiss, width, content, composer, changed);
    }

    /**
     * A focusable, clickable surface: {@code shape} filled with the surface colour, scaled up and
     * outlined in the accent colour while {@code focused}, holding {@code content} (a box scope
     * content). Defaults: bit 0x20 leaves {@code focusedScale} to {@link #FOCUSED_SCALE}.
     */
    public static void FocusSurface(final Function0 onClick, Modifier modifier, boolean focused, Shape shape,
            Function0 onLongClick, float focusedScale, Object border, final Function3 content, final Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1840228763);
        float scale = (defaults & 0x20) != 0 ? FOCUSED_SCALE : focusedScale;
        Modifier surface = GraphicsModifiers.scale(modifier, focused ? scale : 1.0F);
        surface = BackgroundModifiers.background(ClipModifiers.clip(surface, shape),
                focused ? ColorPalette.CHIP_BACKGROUND : ColorPalette.SURFACE, shape);
        if (focused) {
            surface = BorderModifiers.border(surface, 2, ColorPalette.focusBorder, shape);
        }
        surface = onLongClick != null
                ? ClickModifiers.combinedClickable(surface, true, onLongClick, onClick)
                : ClickModifiers.clickable(surface, true, onClick);
        ScreenParts.box(surface, Alignments.topStart, composer, new Runnable() {
            @Override
            public void run() {
                content.invoke(BoxScopeInstance.INSTANCE, composer, 6);
            }
        });
        composer.endGroup(false);
    }
}
