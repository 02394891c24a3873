package unnamed;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the composable render functions of the stats screen. Each one opens a restart group, may
 * skip when its inputs read as unchanged, and attaches a restart block when it ends.
 */
public abstract class DeviceStatsScreen {
    public static final int controlsLayoutMode;
    public static final long accentColor;

    public static final void renderSpeedMenu(int currentSpeed, Function1 function1, ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(1592128347);
        // Only currentSpeed and function1 are compared here. The actionCallback slot (bits 7 to 9)
        // comes from the caller's flags alone, so a new actionCallback does not prevent skipping
        // unless the caller marks it.
        if ((((composer.changed(currentSpeed) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These are the offered speeds in display order, with 0 included.
            List listOf = Lists.listOf(new Integer[]{0, 15, 30, 45, 60, 90, 120});
            composer.startReplaceGroup(89952205);
            Object objRememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeConstants.emptyKey;
            LazyListState listState = (LazyListState) (objRememberedValue == emptyKey ? KeyUtils.newListState(composer) : objRememberedValue);
            composer.end(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(89953992);
            Object objRememberedValue2 = composer.rememberedValue();
            // The effect is created once for this slot and keyed on a constant rather than on
            // currentSpeed, so argument changes do not rebuild it.
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = new TaskRunnerJob(listState, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendBlock effect = (SuspendBlock) objRememberedValue2;
            composer.end(false);
            UiHelpers.rememberEffect(composer, effect, effectKey);
            Dialogs.fullScreenDialog(actionCallback, 420, ComposableLambdas.composableLambda(1508457202, new SpeedMenuContent(listOf, currentSpeed, listState, function1), composer), composer, 438);
        }
        Disposable scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new SpeedMenuBlock(currentSpeed, i, actionCallback, function1);
        }
    }

    public static final void HighlightedLabel(int i, Composer composer, String text, boolean z) {
        composer.startRestartGroup(-1950697542);
        // Slot bits 1 to 3 are for text and bits 4 to 6 for z. The skip needs both to read as
        // unchanged.
        int i2 = (composer.changed(text) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if ((i2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When z is set, the text uses the contrast color and bold weight. Only the flag bits
            // of text (mask 0xe) are passed on to showText.
            TextComposable.showText(text, null, z ? ColorPalette.contrast : ColorPalette.textPrimary, 0L, z ? FontWeights.bold : FontWeights.normal, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    i2 & 0xe, 3120, 120794);
        }
        Disposable scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new LambdaEffectVerifyGuard(i, 1, text, z);
        }
    }
}
