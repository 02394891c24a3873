/*
 * Composes the body of the player's track sheet as a lambda given the scope, composer and changed
 * mask. trackCounts decides which type chips appear. selectedType holds the chosen tab, which the
 * chips write and everything below reads. The delay row, the subtitle search and the item list all
 * follow that tab. The items arrive already built as SelectionItem rows with their own click
 * actions, so this class only lays them out and gives the first row a focus requester.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/**
 * Content of the player's track sheet (MediaPlayerUtils.TrackSelectionSheet): the title, one tab
 * chip per track type that has tracks, and Subtítulos while the search is offered (focusing a chip selects its tab), the delay row of the
 * audio or subtitle tab ({@code showOptionRow}), the subtitle search row on the subtitle tab, and
 * the rows of the selected type ("off"/"automatic" and one per track) in a lazy list.
 */
public final class SheetContent implements Function3 {
    /**
     * When false, neither delay row is drawn, whatever tab is selected.
     */
    public final boolean showOptionRow;
    public final int audioValue;
    public final int subtitleValue;
    public final boolean audioEnabled;
    public final boolean subtitleEnabled;
    public final int audioCount;
    public final int subtitleCount;
    public final Function1 onAudioStep;
    public final Function1 onSubtitleStep;
    public final ActionCallback onAudioReset;
    public final ActionCallback onSubtitleReset;
    public final FocusRequester optionRowFocus;
    /**
     * Focus requester per TrackType for its chip; a type missing from the map gives its chip null.
     */
    public final Map tabFocus;
    public final List items;
    public final LazyListState listState;
    public final ActionCallback onSubtitleSearch;
    public final Map trackCounts;
    public final MutableState selectedType;
    public final FocusRequester firstItemFocus;
    public final MutableState tracksVersion;

    public SheetContent(boolean showOptionRow, int audioValue, int subtitleValue, boolean audioEnabled, boolean subtitleEnabled,
            int audioCount, int subtitleCount, Function1 onAudioStep, Function1 onSubtitleStep, ActionCallback onAudioReset,
            ActionCallback onSubtitleReset, FocusRequester optionRowFocus, Map tabFocus, List items, LazyListState listState,
            ActionCallback onSubtitleSearch, Map trackCounts, MutableState selectedType, FocusRequester firstItemFocus,
            MutableState tracksVersion) {
        this.showOptionRow = showOptionRow;
        this.audioValue = audioValue;
        this.subtitleValue = subtitleValue;
        this.audioEnabled = audioEnabled;
        this.subtitleEnabled = subtitleEnabled;
        this.audioCount = audioCount;
        this.subtitleCount = subtitleCount;
        this.onAudioStep = onAudioStep;
        this.onSubtitleStep = onSubtitleStep;
        this.onAudioReset = onAudioReset;
        this.onSubtitleReset = onSubtitleReset;
        this.optionRowFocus = optionRowFocus;
        this.tabFocus = tabFocus;
        this.items = items;
        this.listState = listState;
        this.onSubtitleSearch = onSubtitleSearch;
        this.trackCounts = trackCounts;
        this.selectedType = selectedType;
        this.firstItemFocus = firstItemFocus;
        this.tracksVersion = tracksVersion;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The body is skipped only when bit 4 is set and bit 0 is clear and the composer allows
        // skipping. A mask of 16 can skip, while 17 (forced) or 0 always composes.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the state once here subscribes this scope to it. Every branch below compares
        // against this value, so a chip click takes effect on the next recomposition.
        final TrackType current = (TrackType) selectedType.getValue();
        ScreenParts.column(Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 24f), 12f, composer, () -> {
            ScreenParts.label(StringResources.stringResource(R.string.player_menu_tracks, composer), ColorPalette.textPrimary, 20, true, composer);
            ScreenParts.row(EmptyModifier.INSTANCE, 8f, composer, () -> {
                for (Object entry : TrackType.entries) {
                    final TrackType type = (TrackType) entry;
                    Integer count = (Integer) trackCounts.get(type);
                    // A type absent from trackCounts counts as 0 tracks.
                    int tracks = count != null ? count : 0;
                    // The Subtítulos chip stays while the search is offered: a title with no text track finds one there.
                    if (tracks == 0 && type != current && !(type == TrackType.SUBTITLES && onSubtitleSearch != null)) {
                        // With audio 2, subtitles 0, the audio tab selected and a search callback
                        // present, the subtitle chip still shows, while any other zero-count type
                        // that is not selected is skipped.
                        continue;
                    }
                    // The same action fills both the click and the focus slots of the chip, so
                    // either one switches the tab.
                    ActionCallback select = () -> {
                        selectedType.setValue(type);
                        return Unit.INSTANCE;
                    };
                    // A movable group keyed by the type ties each chip's state to its type, so
                    // hiding or showing another chip does not shift state between chips.
                    composer.startMovableGroup(-1205811117, type);
                    MediaPlayerUtils.SelectableChip(StringResources.stringResource(type.labelRes, composer), tracks, type == current, select, select,
                            EmptyModifier.INSTANCE, (FocusRequester) tabFocus.get(type), composer, 0);
                    composer.endMovableGroup();
                }
            });
            // Replaceable groups around each conditional row keep the composition slots aligned
            // when showOptionRow or the tab adds or removes a row.
            composer.startReplaceableGroup(-1205790411);
            if (showOptionRow) {
                Modifier rowModifier = EmptyModifier.INSTANCE;
                // Only the subtitle tab gets the subtitle delay, and every other tab shows the
                // audio delay row. Both rows share optionRowFocus, since at most one of them is
                // composed.
                if (current == TrackType.SUBTITLES) {
                    MediaPlayerUtils.PlaybackOptionRow(StringResources.stringResource(R.string.settings_subtitle_delay_title, composer), subtitleValue,
                            subtitleEnabled, subtitleCount, onSubtitleStep, onSubtitleReset, optionRowFocus, rowModifier, composer, 0);
                } else {
                    MediaPlayerUtils.PlaybackOptionRow(StringResources.stringResource(R.string.settings_audio_delay_title, composer), audioValue,
                            audioEnabled, audioCount, onAudioStep, onAudioReset, optionRowFocus, rowModifier, composer, 0);
                }
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1205770021);
            // The search row needs both the subtitle tab and a non-null callback.
            if (current == TrackType.SUBTITLES && onSubtitleSearch != null) {
                MediaPlayerUtils.ToggleableDialog(onSubtitleSearch, composer, 0);
            }
            composer.endReplaceableGroup();
            final List rows = items;
            // The fixed 320 dp height bounds the lazy list inside the column. Rows are spaced 6 dp
            // apart, and the list state passed in keeps the scroll position across recompositions.
            LazyLists.lazyColumn(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 320f), listState,
                    new PaddingValues(0f, 0f), Arrangements.spacedBy(6), null, null, true, null, (Function1) listScope -> {
                        ((LazyListScope) listScope).items(rows.size(), null, null, (Function4) (itemScope, index, itemComposer, changed) -> {
                            int position = (Integer) index;
                            SelectionItem item = (SelectionItem) rows.get(position);
                            // Only row 0 gets firstItemFocus, so focus can be sent to the top of
                            // the list; every other row gets null.
                            MediaPlayerUtils.SelectionMenuItem(item, item.onClick, position == 0 ? firstItemFocus : null,
                                    EmptyModifier.INSTANCE, (Composer) itemComposer, 0);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        });
        return Unit.INSTANCE;
    }
}
