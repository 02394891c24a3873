package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Chip-row items (holder of the panel composables its callers name). */
public final class DatePanels {
    private DatePanels() {
    }

    /** Selects entry {@code index} of a list whose selected index {@code selection} holds. */
    public static void navigateByIndex(MainViewModel viewModel, MutableState selection, Integer index) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        selection.setValue(index);
    }

    /**
     * One chip of a chip row: the title with its count, filled while selected; a click reports its
     * index to {@code onSelect}. The {@code focused} chip takes the focus when it enters composition.
     */
    public static void listItem(String title, int count, boolean selected, boolean focused, final int index, final Function1 onSelect,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1375421003);
        ActionCallback onClick = new ActionCallback() {
            @Override
            public Object invoke() {
                onSelect.invoke(index);
                return Unit.INSTANCE;
            }
        };
        if (focused) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = ComposeHelpers.createFocusHandle(composer);
                composer.updateRememberedValue(remembered);
            }
            FocusRequester requester = (FocusRequester) remembered;
            Object effect = composer.rememberedValue();
            if (effect == ComposeConstants.EMPTY) {
                effect = new DialogFocusEffect(requester, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Function2) effect, Unit.INSTANCE);
            ContentListParts.selectableChip(title + " (" + count + ")", selected, requester, onClick, null, composer);
        } else {
            ContentListScreens.FilterChip(count, 0, composer, onClick, title, selected);
        }
        composer.endGroup(false);
    }

    /** {@link #listItem} under the spelling of its restart block (TextItemInvoker). */
    public static void TextItem(String title, Integer count, boolean selected, boolean focused, int index, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        listItem(title, count, selected, focused, index, onSelect, composer, changed, defaults);
    }

    /**
     * A channel entry of a timeline panel: the numbered channel row ({@code number}), in the accent
     * colour while {@code current}; a click runs {@code onClick} only while {@code enabled};
     * {@code onFocus} (may be null) gets the row's focus state. (The body was lost with the first
     * commit; its restart block NodeUpdater keeps the call shape.)
     */
    public static void TimelineContent(Channel channel, int number, boolean current, final boolean enabled, Function1 onFocus,
            final ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1375421004);
        Modifier modifier = EmptyModifier.INSTANCE;
        if (onFocus != null) {
            modifier = FocusModifiers.onFocusChanged(modifier, onFocus);
        }
        ActionCallback onSelect = () -> {
            if (enabled && onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        };
        ContentListParts.numberedChannelRow(channel, number, current, onSelect, null, modifier, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NodeUpdater(channel, number, current, enabled, onFocus, onClick, changed);
        }
    }

    /** IndexedActionDispatcher variant 3: the screen it restarts is not in the first commit. */
    public static void ChannelPanel(MainViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("no body in the first commit");
    }
}
