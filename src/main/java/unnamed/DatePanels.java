package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /**
     * The programme strip (its restart block ComposeParams keeps the call shape): CountdownHeader's
     * time axis, now line and slots over the width {@code modifier} gives it.
     */
    public static void SlotContainer(final int selectedIndex, final Function1 onSelect, final Function1 collapseContent, final long startMillis,
            final long endMillis, final long nowMillis, final long dayMillis, final int toggleButton, final ViewMode viewMode,
            final LazyListState listState, final String title, final String subtitle, Modifier modifier, final Function1 expandContent,
            final Function1 actionContent, final Function1 closeContent, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1375421005);
        Containers.container(modifier, null, (Function3) (scope, content, ignored) -> {
            CountdownHeaderKt.CountdownHeader(new BoxWithConstraintsScope((Composer) content, (ConstraintsScope) scope), startMillis, nowMillis,
                    endMillis, listState, selectedIndex, onSelect, viewMode, toggleButton, collapseContent, expandContent, dayMillis, title,
                    subtitle, actionContent, closeContent);
            return Unit.INSTANCE;
        }, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeParams(selectedIndex, onSelect, collapseContent, startMillis, endMillis, nowMillis, dayMillis,
                    toggleButton, viewMode, listState, title, subtitle, modifier, expandContent, actionContent, closeContent, changed, changed1);
        }
    }

    /** Opens the player's programme strip when {@code channel}'s list keeps an archive of it (catch-up days). */
    public static boolean openProgrammeStrip(MainViewModel viewModel, Channel channel) {
        if (viewModel.resolveChannel(channel, null).catchupDays == null) {
            return false;
        }
        viewModel.programmeStripOpen.setValue(Boolean.TRUE);
        return true;
    }

    /** The player's programme strip is open on {@code channel} (whose list keeps an archive of it). */
    public static boolean programmeStripShown(MainViewModel viewModel, Channel channel) {
        return (Boolean) viewModel.programmeStripOpen.getValue() && viewModel.resolveChannel(channel, null).catchupDays != null;
    }

    /**
     * The player's programme strip of {@code channel} while it is open: the last two hours and the
     * half hour now is in, moved half an hour at a time by LEFT on the first slot and RIGHT on the
     * last (not past the catch-up days, nor past now). The slot focused (at first the one of now)
     * names its programme; OK on it plays that programme from the archive (MainViewModel.playCatchup)
     * and closes the strip, as BACK does.
     */
    public static void ProgrammeStrip(final MainViewModel viewModel, final Channel channel, Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1375421006);
        final Channel listed = viewModel.resolveChannel(channel, null);
        if (programmeStripShown(viewModel, channel)) {
            final long slot = 30 * 60_000L;
            final long now = viewModel.getNowMillis();
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = new Object[]{ComposerUtils.mutableIntStateOf(4), ComposerUtils.mutableIntStateOf(0), new LazyListState()};
                composer.updateRememberedValue(remembered);
            }
            final MutableState selected = (MutableState) ((Object[]) remembered)[0];
            final MutableState earlier = (MutableState) ((Object[]) remembered)[1];
            LazyListState listState = (LazyListState) ((Object[]) remembered)[2];
            final long end = (now / slot + 1 - earlier.getIntValue()) * slot;
            final long start = end - 5 * slot;
            if (composer.changed(start)) {
                viewModel.loadProgrammes(java.util.Collections.singletonList(listed), start);
            }
            int index = selected.getIntValue();
            EpgProgram shown = viewModel.programmeAt(listed, start + index * slot);
            String title = shown != null ? shown.title : listed.getName();
            String subtitle = shown != null
                    ? DateFormats.timeFormat.format(new java.util.Date(shown.startEpochMs)) + " \u2013 " + DateFormats.timeFormat.format(new java.util.Date(shown.stopEpochMs))
                    : "";
            Function1 onSelect = focused -> {
                selected.setIntValue((Integer) focused);
                return Unit.INSTANCE;
            };
            Function1 toEarlier = first -> {
                if (start - slot >= now - listed.catchupDays * 24L * 3_600_000L) {
                    earlier.setIntValue(earlier.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            };
            Function1 toLater = last -> {
                if (earlier.getIntValue() > 0) {
                    earlier.setIntValue(earlier.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            };
            Function1 play = slotStart -> {
                EpgProgram picked = viewModel.programmeAt(listed, (Long) slotStart);
                if (picked != null) {
                    viewModel.programmeStripOpen.setValue(Boolean.FALSE);
                    viewModel.playCatchup(listed, picked);
                }
                return Unit.INSTANCE;
            };
            Function1 close = slotStart -> {
                viewModel.programmeStripOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Modifier panel = Paddings.padding(BackgroundModifiers.background(Paddings.padding(SizeModifiers.fillMaxWidth(modifier), 16f, 14f),
                    ColorValue.withAlpha(0.9F, ColorPalette.panelBackground), Shapes.rounded(20f)), 24f, 18f);
            SlotContainer(index, onSelect, toEarlier, start, end, now, start, 0, ViewMode.GRID, listState, title, subtitle,
                    SizeModifiers.height(panel, 120f), toLater, play, close, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** IndexedActionDispatcher variant 3: the screen it restarts is not in the first commit. */
    public static void ChannelPanel(MainViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("no body in the first commit");
    }
}
