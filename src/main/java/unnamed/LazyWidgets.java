/*
 * Composable entry points for the player's quick menu. QuickMenu lays its items out in a LazyRow;
 * each item is drawn by MenuButton, which keeps a remembered focus flag and colours itself from
 * it. A requester created by QuickMenu is handed only to the first item. It is focused after the
 * row is composed, so the menu opens with that item focused. The LazyRow here only forwards to
 * LazyLists.lazyRow.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Holder of composable entry points under the names some screens call them by (other parts add
 * theirs).
 */
public final class LazyWidgets {
    private LazyWidgets() {
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, …, content). */
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement,
                               Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                               Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    /**
     * The player's quick menu: its items in a row along {@code modifier} (the bottom of the
     * overlay), each a card with its icon, label and value; the first takes the focus, OK runs the
     * focused item's action, BACK runs {@code onClose}.
     */
    public static void QuickMenu(final List items, final ActionCallback onClose, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-1511931323);
        // Enabled for as long as the menu is composed, so BACK runs onClose instead of reaching
        // screens underneath.
        Effects.backHandler(true, onClose, composer, 0, 0);
        // Remembered, so the same requester survives recomposition and the first item stays
        // attached to it.
        final FocusRequester firstFocus = FocusRequester.remembered(composer);
        LazyListState state = LazyListState.remember(composer);
        // Rounded panel at 92 percent opacity, padded 24 inside the given modifier. The modal
        // focus group keeps focus inside the menu while it is open.
        Modifier panel = BackgroundModifiers.background(FocusModifiers.modalFocusGroup(Paddings.padding(SizeModifiers.fillMaxWidth(modifier), 24f)),
                ColorValue.withAlpha(0.92F, ColorPalette.panelBackground), Shapes.rounded(20f));
        LazyRow(panel, state, new PaddingValues(16, 16, 16, 16), Arrangements.spacedBy(12), Alignments.centerVertically, null, true, null,
                new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
                            @Override
                            public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
                                // The index arrives boxed; it selects the item from the list as it
                                // is when the item is composed.
                                int position = ((Number) index).intValue();
                                QuickMenuItem item = (QuickMenuItem) items.get(position);
                                // Only position 0 gets the requester; every card is drawn stacked.
                                MenuButton(item.icon, item.label, item.value, item.action, position == 0 ? firstFocus : null, true,
                                        (Composer) composerArg);
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, composer, 0, 0);
        // Called after the row is emitted, so the requester is already attached to the first card
        // when focus is requested.
        ScreenParts.focusFirst(firstFocus, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the menu recomposes itself with the same arguments, marking the
            // changed flags as forced.
            scope.updateBlock = (next, ignored) -> {
                QuickMenu(items, onClose, modifier, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A focusable, clickable menu entry: {@code icon} (may be null), {@code label} and
     * {@code value} (may be null) stacked in a card ({@code vertical}) or side by side in a row;
     * accent background while focused. {@code requester} (may be null) lets the menu focus it.
     */
    public static void MenuButton(ImageVector icon, String label, String value, Function0 onClick, FocusRequester requester, boolean vertical,
            final Composer composer) {
        // Delegates with no focus callback.
        MenuButton(icon, label, value, onClick, requester, vertical, null, composer);
    }

    /** The same, running {@code onFocused} (may be null) each time the entry gains the focus. */
    public static void MenuButton(ImageVector icon, String label, String value, Function0 onClick, FocusRequester requester, boolean vertical,
            final Function0 onFocused, final Composer composer) {
        // Remembered per entry, so the focus flag outlives recomposition; it starts false.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final MutableState focused = (MutableState) remembered;
        // Read during composition, so a change of focus recomposes the entry with the other
        // colours.
        boolean isFocused = (Boolean) focused.getValue();
        // Stacked cards are 136 wide; row entries fill the available width.
        Modifier modifier = vertical ? SizeModifiers.width(EmptyModifier.INSTANCE, 136f) : SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        if (requester != null) {
            modifier = FocusModifiers.focusRequester(modifier, requester);
        }
        // The stored flag is compared before being overwritten, so onFocused fires only on a
        // change from unfocused to focused, not on repeated focused events.
        modifier = FocusModifiers.onFocusChanged(modifier, new Function1() {
            @Override
            public Object invoke(Object state) {
                boolean nowFocused = ((FocusState) state).isFocused();
                if (nowFocused && !(Boolean) focused.getValue() && onFocused != null) {
                    onFocused.invoke();
                }
                focused.setValue(nowFocused);
                return Unit.INSTANCE;
            }
        });
        modifier = ClickModifiers.clickable(modifier, true, onClick);
        // Chained after clickable, so the background and the padding below apply inside the
        // focusable, clickable area.
        modifier = modifier.then(BackgroundModifiers.background(EmptyModifier.INSTANCE,
                isFocused ? ColorPalette.accent : ColorValue.withAlpha(0.6F, ColorPalette.surface), Shapes.rounded(12f)));
        modifier = modifier.then(Paddings.padding(EmptyModifier.INSTANCE, 16f, 12f));
        // Text turns the background colour while focused, to contrast with the accent fill.
        final long color = isFocused ? ColorPalette.background : ColorPalette.textPrimary;
        final long valueColor = isFocused ? ColorPalette.background : ColorPalette.textSecondary;
        final ImageVector shownIcon = icon;
        final String shownLabel = label;
        final String shownValue = value;
        final boolean stacked = vertical;
        // Stacked: a column with 6 between icon, label and value. Otherwise: a row with 12 between
        // them.
        MeasurePolicy policy = vertical
                ? Columns.columnPolicy(Arrangements.spacedBy(6), Alignments.centerHorizontally, composer, 0)
                : Rows.rowPolicy(Arrangements.spacedBy(12), Alignments.centerVertically, composer, 0);
        ScreenParts.layout(modifier, policy, composer, new Runnable() {
            @Override
            public void run() {
                // Replace groups around the optional icon and value keep the group structure the
                // same whether or not they are present.
                composer.startReplaceGroup(1153245706);
                if (shownIcon != null) {
                    IconPainter.icon(shownIcon, null, SizeModifiers.size(EmptyModifier.INSTANCE, stacked ? 28 : 22), color, composer, 0);
                }
                composer.endReplaceGroup();
                // When stacked, the label is given 2 rather than 1 as the argument after its bold
                // flag.
                InfoPanels.text(shownLabel, color, 16, true, stacked ? 2 : 1, composer);
                composer.startReplaceGroup(1153245806);
                if (shownValue != null) {
                    InfoPanels.text(shownValue, valueColor, 14, false, 1, composer);
                }
                composer.endReplaceGroup();
            }
        });
    }
}
