/*
 * Builds the lazy list of the guide sources screen as a SettingsScreen content lambda. `invoke`
 * adds, in order, one counts item, one item per entry of `sources`, then three action items. Each
 * item is a nested class that reads the MutableStates shared through this handler. Clicks write
 * those states (detail id, screen, dialog flags) or call the view model, so other code reacts by
 * showing a page or dialog.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/**
 * Content of the guide sources screen (a SettingsScreen list): the coverage and channel counts,
 * one row per source (opens its detail page; the toggle switches its flag), then the rows that add
 * a source, edit the URL template and list the channels without guide.
 */
public final class SourcesActionHandler implements Function1 {
    /**
     * Rows reads this list by position, so its size at `invoke` must still hold when the rows
     * compose.
     */
    public final List sources;
    public final MutableState coverage;
    public final MutableState channelCount;
    /**
     * Screen selector: row 2 writes "missing" here, and ShowDetailTask gets it too.
     */
    public final MutableState screen;
    public final MainViewModel viewModel;
    public final MutableState detailId;
    public final MutableState addDialog;
    /**
     * Only read, never written here; the read subscribes the template row to recomposition.
     */
    public final MutableState templateRevision;
    public final MutableState templateDialog;

    public SourcesActionHandler(List sources, MutableState coverage, MutableState channelCount, MutableState screen, MainViewModel viewModel,
            MutableState detailId, MutableState addDialog, MutableState templateRevision, MutableState templateDialog) {
        this.sources = sources;
        this.coverage = coverage;
        this.channelCount = channelCount;
        this.screen = screen;
        this.viewModel = viewModel;
        this.detailId = detailId;
        this.addDialog = addDialog;
        this.templateRevision = templateRevision;
        this.templateDialog = templateDialog;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        Checks.checkNotNullParameter(scope, "$this$SettingsScreen");
        LazyListScope.item(scope, null, new ComposableFunction(-1593310522, new Counts(this.coverage, this.channelCount), true), 3);
        // One item per source; Rows gets the position and looks up the source itself.
        LazyListScope.items(scope, this.sources.size(), new ComposableFunction(1163290843, new Rows(this), true));
        // One item a row: a lazy item stacks what it emits.
        LazyListScope.item(scope, null, new ComposableFunction(-1046921307, new Actions(this, 0), true), 3);
        LazyListScope.item(scope, null, new ComposableFunction(-1046921308, new Actions(this, 1), true), 3);
        LazyListScope.item(scope, null, new ComposableFunction(-1046921309, new Actions(this, 2), true), 3);
        return Unit.INSTANCE;
    }

    /** The coverage (percent) and guide channel count, null while they are computed. */
    private static final class Counts implements Function3 {
        private final MutableState coverage;
        private final MutableState channelCount;

        Counts(MutableState coverage, MutableState channelCount) {
            this.coverage = coverage;
            this.channelCount = channelCount;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Skips when the changed flags equal 16 on bits 1 and 16 and the composer allows
            // skipping; otherwise the counts are drawn.
            if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                // Both states hold Integer or null, and ValueRow gets null while a value is still
                // being computed.
                EpgComposables.ValueRow((Integer) this.coverage.getValue(), (Integer) this.channelCount.getValue(), c, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /** Source row {@code index}: a click opens its detail page, the toggle switches it. */
    private static final class Rows implements Function4 {
        private final SourcesActionHandler handler;

        Rows(SourcesActionHandler handler) {
            this.handler = handler;
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            Composer c = (Composer) composer;
            int i = ((Number) index).intValue();
            final EpgSource source = (EpgSource) this.handler.sources.get(i);
            final SourcesActionHandler h = this.handler;
            // The replace group brackets the two remembered callbacks, so their slots stay in a
            // fixed order in each pass.
            c.startReplaceGroup(-1218838406);
            Object open = c.rememberedValue();
            // Checked once and reused for both callbacks, so both are rebuilt together when this
            // row's source is a different object.
            boolean sourceChanged = c.changed(source);
            // EMPTY marks a slot with nothing remembered yet, as on the first composition.
            if (sourceChanged || open == ComposeConstants.EMPTY) {
                open = new ShowDetailTask(source, h.detailId, h.screen);
                c.updateRememberedValue(open);
            }
            Object toggle = c.rememberedValue();
            if (sourceChanged || toggle == ComposeConstants.EMPTY) {
                // Captures the row's source so a toggle always hits that source's id, even after
                // the list moves.
                toggle = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        h.viewModel.toggleEpgSource(source.id);
                        return Unit.INSTANCE;
                    }
                };
                c.updateRememberedValue(toggle);
            }
            // Closes the replace group opened above before the row is emitted.
            c.end(false);
            EpgComposables.SourceRow(i, source, (ActionCallback) open, (ActionCallback) toggle, c, 0);
            return Unit.INSTANCE;
        }
    }

    /** Row {@code row}: 0 add a source, 1 edit the URL template (its current value under it), 2 channels without guide. */
    private static final class Actions implements Function3 {
        private final SourcesActionHandler handler;
        private final int row;

        Actions(SourcesActionHandler handler, int row) {
            this.handler = handler;
            this.row = row;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            final SourcesActionHandler h = this.handler;
            // These callbacks are built again on each composition; only the one for this row is
            // used.
            ActionCallback add = new ActionCallback() {
                @Override
                public Object invoke() {
                    h.addDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            ActionCallback template = new ActionCallback() {
                @Override
                public Object invoke() {
                    h.templateDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            ActionCallback missing = new ActionCallback() {
                @Override
                public Object invoke() {
                    h.screen.setValue("missing");
                    return Unit.INSTANCE;
                }
            };
            if (this.row == 0) {
                UiComponents.settingsRow(MiscHelpers.stringResource(R.string.epg_dialog_add_title, c), add, null, null, null, null, false, false,
                        false, 0, c, 0, 1020);
                return Unit.INSTANCE;
            }
            if (this.row == 1) {
                // Read so the row shows a template saved since the last pass.
                h.templateRevision.getValue();
                // The template is read from the "template" preference; an empty or missing value
                // gives no subtitle.
                String current = h.viewModel.logoStore.prefs.getString("template", "");
                UiComponents.settingsRow(MiscHelpers.stringResource(R.string.epg_template_title, c), template, null,
                        current == null || current.length() == 0 ? null : current, null, null, false, false, false, 0, c, 0, 1012);
                return Unit.INSTANCE;
            }
            // Any row index other than 0 and 1 reaches here and shows the channels-without-guide
            // row.
            UiComponents.settingsRow(MiscHelpers.stringResource(R.string.epg_missing_title, c), missing, null,
                    MiscHelpers.stringResource(R.string.epg_missing_subtitle, c), null, null, false, false, false, 0, c, 0, 1012);
            return Unit.INSTANCE;
        }
    }
}
