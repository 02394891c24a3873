package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel panel over the player (groups and channels of the live list).
 */
public final class PanelScreen implements DetailItem {
    public static final PanelScreen INSTANCE = new PanelScreen();

    private PanelScreen() {
    }

    @Override
    public String toString() {
        return "Panel";
    }

    /**
     * The panel: the live groups on the left (ENTER shows a group's channels), the channels of the
     * selected group on the right (ENTER plays one). BACK is the root's.
     */
    public static void Content(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1842311560);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final String group = (String) viewModel.selectedGroup.getValue();
            Effects.launchedEffect(composer, ViewModelJobs.panelLoader(viewModel, group), group);
            final List groups = (List) viewModel.panelGroups.getValue();
            final List channels = (List) viewModel.panelChannels.getValue();
            final FocusRequester firstFocus = FocusRequester.remembered(composer);
            Modifier screen = Paddings.padding(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 48f, 32f);
            ScreenParts.row(screen, 24f, composer, new Runnable() {
                @Override
                public void run() {
                    Modifier left = ScrollModifiers.verticalScroll(SizeModifiers.width(EmptyModifier.INSTANCE, 320f), ScrollModifiers.rememberScrollState(c));
                    ScreenParts.column(left, 8f, c, new Runnable() {
                        @Override
                        public void run() {
                            int index = 0;
                            for (Object item : groups) {
                                final GroupCount entry = (GroupCount) item;
                                c.startMovableGroup(-1842311561, entry.name);
                                String name = entry.name.isEmpty() ? "Sin grupo" : entry.name;
                                String shown = (entry.name.equals(group) ? "▸ " : "") + name + " (" + entry.count + ")";
                                ScreenParts.button(1, shown, new Function0() {
                                    @Override
                                    public Object invoke() {
                                        viewModel.selectGroup(entry.name);
                                        return Unit.INSTANCE;
                                    }
                                }, index == 0 ? firstFocus : null, c);
                                c.endMovableGroup();
                                index++;
                            }
                        }
                    });
                    Modifier right = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(c));
                    ScreenParts.column(right, 8f, c, new Runnable() {
                        @Override
                        public void run() {
                            for (Object item : channels) {
                                final Channel channel = (Channel) item;
                                c.startMovableGroup(-1842311562, channel.streamUrl);
                                ScreenParts.button(2, channelLabel(channel), new Function0() {
                                    @Override
                                    public Object invoke() {
                                        viewModel.openChannel(channel);
                                        return Unit.INSTANCE;
                                    }
                                }, null, c);
                                c.endMovableGroup();
                            }
                        }
                    });
                }
            });
            composer.startReplaceGroup(-1842311563);
            if (!groups.isEmpty()) {
                ScreenParts.focusFirst(firstFocus, composer);
            }
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                Content(viewModel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** "12 · name" (the name alone when the channel has no number). */
    static String channelLabel(Channel channel) {
        return channel.number != null ? channel.number + " · " + channel.name : channel.name;
    }
}
