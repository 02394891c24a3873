/*
 * Builds the multiview pane-assignment screen as a single restart group. A remembered int state
 * holds the target pane: the pane buttons set it, and the channel buttons assign to it and then
 * move it on. Pane, category and channel buttons each sit in a keyed movable group, so a button's
 * group follows its item rather than its position. After the layout, focus goes to the first pane
 * button when there are panes, and the restart scope keeps the arguments so the screen can be
 * composed again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Multiview: several channels on screen at once.
 */
public final class MultiviewScreen implements DetailItem {
    public static final MultiviewScreen INSTANCE = new MultiviewScreen();

    private MultiviewScreen() {
    }

    @Override
    public String toString() {
        return "Multiview";
    }

    /**
     * The pane assignment: the panes of the {@code layoutName} grid on top (ENTER makes one the
     * target), the categories on the left (ENTER selects one), and the channels of the selected
     * category on the right with their programme at {@code now}: ENTER puts a channel in the target
     * pane and moves the target on, "Ver" plays it. The root passes 2000, 10000 and false as the last
     * three values; the code that read them is not in the first commit.
     */
    public static void ChannelAssignmentScreen(final List channels, final ArrayList paneEntries, final List categories, final String layoutName,
            final Function1 currentProgram, final long now, final String selection, final Function1 onSelectCategory, final Function2 assignPane,
            final Function1 openChannel, Modifier modifier, final int firstValue, final int secondValue, final boolean flag, Composer composer, final int changed) {
        // Paired with endRestartGroup at the end; everything composed between them is what the
        // restart block re-runs.
        composer.startRestartGroup(-1842311580);
        // A null modifier falls back to the empty chain, and the restart block passes this
        // resolved value, so a re-run never gets null.
        final Modifier outer = modifier == null ? EmptyModifier.INSTANCE : modifier;
        final Composer c = composer;
        // The target state is created only while the slot still holds ComposeConstants.EMPTY, so
        // it starts at pane 0 and keeps its value across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
        }
        final MutableState target = (MutableState) remembered;
        // Attached to pane 0's button and requested by focusFirst after the layout.
        final FocusRequester firstFocus = FocusRequester.remembered(composer);
        Modifier screen = Paddings.padding(SizeModifiers.fillMaxSize(outer), 48f, 32f);
        ScreenParts.column(screen, 16f, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.label("Multivista " + layoutName, ColorPalette.textPrimary, 24, true, c);
                ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < paneEntries.size(); i++) {
                            final int pane = i;
                            Pair entry = (Pair) paneEntries.get(i);
                            // A pair with a null first value shows "vacío"; otherwise the optional
                            // second value and " · " come before the first, so Pair("News", "2")
                            // shows "2 · News".
                            String name = entry.getFirst() == null ? "vacío" : (entry.getSecond() != null ? entry.getSecond() + " · " : "") + entry.getFirst();
                            // Keyed by pane index, so each pane button keeps its own group when
                            // the list changes.
                            c.startMovableGroup(-1842311581, pane);
                            // The current target gets a "▸ " prefix and panes are numbered from 1,
                            // so target 0 with no channel shows "▸ 1: vacío".
                            ScreenParts.button(1, (target.getIntValue() == pane ? "▸ " : "") + (pane + 1) + ": " + name, new Function0() {
                                @Override
                                public Object invoke() {
                                    target.setIntValue(pane);
                                    return Unit.INSTANCE;
                                }
                            }, pane == 0 ? firstFocus : null, c);
                            c.endMovableGroup();
                        }
                    }
                });
                ScreenParts.row(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 24f, c, new Runnable() {
                    @Override
                    public void run() {
                        // A 280-wide left column that fills the height and scrolls its categories
                        // with its own remembered scroll state.
                        Modifier left = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 280f), 1f), ScrollModifiers.rememberScrollState(c));
                        ScreenParts.column(left, 8f, c, new Runnable() {
                            @Override
                            public void run() {
                                for (Object item : categories) {
                                    final String category = (String) item;
                                    c.startMovableGroup(-1842311582, category);
                                    // Categories must be non-null strings because equals and
                                    // isEmpty are called on them; the empty string shows as "Sin
                                    // grupo".
                                    ScreenParts.button(2, (category.equals(selection) ? "▸ " : "") + (category.isEmpty() ? "Sin grupo" : category), new Function0() {
                                        @Override
                                        public Object invoke() {
                                            // The highlight moves only when the caller passes a
                                            // new selection back in.
                                            onSelectCategory.invoke(category);
                                            return Unit.INSTANCE;
                                        }
                                    }, null, c);
                                    c.endMovableGroup();
                                }
                            }
                        });
                        Modifier right = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(c));
                        ScreenParts.column(right, 8f, c, new Runnable() {
                            @Override
                            public void run() {
                                for (Object item : channels) {
                                    final Channel channel = (Channel) item;
                                    // Channel rows are keyed by their stream URL.
                                    c.startMovableGroup(-1842311583, channel.streamUrl);
                                    EpgProgram program = (EpgProgram) currentProgram.invoke(channel);
                                    // The title is appended only while now is in [start, stop):
                                    // with start 1000 and stop 2000 it shows for now 1000 to 1999
                                    // but not at 2000. A null programme leaves the plain label.
                                    final String shown = PanelScreen.channelLabel(channel)
                                            + (program != null && program.startEpochMs <= now && now < program.stopEpochMs ? " — " + program.title : "");
                                    ScreenParts.row(EmptyModifier.INSTANCE, 8f, c, new Runnable() {
                                        @Override
                                        public void run() {
                                            ScreenParts.button(3, shown, new Function0() {
                                                @Override
                                                public Object invoke() {
                                                    // The target is read when the button is pressed, so
                                                    // it reflects pane choices made after this
                                                    // composition.
                                                    int pane = target.getIntValue();
                                                    assignPane.invoke(pane, channel);
                                                    // The target wraps after the last pane: with 4
                                                    // panes, target 3 becomes 0. With no panes it is set
                                                    // to 0 and the modulo is never reached.
                                                    target.setIntValue(paneEntries.isEmpty() ? 0 : (pane + 1) % paneEntries.size());
                                                    return Unit.INSTANCE;
                                                }
                                            }, null, c);
                                            ScreenParts.button(4, "Ver", new Function0() {
                                                @Override
                                                public Object invoke() {
                                                    // Plays the channel without changing the panes or
                                                    // the target.
                                                    openChannel.invoke(channel);
                                                    return Unit.INSTANCE;
                                                }
                                            }, null, c);
                                        }
                                    });
                                    c.endMovableGroup();
                                }
                            }
                        });
                    }
                });
            }
        });
        // The conditional focus call sits in its own replace group, so whether it runs depends
        // only on paneEntries.
        composer.startReplaceGroup(-1842311584);
        // With no panes there is no pane-0 button to hold firstFocus, so focus is not requested.
        if (!paneEntries.isEmpty()) {
            ScreenParts.focusFirst(firstFocus, composer);
        }
        composer.endReplaceGroup();
        RestartScope scope = composer.endRestartGroup();
        // A null scope gets no restart block.
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                // Re-runs with the resolved modifier and with bit 0 set on the changed flags.
                ChannelAssignmentScreen(channels, paneEntries, categories, layoutName, currentProgram, now, selection, onSelectCategory, assignPane,
                        openChannel, outer, firstValue, secondValue, flag, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
