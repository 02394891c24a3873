/*
 * Composes the search screen's body from the composer and its changed flags. On first composition
 * it stores five callbacks in a remembered array: keypad character, space, backspace, clear and
 * result click. Later compositions reuse that array. A row spaced by 24 holds a 420-wide keypad
 * box, which gets callbacks 0 to 3, and a weighted, vertically scrolling column. The column shows
 * the search bar and then one of three states: a prompt for a blank query, a loading label until
 * the catalogue is ready, or the result count followed by the three kind sections, each wired to
 * callback 4.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search screen's body: the on-screen keypad editing the query on the left; on the right the
 * query field, the result count and the results by kind (channels, movies, series). Choosing a
 * result opens it.
 */
public final class SearchContent implements Function2 {
    private final FocusRequester firstKey;
    private final MainViewModel viewModel;
    private final MutableState query;
    private final boolean catalogLoaded;
    private final List liveItems;
    private final List movieItems;
    private final List seriesItems;
    private final MutableState results;
    private final MutableState loading;

    public SearchContent(FocusRequester firstKey, MainViewModel viewModel, MutableState query, boolean catalogLoaded, List liveItems,
            List movieItems, List seriesItems, MutableState results, MutableState loading) {
        this.firstKey = firstKey;
        this.viewModel = viewModel;
        this.query = query;
        this.catalogLoaded = catalogLoaded;
        this.liveItems = liveItems;
        this.movieItems = movieItems;
        this.seriesItems = seriesItems;
        this.results = results;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final Composer composer = (Composer) composerObj;
        // Skips the whole body when the low two changed bits equal 2 (nothing changed) and the
        // composer allows skipping.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(333513001);
        Object remembered = composer.rememberedValue();
        // The array is built only when the slot is empty, so later recompositions get the same
        // callback objects.
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new Object[]{
                    (Function1) key -> {
                        // Appends the typed key's text, e.g. query "ab" and key 'c' give "abc".
                        query.setValue(query.getValue() + String.valueOf(key));
                        return Unit.INSTANCE;
                    },
                    (ActionCallback) () -> {
                        query.setValue(query.getValue() + " ");
                        return Unit.INSTANCE;
                    },
                    (ActionCallback) () -> {
                        String text = (String) query.getValue();
                        // Backspace: an empty query stays empty, and "abc" becomes "ab".
                        query.setValue(text.isEmpty() ? text : text.substring(0, text.length() - 1));
                        return Unit.INSTANCE;
                    },
                    (ActionCallback) () -> {
                        // The labelled key starts the query over.
                        query.setValue("");
                        return Unit.INSTANCE;
                    },
                    (Function1) item -> {
                        ContentItem chosen = (ContentItem) item;
                        // The query is submitted before the item opens; an item with no channel
                        // only records the query.
                        viewModel.submitQuery((String) query.getValue());
                        if (chosen.channel != null) {
                            viewModel.openContent(chosen.channel);
                        }
                        return Unit.INSTANCE;
                    }};
            composer.updateRememberedValue(remembered);
        }
        // The order of the entries matters: entries 0 to 3 go to the keypad and entry 4 handles
        // result clicks.
        final Object[] callbacks = (Object[]) remembered;
        composer.endReplaceGroup(false);
        final String text = (String) query.getValue();
        final ScrollState resultsScroll = ScrollModifiers.rememberScrollState(composer);
        ScreenParts.row(SizeModifiers.fillMaxSize, 24, composer, () -> {
            ScreenParts.box(SizeModifiers.width(EmptyModifier.INSTANCE, 420), Alignments.topStart, composer,
                    () -> SearchUiKt.keypad(firstKey, (Function1) callbacks[0], (ActionCallback) callbacks[1],
                            (ActionCallback) callbacks[2], (ActionCallback) callbacks[3], composer, 0));
            // Weight 1 gives the column the width left after the keypad box and the spacing; it
            // scrolls with the state remembered above.
            ScreenParts.column(ScrollModifiers.verticalScroll(LayoutWeight.INSTANCE.weight(EmptyModifier.INSTANCE, 1f, true), resultsScroll), 12, composer, () -> {
                SearchUiKt.searchBar(text, composer, 0);
                String trimmed = text.trim();
                // The count comes from the results state, not from the three kind lists.
                int count = ((List) results.getValue()).size();
                composer.startReplaceGroup(333513002);
                // A query of only spaces trims to empty and shows the same prompt as an empty one.
                if (trimmed.isEmpty()) {
                    ScreenParts.label(StringResources.stringResource(2131756219, composer), ColorPalette.textSecondary, 16, false, composer);
                } else if (!catalogLoaded || Boolean.TRUE.equals(loading.getValue())) {
                    ScreenParts.label(StringResources.stringResource(2131756228, composer), ColorPalette.textSecondary, 16, false, composer);
                } else {
                    SearchUiKt.resultsText(trimmed, count, true, composer, 0);
                    section(2131756223, liveItems, (Function1) callbacks[4], composer);
                    section(2131756224, movieItems, (Function1) callbacks[4], composer);
                    section(2131756225, seriesItems, (Function1) callbacks[4], composer);
                }
                composer.endReplaceGroup(false);
            });
        });
        return Unit.INSTANCE;
    }

    /** One kind of results: its title with the count, then its cards; nothing when it has none. */
    private static void section(int titleRes, List items, Function1 onItemClick, Composer composer) {
        // Each kind gets its own group key from the last three digits of its title id, e.g. an id
        // ending in 223 gives 333513323.
        composer.startReplaceGroup(333513100 + titleRes % 1000);
        // An empty list shows neither title nor cards, but the group still opens and closes.
        if (!items.isEmpty()) {
            SearchUiKt.title(StringResources.stringResourceWithArgs(titleRes, new Object[]{items.size()}, composer), composer, 0);
            SearchUiKt.listContent(items, onItemClick, composer, 0);
        }
        composer.endReplaceGroup(false);
    }
}
