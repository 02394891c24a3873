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
}
