package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/** The guide over the player (DeviceStatsScreen.showPlaybackOverlay opens it from its quick menu). */
public final class GuideScreen {
    private GuideScreen() {
    }

    /**
     * The guide: a column of the groups ("Todos" first, then each group with its count, the
     * selected one marked; OK runs {@code onGroup} with its index, -1 for all) beside the channels of
     * the selected group ({@code items}, GuideItem rows: number and name, the one playing marked).
     * The channel at {@code focusIndex} takes the focus; a channel gaining the focus runs
     * {@code onFocus} with its index, OK on it runs {@code onPick} with its id (it plays and the guide
     * closes); BACK runs {@code onClose}. The last seven arguments are labels; null takes the app's
     * (title "Guía", "Grupos", the channel total, "Todos", the channel count, the empty group's text,
     * the hint). The other callbacks are the caller's for actions this guide does not offer.
     */
    public static void Guide(final int selectedGroup, final Function1 onGroup, final Function1 onFocus, final List groups, final int focusIndex,
            final String currentChannelId, final String selectedGroupName, final Function1 onSelectGroup, final long now,
            final Function1 onPlayChannel, final Function1 onToggleFavorite, final Function1 onEntry, final ActionCallback onClose,
            final Modifier modifier, final Function1 onPick, final List items, final String searchQuery, final Function1 onSearch,
            final String titleLabel, final String groupsLabel, final String totalLabel, final String allLabel, final String countLabel,
            final String emptyLabel, final String hintLabel, Composer composer, final int changed) {
        composer.startRestartGroup(1640287533);
        final Composer c = composer;
        Effects.backHandler(true, onClose, composer, 0, 0);
        int total = 0;
        for (Object group : groups) {
            total += ((Number) ((Pair) group).getSecond()).intValue();
        }
        final String title = titleLabel != null ? titleLabel : StringResources.stringResource(R.string.player_menu_guide, composer);
        final String groupsTitle = groupsLabel != null ? groupsLabel : StringResources.stringResource(R.string.channel_list_groups_title, composer);
        final String totalText = totalLabel != null ? totalLabel
                : StringResources.format(R.string.channel_list_total_fmt, new Object[]{total}, composer);
        final String all = allLabel != null ? allLabel : StringResources.stringResource(R.string.group_all, composer);
        final String countText = countLabel != null ? countLabel
                : StringResources.format(R.string.channel_count_fmt, new Object[]{items.size()}, composer);
        final String empty = emptyLabel != null ? emptyLabel : StringResources.stringResource(R.string.channel_list_empty, composer);
        final String hint = hintLabel != null ? hintLabel : StringResources.stringResource(R.string.channel_list_footer_hint, composer);
        final String clock = DeviceStatsScreen.formatTimestamp(now);
        final String header = selectedGroupName == null ? all : selectedGroupName.isEmpty() ? "\u2013" : selectedGroupName;
        final FocusRequester channelFocus = FocusRequester.remembered(composer);
        final FocusRequester groupFocus = FocusRequester.remembered(composer);
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == ComposeConstants.EMPTY) {
            stateSlot = new LazyListState(Math.max(0, focusIndex - 3), 0);
            composer.updateRememberedValue(stateSlot);
        }
        final LazyListState channelState = (LazyListState) stateSlot;
        // A new focus row (the guide's data or the channel playing changed) is scrolled to first, so
        // that its row is composed and can take the focus.
        Effects.launchedEffect(composer, new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                channelState.requestScrollToItem(Math.max(0, focusIndex - 3), 0);
                return Unit.INSTANCE;
            }
        }, focusIndex);
        final Modifier groupsPanel = Paddings.padding(BackgroundModifiers.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE,
                300f), 1f), ColorValue.withAlpha(0.95F, ColorPalette.panelBackground), RectangleShape.INSTANCE), 20f);
        final Modifier channelsPanel = Paddings.padding(BackgroundModifiers.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE,
                560f), 1f), ColorValue.withAlpha(0.88F, ColorPalette.panelBackground), RectangleShape.INSTANCE), 20f);
        Modifier root = FocusModifiers.modalFocusGroup(SizeModifiers.fillMaxSize(modifier != null ? modifier : EmptyModifier.INSTANCE));
        ScreenParts.layout(root, Rows.rowPolicy(Arrangements.start, Alignments.top, composer, 0), composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.column(groupsPanel, 8f, c, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.row(EmptyModifier.INSTANCE, 16f, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(title, ColorPalette.textPrimary, 24, true, c);
                                ScreenParts.label(clock, ColorPalette.textSecondary, 18, false, c);
                            }
                        });
                        ScreenParts.label(groupsTitle, ColorPalette.textPrimary, 16, true, c);
                        ScreenParts.label(totalText, ColorPalette.textMuted, 14, false, c);
                        LazyLists.lazyColumn(null, null, null, Arrangements.spacedBy(ChannelUi.LIST_SPACING), null, null, true, null,
                                new Function1() {
                                    @Override
                                    public Object invoke(Object scope) {
                                        ((LazyListScope) scope).items(groups.size() + 1, null, null, new Function4() {
                                            @Override
                                            public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
                                                final int group = ((Number) index).intValue() - 1;
                                                String label;
                                                if (group < 0) {
                                                    label = all;
                                                } else {
                                                    Pair pair = (Pair) groups.get(group);
                                                    String name = (String) pair.getFirst();
                                                    label = (name.isEmpty() ? "\u2013" : name) + " (" + pair.getSecond() + ")";
                                                }
                                                boolean selected = group == selectedGroup;
                                                LazyWidgets.MenuButton(selected ? CommonUi.checkIcon() : null, label, null, new Function0() {
                                                    @Override
                                                    public Object invoke() {
                                                        onGroup.invoke(group);
                                                        return Unit.INSTANCE;
                                                    }
                                                }, selected ? groupFocus : null, false, (Composer) composerArg);
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                }, c, 0, 0);
                    }
                });
                ScreenParts.column(channelsPanel, 8f, c, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.label(header, ColorPalette.textPrimary, 22, true, c);
                        ScreenParts.label(countText, ColorPalette.textMuted, 14, false, c);
                        c.startReplaceGroup(1640288000);
                        if (items.isEmpty()) {
                            ScreenParts.label(empty, ColorPalette.textSecondary, 16, false, c);
                            ScreenParts.label(hint, ColorPalette.textMuted, 14, false, c);
                            ScreenParts.focusFirst(groupFocus, c);
                        } else {
                            LazyLists.lazyColumn(null, channelState, null, Arrangements.spacedBy(ChannelUi.LIST_SPACING), null, null, true, null,
                                    new Function1() {
                                        @Override
                                        public Object invoke(Object scope) {
                                            ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
                                                @Override
                                                public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
                                                    channelRow(((Number) index).intValue(), (GuideItem) items.get(((Number) index).intValue()),
                                                            focusIndex, currentChannelId, channelFocus, onFocus, onPick, (Composer) composerArg);
                                                    return Unit.INSTANCE;
                                                }
                                            });
                                            return Unit.INSTANCE;
                                        }
                                    }, c, 0, 0);
                        }
                        c.endReplaceGroup();
                    }
                });
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                Guide(selectedGroup, onGroup, onFocus, groups, focusIndex, currentChannelId, selectedGroupName, onSelectGroup, now, onPlayChannel,
                        onToggleFavorite, onEntry, onClose, modifier, onPick, items, searchQuery, onSearch, titleLabel, groupsLabel, totalLabel,
                        allLabel, countLabel, emptyLabel, hintLabel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * One channel of the guide: its number and name, the one playing marked; the row at
     * {@code focusIndex} holds {@code focus} and asks for it when it enters the composition.
     */
    private static void channelRow(final int index, final GuideItem item, int focusIndex, String currentChannelId, FocusRequester focus,
            final Function1 onFocus, final Function1 onPick, Composer composer) {
        boolean target = index == focusIndex;
        boolean playing = item.id != null && item.id.equals(currentChannelId);
        String label = item.number != null ? String.format(Locale.ROOT, "%d  %s", item.number, item.title) : item.title;
        LazyWidgets.MenuButton(playing ? PackedFloats.getPlaybackIcon() : null, label, null, new Function0() {
            @Override
            public Object invoke() {
                onPick.invoke(item.id);
                return Unit.INSTANCE;
            }
        }, target ? focus : null, false, new Function0() {
            @Override
            public Object invoke() {
                onFocus.invoke(index);
                return Unit.INSTANCE;
            }
        }, composer);
        composer.startReplaceGroup(1640288100);
        if (target) {
            ScreenParts.focusFirst(focus, composer);
        }
        composer.endReplaceGroup();
    }
}
