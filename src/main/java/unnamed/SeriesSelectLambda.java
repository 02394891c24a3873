/*
 * Lists the series recording rules as lazy list items, one row per ProgramHolder in the captured
 * list. Each row is keyed by the rule's key and drawn by RuleRow. RuleRow remembers a delete
 * callback and shows the rule's title, its channel name and a delete icon.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the series recording rules screen (kind 1): one row per rule with the series title
 * and its channel; choosing a row deletes the rule.
 */
public final class SeriesSelectLambda implements ValueHandler {
    public final int kind;
    public final MainViewModel viewModel;
    public final List series;

    public SeriesSelectLambda(int kind, MainViewModel viewModel, List series) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 1 is handled; any other kind throws instead of drawing nothing.
        if (kind != 1) {
            throw new IllegalStateException("SeriesSelectLambda kind " + kind);
        }
        LazyListScope scope = (LazyListScope) value;
        Checks.checkNotNullParameter(scope, "$this$SettingsSubScreen");
        for (Object entry : series) {
            final ProgramHolder rule = (ProgramHolder) entry;
            // Keying items by rule.key keeps each row tied to its rule when rules before it are
            // removed.
            scope.item(rule.key, null, new ComposableFunction(-1534205226, new RuleRow(viewModel, rule), true));
        }
        return Unit.INSTANCE;
    }

    /** One rule's row. */
    static final class RuleRow implements Function3 {
        final MainViewModel viewModel;
        final ProgramHolder rule;

        RuleRow(MainViewModel viewModel, ProgramHolder rule) {
            this.viewModel = viewModel;
            this.rule = rule;
        }

        @Override
        public Object invoke(Object itemScope, Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            // When the flags show nothing changed and the composer is skipping, the row's previous
            // output is kept and nothing is re-emitted.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            composer.startReplaceableGroup(-1534201017);
            // The non-short-circuit | makes both changed() calls run every time, so each argument
            // is compared and recorded on every composition.
            boolean invalid = composer.changed(viewModel) | composer.changed(rule);
            Object remembered = composer.rememberedValue();
            // The delete callback is rebuilt only when the view model or the rule changed, or when
            // nothing has been remembered yet; otherwise the stored instance is reused.
            if (invalid || remembered == ComposeConstants.EMPTY) {
                remembered = (ActionCallback) () -> {
                    // Deletes by the rule's key, so choosing the row removes that rule only.
                    viewModel.removeSeriesRule(rule.key);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endReplaceableGroup(false);
            UiComponents.ToggleOption(rule.title, onClick, null, rule.channelName, null, MaterialIcons.get("Filled.Delete"),
                    false, false, false, 0, composer, 0, 964);
            return Unit.INSTANCE;
        }
    }
}
