/*
 * Builds the card's modifier chain from a remembered focus flag: shape, scale, glow, container
 * colour and border are all chosen from that flag. The chain then gains a focus listener and a
 * click handler. A focus change rewrites the state, which makes the next pass pick the other look.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The TV card surface (tv-material Surface/Card): a focusable, clickable box whose shape, colours
 * and scale follow its focus; ENTER clicks it, a long press runs onLongClick when given. The
 * content is composed in the box with the state's content colour.
 */
public final class TvSurface {
    private TvSurface() {
    }

    public static void card(ActionCallback onClick, Modifier modifier, ActionCallback onLongClick, ButtonColors shapes, ButtonTextColors colors,
            ButtonScale scale, GlowSpec glow, BorderStroke border, Function3 content, final Composer composer, int changed) {
        // Both remembered slots are read in this fixed order on every pass, inside the group that
        // composer.end(false) closes, so the slot order must not change.
        composer.startReplaceGroup(-1694412331);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is stored yet, so the state is created on the first composition only
        // and reused afterwards.
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final MutableState focused = (MutableState) remembered;
        Object rememberedListener = composer.rememberedValue();
        if (rememberedListener == ComposeConstants.EMPTY) {
            // The listener is remembered too, so onFocusChanged receives the same function
            // instance on every pass.
            rememberedListener = (Function1) state -> {
                focused.setValue(((FocusState) state).isFocused());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedListener);
        }
        boolean isFocused = (Boolean) focused.getValue();
        Shape shape = shapes.shapeFor(isFocused, false);
        Modifier surface = GraphicsModifiers.scale(modifier, scale.scaleFor(isFocused, false));
        // The glow is applied in both states, with intensity 1 when focused and 0 when not.
        surface = ColorConverter.glow(surface, isFocused ? 1.0F : 0.0F, glow, 0);
        // Clipping comes before the background, so the colour fills only the chosen shape. The
        // background itself can therefore stay rectangular.
        surface = BackgroundModifiers.background(ClipModifiers.clip(surface, shape), colors.containerColor(isFocused, false), RectangleShape.INSTANCE);
        if (border != null) {
            surface = BorderModifiers.border(surface, border, shape);
        }
        surface = FocusModifiers.onFocusChanged(surface, (Function1) rememberedListener);
        // Given onLongClick, the combined variant handles both gestures; otherwise the card gets a
        // plain, enabled click handler.
        surface = onLongClick != null ? ClickModifiers.combinedClickable(surface, true, onLongClick, onClick) : ClickModifiers.clickable(surface, true, onClick);
        final Function3 body = content;
        // The content lambda captures this same composer, so the content is composed into it
        // inside the box.
        ScreenParts.box(surface, Alignments.topStart, composer, () -> body.invoke(BoxScopeInstance.INSTANCE, composer, 6));
        composer.end(false);
    }
}
