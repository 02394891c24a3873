package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One item of a {@link ComposableGroup} (a context menu): a clickable row with the optional leading
 * icon (called with the content colour) and the label the label function returns.
 */
public final class LambdaState implements Function3 {
    public final Function2 label;
    public final ComposableGroup group;
    public final ComposableFunction icon;
    public final ActionCallback onClick;

    public LambdaState(Function2 label, ComposableGroup group, ComposableFunction icon, ActionCallback onClick) {
        this.label = label;
        this.group = group;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        Modifier modifier = modifierArg != null ? (Modifier) modifierArg : EmptyModifier.INSTANCE;
        final String text = (String) label.invoke(composer, 0);
        ScreenParts.row(ClickModifiers.clickable(modifier, true, onClick), 8f, composer, () -> {
            if (icon != null) {
                icon.invoke(new ColorValue(ColorPalette.textPrimary), composer, 0);
            }
            ScreenParts.label(text, ColorPalette.textPrimary, 16, false, composer);
        });
        return Unit.INSTANCE;
    }
}
