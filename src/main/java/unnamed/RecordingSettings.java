/*
 * Builds the recording settings screen from a main panel and three sub-pages, and switches between
 * them with a remembered string state that starts as null. Each time SettingsContent is not
 * skipped, it reloads settings through the view model. It then shows one of four things depending
 * on that state: a max-size option picker, a retention option picker, a series panel, or the main
 * panel. The pickers read the current choice from stored preferences and match it against the
 * option lists held here. Every path closes the restart group itself and registers a restart
 * block, the format helpers turn an option value into its label, and nextOption steps cyclically
 * through a list.
 */
package unnamed;

import java.util.List;

public abstract class RecordingSettings {
    /**
     * Each option list starts with 0 and rises, so nextOption's wraparound goes from the largest
     * value back to 0.
     */
    public static final List seriesCounts = Lists.listOf(new Integer[]{0, 1, 2, 5});
    public static final List seriesLimits = Lists.listOf(new Integer[]{0, 2, 5, 10});
    /**
     * retentionDays and maxSizeGb back the retention and max-size pickers in SettingsContent,
     * which compare them with the stored rec_retention_days and rec_max_size_gb preferences.
     */
    public static final List retentionDays = Lists.listOf(new Integer[]{0, 7, 14, 30});
    public static final List maxSizeGb = Lists.listOf(new Integer[]{0, 5, 10, 20});

