package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy columns, rows and grids: only a window of items around the state's first visible item is
 * composed, each item in a movable group keyed by its key (so an item keeps its state while the
 * window moves), inside one layout node whose {@link LazyLayoutPolicy} places them.
 *
 * <p>The composables take the compiled argument shape (modifier, state, contentPadding,
 * arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed,
 * defaults); a null modifier, state or padding takes its default.
 */
public final class LazyLists {
    private static final int LAYOUT_KEY = -1028468613;
    private static final int OWN_STATE_KEY = 1946373240;
    private static final int GIVEN_STATE_KEY = 1946373241;
    private static final int ITEM_KEY = -1314582947;
    private static final int PINNABLE_KEY = -2079116560;
    private static final MeasurePolicy ITEM_POLICY = Boxes.measurePolicy(Alignments.topStart, false);

    private LazyLists() {
    }

    /** LazyColumn: items one under the other, {@code arrangement} (usually spacedBy) between them. */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                  Function1 content, Composer composer, int changed, int defaults) {
        lazyLayout(true, null, modifier, state, contentPadding, verticalArrangement, null, horizontalAlignment, content, composer, changed);
    }

    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                  Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults);
    }

    /** LazyRow: items side by side from the start edge. */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement,
                               Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                               Function1 content, Composer composer, int changed, int defaults) {
        lazyLayout(false, null, modifier, state, contentPadding, horizontalArrangement, null, verticalAlignment, content, composer, changed);
    }

    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement,
                               Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                               Function1 content, Composer composer, int changed, int defaults) {
        lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults);
    }

    /**
     * LazyVerticalGrid: items in rows of {@code columns} cells, {@code verticalArrangement} between
     * rows and {@code horizontalArrangement} between columns.
     */
    public static void verticalGrid(GridCells columns, Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                    Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
                                    Object overscroll, Function1 content, Composer composer, int changed) {
        lazyLayout(true, columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, null, content, composer, changed);
    }

    /** The lazy layout shared by lists and grids, restartable on its own when its state's window moves. */
    static void lazyLayout(final boolean vertical, final GridCells cells, final Modifier modifier, final LazyListState state,
                           final PaddingValues contentPadding, final Object mainArrangement, final Object crossArrangement,
                           final Object crossAlignment, final Function1 content, Composer composer, final int changed) {
        composer.startRestartGroup(LAYOUT_KEY);
        LazyListState used;
        if (state == null) {
            composer.startReplaceGroup(OWN_STATE_KEY);
            used = LazyListState.remember(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(GIVEN_STATE_KEY);
            used = state;
            composer.endReplaceGroup();
        }
        LazyListBuilder builder = new LazyListBuilder();
        if (content != null) {
            content.invoke(builder);
        }
        Object rememberedPolicy = composer.rememberedValue();
        if (rememberedPolicy == ComposeConstants.EMPTY) {
            rememberedPolicy = new LazyLayoutPolicy();
            composer.updateRememberedValue(rememberedPolicy);
        }
        LazyLayoutPolicy policy = (LazyLayoutPolicy) rememberedPolicy;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == ComposeConstants.EMPTY) {
            rememberedScope = new ItemScope();
            composer.updateRememberedValue(rememberedScope);
        }

        // The window: the lines the last layout asked for, from the first visible one, and a few
        // lines beyond both ends.
        int count = builder.getItemCount();
        int columns = cells == null ? 1 : Math.max(1, used.composedColumns());
        int first = Math.min(used.getFirstVisibleItemIndex(), Math.max(0, count - 1));
        int firstLine = first / columns;
        int startLine = Math.max(0, firstLine - LazyLayoutPolicy.BEYOND_LINES - used.extraLinesBefore());
        int endLine = firstLine + used.composedLines() + LazyLayoutPolicy.BEYOND_LINES + used.extraLinesAfter();
        int start = Math.min(count, startLine * columns);
        int end = (int) Math.min(count, (long) endLine * columns);
        ItemProvider provider = new ItemProvider(used, builder, (ItemScope) rememberedScope, new LazyKeyIndexMap(builder, start, end));
        policy.update(vertical, cells, contentPadding, mainArrangement, crossArrangement, crossAlignment, used, provider, builder, start, end);

        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        Updater.set(composer, ComposeNodeKeys.setModifier, ClipModifiers.clipToBounds(modifier == null ? EmptyModifier.INSTANCE : modifier));
        LayoutNode node = composer.currentNode();
        used.layoutNode = node;
        for (int index = start; index < end; index++) {
            Object key = provider.getKey(index);
            composer.startMovableGroup(ITEM_KEY, key);
            itemNode(composer, provider, index, key);
            composer.endMovableGroup();
        }
        composer.end(true);
        // The policy's window and content changed with this pass even when its children did not.
        node.invalidateMeasure();

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Function2() {
                @Override
                public Object invoke(Object nextComposer, Object ignored) {
                    lazyLayout(vertical, cells, modifier, state, contentPadding, mainArrangement, crossArrangement, crossAlignment, content,
                            (Composer) nextComposer, ComposerUtils.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /** One item inside a node of its own, which measures as a box around what the item emits. */
    private static void itemNode(Composer composer, ItemProvider provider, int index, Object key) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, ITEM_POLICY);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        Updater.set(composer, ComposeNodeKeys.setModifier, EmptyModifier.INSTANCE);
        provider.renderItem(index, key, composer, 0);
        composer.end(true);
    }

    /**
     * LazyLayoutPinnableItem: composes an item's content in a group of its own. Pinned keys (kept
     * composed outside the window) are listed in {@code pinnedItems}.
     */
    public static void pinnableItem(Object key, int index, java.util.List pinnedItems, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(PINNABLE_KEY);
        content.invoke(composer, changed >> 9 & 14);
        composer.endReplaceGroup();
    }
}