    public static final void SettingsContent(MainViewModel viewModel, ActionCallback actionCallback, Composer composer, int i) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        Checks.checkNotNullParameter(actionCallback, "onBack");
        composer.startRestartGroup(505820489);
        // Bits in 6 hold viewModel's change state and bits in 48 hold the callback's. When the
        // caller left them zero, they are filled from composer.changed: 4 or 32 for changed, 2 or
        // 16 for unchanged. Example: i = 0 with both arguments unchanged gives 2 | 16 = 18.
        int dirty = (i & 6) == 0 ? (composer.changed(viewModel) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            dirty |= composer.changed(actionCallback) ? 32 : 16;
        }
        // Mask 19 keeps both "unchanged" bits plus bit 1, and 18 means neither argument changed
        // with bit 1 clear, so a skipping composer does not rerun the body. With viewModel
        // changed, dirty is 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Runs on every non-skipped pass before any branch, so each sub-page and the main
            // panel see freshly loaded settings.
            viewModel.loadSettings();
            composer.startReplaceableGroup(-1278229453);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyKey = ComposeConstants.EMPTY_KEY;
            // The state object is created only on the first composition and handed back on later
            // passes, so the chosen page survives recomposition.
            if (remembered == emptyKey) {
                remembered = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            composer.end(false);
            String str = (String) mutableState.getValue();
            SettingsStore settingsStore = viewModel.settings;
            // A null or unrecognized page name falls through the switch to the main panel.
            if (str != null) {
                switch (str) {
                    case "maxsize": {
                        composer.startReplaceableGroup(-969750704);
                        String title = MiscHelpers.stringResource(2131756114, composer);
                        String subtitle = MiscHelpers.stringResource(2131756115, composer);
                        List list = maxSizeGb;
                        // Stored value is looked up among the offered options; an unlisted value selects nothing.
                        Object selected = null;
                        for (Object next : list) {
                            // The preference is read on every comparison with a default of 0, so a
                            // missing key matches the 0 option.
                            if (((Number) next).intValue() == settingsStore.preferences.getInt("rec_max_size_gb", 0)) {
                                selected = next;
                                break;
                            }
                        }
                        Integer num = (Integer) selected;
                        // A stored value outside the list, such as 15, leaves selected null and is
                        // shown as 0, the first option.
                        int selectedValue = num != null ? num.intValue() : 0;
                        ComposableSingletons2 composableSingletons2 = ComposableSingletons2.LAMBDA_24;
                        composer.startReplaceableGroup(-1278196887);
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onSelect = composer.rememberedValue();
                        // The select handler is rebuilt whenever the view model instance changes,
                        // so it writes through the current view model; otherwise the cached
                        // handler is reused.
                        if (viewModelChanged || onSelect == emptyKey) {
                            onSelect = new SettingUpdateLambda(viewModel, 11);
                            composer.updateRememberedValue(onSelect);
                        }
                        ValueHandler valueHandler = (ValueHandler) onSelect;
                        Object onDismiss = ExceptionUtils.rememberInGroup(-1278194023, composer, false);
                        // The dismiss handler depends only on mutableState, which is itself
                        // remembered, so it is created once and kept.
                        if (onDismiss == emptyKey) {
                            onDismiss = new ResetLambda(15, mutableState);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback dismissCallback = (ActionCallback) onDismiss;
                        composer.end(false);
                        UiComponents.optionSelector(title, list, selectedValue, composableSingletons2, valueHandler, dismissCallback, null, subtitle, null, composer, 196608, 320);
                        // Closes the case's replaceable group; the case then ends the restart
                        // group itself and returns, so the shared ending below is not reached and
                        // the restart group is not ended twice.
                        composer.end(false);
                        RestartScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            // Registers a block built from the same viewModel, callback and flags,
                            // tagged 3 here (4, 2 and 1 on the other paths), so the composer can
                            // restart this scope.
                            scope.updateBlock = new RestartLambda(viewModel, actionCallback, i, 3);
                        }
                        return;
                    }
                    case "series": {
                        composer.startReplaceableGroup(-969198966);
                        // The series list is fetched on every pass and serves both as a remember
                        // key and as input to the content handler.
                        List series = viewModel.seriesStore.getSeries();
                        String title = MiscHelpers.stringResource(2131756129, composer);
                        String subtitle = MiscHelpers.stringResource(2131756132, composer);
                        composer.startReplaceableGroup(-1278183719);
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == emptyKey) {
                            onDismiss = new ResetLambda(16, mutableState);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback dismissCallback = (ActionCallback) onDismiss;
                        composer.end(false);
                        composer.startReplaceableGroup(-1278182038);
                        // The content handler is rebuilt when either the series list or the view
                        // model changes; both changed calls run because | does not short-circuit.
                        boolean changed = composer.changed(series) | composer.changed(viewModel);
                        Object content = composer.rememberedValue();
                        if (changed || content == emptyKey) {
                            content = new SeriesSelectLambda(1, viewModel, series);
                            composer.updateRememberedValue(content);
                        }
                        ValueHandler valueHandler = (ValueHandler) content;
                        composer.end(false);
                        // The dismiss handler built over mutableState sits where the main panel
                        // passes the caller's back callback, so backing out of this page goes to
                        // that handler rather than to onBack.
                        UiComponents.settingsPanel(title, dismissCallback, null, subtitle, null, null, null, null, null, valueHandler, composer, 48, 0, 1012);
                        composer.end(false);
                        RestartScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateBlock = new RestartLambda(viewModel, actionCallback, i, 4);
                        }
                        return;
                    }
                    case "retention": {
                        composer.startReplaceableGroup(-970306658);
                        String title = MiscHelpers.stringResource(2131756123, composer);
                        String subtitle = MiscHelpers.stringResource(2131756124, composer);
                        List list = retentionDays;
                        Object selected = null;
                        for (Object next : list) {
                            // Same lookup as in the max-size case, against rec_retention_days with
                            // a default of 0.
                            if (((Number) next).intValue() == settingsStore.preferences.getInt("rec_retention_days", 0)) {
                                selected = next;
                                break;
                            }
                        }
                        Integer num = (Integer) selected;
                        int selectedValue = num != null ? num.intValue() : 0;
                        ComposableSingletons2 composableSingletons2 = ComposableSingletons2.LAMBDA_25;
                        composer.startReplaceableGroup(-1278214387);
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onSelect = composer.rememberedValue();
                        if (viewModelChanged || onSelect == emptyKey) {
                            onSelect = new SettingUpdateLambda(viewModel, 10);
                            composer.updateRememberedValue(onSelect);
                        }
                        ValueHandler valueHandler = (ValueHandler) onSelect;
                        Object onDismiss = ExceptionUtils.rememberInGroup(-1278211399, composer, false);
                        if (onDismiss == emptyKey) {
                            onDismiss = new ResetLambda(14, mutableState);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback dismissCallback = (ActionCallback) onDismiss;
                        composer.end(false);
                        UiComponents.optionSelector(title, list, selectedValue, composableSingletons2, valueHandler, dismissCallback, null, subtitle, null, composer, 196608, 320);
                        composer.end(false);
                        RestartScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateBlock = new RestartLambda(viewModel, actionCallback, i, 2);
                        }
                        return;
                    }
                    default:
                        break;
                }
            }
            // The main panel's replaceable group is opened and closed empty, so this path still
            // has a group under its own key.
            composer.startReplaceableGroup(-968256039);
            composer.end(false);
            String title = MiscHelpers.stringResource(2131756135, composer);
            String subtitle = MiscHelpers.stringResource(2131756134, composer);
            composer.startReplaceableGroup(-1278151222);
            // Rebuilt when the view model or its settings store changes; the handler is also given
            // mutableState, the state the switch above reads.
            boolean changed = composer.changed(viewModel) | composer.changed(settingsStore);
            Object content = composer.rememberedValue();
            if (changed || content == emptyKey) {
                content = new SwitchTask(viewModel, settingsStore, mutableState, 13);
                composer.updateRememberedValue(content);
            }
            composer.end(false);
            // Here the caller's actionCallback is the back action, and dirty & 112 passes the
            // callback's change bits (16 or 32) on to the panel.
            UiComponents.settingsPanel(title, actionCallback, null, subtitle, null, null, null, null, null, (ValueHandler) content, composer, dirty & 112, 0, 1012);
        }
        // Reached by the main-panel path and by the skip path; the three sub-page cases return
        // before this point.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(viewModel, actionCallback, i, 1);
        }
    }

    // Returns the option after i, wrapping around; the first option when i is not listed.
    public static final int nextOption(int i, List list) {
        int index = list.indexOf(i);
        // Example with seriesCounts [0, 1, 2, 5]: i = 2 is at index 2, so 5 is returned; i = 5 is
        // at index 3, and (3 + 1) % 4 = 0 gives 0; i = 3 gives index -1 and the first option, 0. i
        // is boxed to Integer, so it matches the Integer elements by value.
        return index < 0 ? ((Number) Lists.first(list)).intValue() : ((Number) list.get((index + 1) % list.size())).intValue();
    }

    /**
     * The recordings' space limit in GB (the max-size picker's labels): zero and below share
     * formatDays' "no limit" label.
     */
    public static final String formatCount(int i, Composer composer) {
        // The outer group wraps both branches; only the positive branch opens its own inner group,
        // while the other uses a helper with a different key, so the two branches never share a
        // group key.
        composer.startReplaceableGroup(1734588559);
        String text;
        if (i <= 0) {
            text = ExceptionUtils.stringInGroup(composer, 581300081, 2131756118, composer, false);
        } else {
            composer.startReplaceableGroup(581301528);
            text = MiscHelpers.formattedStringResource(2131756109, new Object[]{Integer.valueOf(i)}, composer);
            composer.end(false);
        }
        composer.end(false);
        return text;
    }

    /**
     * Labels a day count: a positive value goes into a formatted string with the number, and zero
     * and below get the same string resource formatCount uses for them.
     */
    public static final String formatDays(int i, Composer composer) {
        composer.startReplaceableGroup(-1189638520);
        String text;
        if (i <= 0) {
            text = ExceptionUtils.stringInGroup(composer, 1147240298, 2131756118, composer, false);
        } else {
            composer.startReplaceableGroup(1147241741);
            text = MiscHelpers.formattedStringResource(2131756113, new Object[]{Integer.valueOf(i)}, composer);
            composer.end(false);
        }
        composer.end(false);
        return text;
    }

    /**
     * Same shape as formatDays, but both its zero label and its positive format string use
     * different resources from formatCount's.
     */
    public static final String formatGigabytes(int i, Composer composer) {
        composer.startReplaceableGroup(-890369938);
        String text;
        if (i <= 0) {
            text = ExceptionUtils.stringInGroup(composer, 902039159, 2131756117, composer, false);
        } else {
            composer.startReplaceableGroup(902040825);
            text = MiscHelpers.formattedStringResource(2131756116, new Object[]{Integer.valueOf(i)}, composer);
            composer.end(false);
        }
        composer.end(false);
        return text;
    }

    /** The space limit label, as the settings rows call it. */
    public static final String formatSizeGb(int i, Composer composer) {
        // Shares formatCount's labels, not formatGigabytes'.
        return formatCount(i, composer);
    }
}
