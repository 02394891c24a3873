/*
 * Draws the entries of the channel and library lists: rows, tiles, cards, chips and their texts.
 * Each public part wraps its body in its own replace group with a fixed key. The parts that track
 * focus keep a remembered flag that FocusStateLambda kind 25 updates and that FocusSurface or the
 * chip reads on the next composition. A click calls the caller's open or select callback. A long
 * click, or MENU released on a focused entry, stores the entry in a caller-owned state, and that
 * state is how the caller learns which entry's actions to show.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The pieces the channel and library lists draw their entries with: a channel row and tile, the
 * body of an action row and of a poster card, and a group chip. The list screens' content lambdas
 * call them; they keep their remembered state in their own groups.
 */
public final class ContentListParts {
    private ContentListParts() {
    }

    /** A remembered focus flag (false at first) in the group {@code key}. */
    static MutableState rememberFlag(Composer composer, int key) {
        // The key keeps this slot apart from the caller's other remembered values, which is why
        // each caller passes its own key.
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        // Only the first composition creates the state. Later ones return the same state, so focus
        // survives recomposition.
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        // This closes the group opened at the start of the method. Every part here pairs the two
        // calls the same way.
        composer.endGroup(false);
        return (MutableState) remembered;
    }

    static ThemeColors theme(Composer composer) {
        return (ThemeColors) composer.consume(LocalTheme.key);
    }

    static void line(String text, long color, TextStyle style, FontWeight weight, Modifier modifier, Composer composer) {
        // A null modifier becomes EmptyModifier. The 1 sits where ContentItemRenderer passes its
        // title's line count, so each line is kept to one line.
        TextComposable.text(text, modifier == null ? EmptyModifier.INSTANCE : modifier, color, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0,
                style, composer, 0, 0, 0);
    }

    /** Calls {@code onOpen} with the item. */
    static ActionCallback opener(final Function1 onOpen, final Object item) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                // Whatever onOpen returns is passed back as this callback's result.
                return onOpen.invoke(item);
            }
        };
    }

    /** Stores the item in {@code target} (the item whose actions dialog opens). */
    static ActionCallback showActions(final MutableState target, final Object item) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                // Writing the state is the whole action. Whoever reads actionsTarget reacts to the
                // new item.
                target.setValue(item);
                return Unit.INSTANCE;
            }
        };
    }

    /** What a focus surface shows: {@code body} run inside its box. */
    static Function3 content(final Runnable body) {
        return new Function3() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                // The scope and changed arguments FocusSurface passes are ignored, and body runs
                // with the composer captured by the caller.
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** Label and, when checked, a check mark: the body of ContentListScreens.ActionRow. */
    public static void actionRow(final String label, final boolean checked, final Composer composer) {
        composer.startReplaceGroup(-1958325921);
        final TextStyle style = theme(composer).bodyMedium;
        ScreenParts.row(Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 18, 12), 12, composer, new Runnable() {
            @Override
            public void run() {
                // The weight lets the label take the remaining width, which pushes the check mark
                // to the row's end.
                line(label, ColorPalette.TEXT_PRIMARY, style, null, new WeightModifier(1.0F, true), composer);
                if (checked) {
                    IconPainter.icon(MaterialIcons.get("Filled.Check"), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20), ColorPalette.ACCENT,
                            composer, 0);
                }
            }
        });
        composer.endGroup(false);
    }

    /**
     * One channel of the list: its logo, number, name and group; the channel playing now in the
     * accent colour. A click opens it, a long click (or MENU) shows its actions.
     */
    public static void channelRow(final Channel channel, final boolean playing, Function1 onOpen, MutableState actionsTarget,
            final MainViewModel viewModel, Modifier base, final Composer composer) {
        composer.startReplaceGroup(-1958325922);
        // The remembered flag is what gets passed as the focused argument below. It is updated by
        // the onFocusChanged lambda.
        MutableState focused = rememberFlag(composer, -1958325923);
        final ThemeColors theme = theme(composer);
        Modifier modifier = FocusModifiers.onFocusChanged(SizeModifiers.fillMaxWidth(base, 1.0F), new FocusStateLambda(25, focused));
        // A click goes to onOpen. showActions is the long-click action, and menuOpens gives the
        // MENU key the same effect.
        UiTokens.FocusSurface(opener(onOpen, channel), menuOpens(modifier, actionsTarget, channel), (Boolean) focused.getValue(),
                UiTokens.CARD_SHAPE, showActions(actionsTarget, channel), 1.0F, null, content(new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.row(Paddings.padding(EmptyModifier.INSTANCE, 14, 10), 14, composer, new Runnable() {
                            @Override
                            public void run() {
                                logo(channel, 40, composer);
                                // The number is left out when the channel has none.
                                if (channel.number != null) {
                                    line(String.valueOf(channel.number), ColorPalette.TEXT_MUTED, theme.labelMedium, null, null, composer);
                                }
                                ScreenParts.column(new WeightModifier(1.0F, true), 2, composer, new Runnable() {
                                    @Override
                                    public void run() {
                                        line(channel.name, playing ? ColorPalette.ACCENT : ColorPalette.TEXT_PRIMARY, theme.bodyMedium,
                                                FontWeights.SEMI_BOLD, null, composer);
                                        // Now/next from the guide; without a programme, the group.
                                        List labels = channel.groupTitle != null && !StringUtil.isBlank(channel.groupTitle)
                                                ? Collections.singletonList(viewModel.groupDisplayName(channel.groupTitle)) : Collections.emptyList();
                                        // The guide comes from the view model for the current
                                        // time. showsNextProgram decides whether the next
                                        // programme line appears, and the programme title is kept
                                        // to one line.
                                        ContentItemRenderer.render(channel, viewModel.currentProgram(channel), viewModel.nextProgram(channel), viewModel.nowMillis(),
                                                labels, EmptyModifier.INSTANCE, viewModel.showsNextProgram(), 1, composer, 0);
                                    }
                                });
                            }
                        });
                    }
                }), composer, 0, 0);
        composer.endGroup(false);
    }

    /** One channel of the grid: its logo over its name. Clicks as {@link #channelRow}. */
    public static void channelTile(final Channel channel, final boolean playing, Function1 onOpen, MutableState actionsTarget,
            final Composer composer) {
        composer.startReplaceGroup(-1958325924);
        MutableState focused = rememberFlag(composer, -1958325925);
        final ThemeColors theme = theme(composer);
        Modifier modifier = FocusModifiers.onFocusChanged(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), new FocusStateLambda(25, focused));
        // The focus flag and click wiring are the same as in channelRow, but the tile passes 0.0F
        // and 32 where the row passes 1.0F and 0.
        UiTokens.FocusSurface(opener(onOpen, channel), menuOpens(modifier, actionsTarget, channel), (Boolean) focused.getValue(),
                UiTokens.CARD_SHAPE, showActions(actionsTarget, channel), 0.0F, null, content(new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.layout(Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 10),
                                Columns.columnPolicy(Arrangements.spacedBy(6), Alignments.centerHorizontally, composer, 0), composer, new Runnable() {
                                    @Override
                                    public void run() {
                                        // The logo here is 64 units, against 40 in the row.
                                        logo(channel, 64, composer);
                                        line(channel.name, playing ? ColorPalette.ACCENT : ColorPalette.TEXT_PRIMARY, theme.labelMedium, null, null,
                                                composer);
                                    }
                                });
                    }
                }), composer, 0, 32);
        composer.endGroup(false);
    }

    /** MENU on a focused entry shows its actions, as a long click does. */
    static Modifier menuOpens(Modifier modifier, final MutableState actionsTarget, final Object item) {
        return KeyModifiers.onKeyEvent(modifier, new Function1() {
            @Override
            public Object invoke(Object event) {
                // Only MENU's key-up acts, and it is consumed with TRUE. Key-down and every other
                // key return FALSE and go on to other handlers.
                ComposeKeyEvent key = (ComposeKeyEvent) event;
                if (key.getType() == ComposeKeyEvent.TYPE_KEY_UP && KeyCodes.matches(key.getKey(), KeyCodes.MENU)) {
                    actionsTarget.setValue(item);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
    }

    /** The channel's logo in a square of {@code size}, or the TV icon when it has none. */
    static void logo(Channel channel, float size, Composer composer) {
        Modifier square = SizeModifiers.size(EmptyModifier.INSTANCE, size);
        // A blank URL counts as missing, so the TV icon is shown instead.
        if (channel.logoUrl != null && !StringUtil.isBlank(channel.logoUrl)) {
            AsyncImages.asyncImage(channel.logoUrl, square, channel.name, ContentScale.Fit, composer, 0, 0);
        } else {
            IconPainter.icon(MaterialIcons.get("Filled.Tv"), null, square, ColorPalette.TEXT_MUTED, composer, 0);
        }
    }

    /**
     * The body of a poster card: the poster (or the logo), a 4K badge, the rating, and a bar with
     * the watched fraction when {@code details} holds one.
     */
    public static void posterCard(final Channel channel, final boolean uhd, final String rating, final MutableState details,
            final Composer composer) {
        composer.startReplaceGroup(-1958325926);
        final ThemeColors theme = theme(composer);
        // A non-null posterUrl is used even when blank. The blank check below then shows the
        // channel's name instead of an image.
        final String image = channel.posterUrl != null ? channel.posterUrl : channel.logoUrl;
        // The card body is 168 units tall at full width, and the image, badges and bar are stacked
        // from the top start.
        ScreenParts.box(SizeModifiers.fillMaxWidth(SizeModifiers.height(EmptyModifier.INSTANCE, 168), 1.0F), Alignments.topStart, composer,
                new Runnable() {
                    @Override
                    public void run() {
                        if (image != null && !StringUtil.isBlank(image)) {
                            AsyncImages.asyncImage(image, SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), channel.name, ContentScale.Crop,
                                    composer, 0, 0);
                        } else {
                            ScreenParts.box(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), Alignments.center, composer, new Runnable() {
                                @Override
                                public void run() {
                                    line(channel.name, ColorPalette.TEXT_SECONDARY, theme.labelMedium, null, null, composer);
                                }
                            });
                        }
                        // The badge row is composed only when there is something to put in it.
                        if (uhd || rating != null) {
                            ScreenParts.row(Paddings.padding(EmptyModifier.INSTANCE, 6), 4, composer, new Runnable() {
                                @Override
                                public void run() {
                                    if (uhd) {
                                        badge("4K", composer, theme);
                                    }
                                    if (rating != null) {
                                        badge("★ " + rating, composer, theme);
                                    }
                                }
                            });
                        }
                        // With no details state, or a value that is not a Float, no bar is drawn.
                        // A Float such as 0.25 becomes a bar a quarter of the width, 4 units tall,
                        // along the bottom.
                        Object watched = details == null ? null : details.getValue();
                        if (watched instanceof Float) {
                            float fraction = ((Float) watched).floatValue();
                            SpacerComposable.spacer(composer, BackgroundModifiers.background(BoxScopeInstance.INSTANCE.align(
                                    SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, fraction), 4), Alignments.bottomStart),
                                    ColorPalette.ACCENT, RectangleShape.INSTANCE));
                        }
                    }
                });
        composer.endGroup(false);
    }

    static void badge(String text, Composer composer, ThemeColors theme) {
        // The text sits on black at 0.8 alpha in the chip shape, so it stays readable over any
        // poster.
        TextComposable.text(text, Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ColorValue.withAlpha(0.8F, ColorPalette.black),
                UiTokens.CHIP_SHAPE), 6, 2), ColorPalette.TEXT_PRIMARY, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0,
                theme.labelSmall, composer, 0, 0, 0);
    }

    /**
     * A group chip: ContentListScreens.FilterChip, with MENU opening the group's actions when
     * {@code actionsTarget} is given.
     */
    public static void groupChip(final String label, final int count, final boolean selected, final ActionCallback onClick,
            MutableState actionsTarget, Object group, final Composer composer) {
        composer.startReplaceGroup(-1958325927);
        // Without a target the chip is plain. With one, a box around it carries the MENU handler,
        // which stores group.
        if (actionsTarget == null) {
            ContentListScreens.FilterChip(count, 0, composer, onClick, label, selected);
        } else {
            ScreenParts.box(menuOpens(EmptyModifier.INSTANCE, actionsTarget, group), Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    ContentListScreens.FilterChip(count, 0, composer, onClick, label, selected);
                }
            });
        }
        composer.endGroup(false);
    }

    /** The group entries of a list: the section's group counts as name and count pairs. */
    static List groupCounts(MainViewModel viewModel) {
        // The value of the view model's groupCounts state is cast to a List and returned as it is.
        return (List) viewModel.groupCounts.getValue();
    }

    /**
     * Adapts a Runnable to a Function0 that returns Unit.
     */
    static Function0 run(final Runnable body) {
        return new Function0() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * A selectable pill: its label on the chip colour, the selected one filled with the accent,
     * an accent outline while focused. {@code requester} (may be null) lets the caller focus it.
     */
    /** The chip under the dialogs' spelling (it was ChannelScreens.SelectableChip): {@code onSelect} runs on click. */
    public static void SelectableChip(String label, boolean selected, FocusRequester requester, ActionCallback onClick,
            ActionCallback onSelect, Composer composer, int changed) {
        // The callbacks are passed in swapped order. This method's onSelect becomes
        // selectableChip's click, and its onClick becomes the long click.
        selectableChip(label, selected, requester, onSelect, onClick, composer);
    }

    public static void selectableChip(final String label, final boolean selected, FocusRequester requester, ActionCallback onClick,
            ActionCallback onLongClick, final Composer composer) {
        composer.startReplaceGroup(-1958325928);
        final MutableState focused = rememberFlag(composer, -1958325929);
        // Read once per composition. The border and text colour both follow it.
        boolean isFocused = (Boolean) focused.getValue();
        // The requester is attached only when the caller gives one.
        Modifier modifier = requester != null ? FocusModifiers.focusRequester(EmptyModifier.INSTANCE, requester) : EmptyModifier.INSTANCE;
        modifier = FocusModifiers.onFocusChanged(modifier, new FocusStateLambda(25, focused));
        modifier = BackgroundModifiers.background(ClipModifiers.clip(modifier, Shapes.PILL), selected ? ColorPalette.CHIP_SELECTED
                : ColorPalette.CHIP_BACKGROUND, Shapes.PILL);
        // A focused chip gets a 2-unit accent outline, and an unfocused one a 1-unit chip border.
        modifier = BorderModifiers.border(modifier, isFocused ? 2 : 1, isFocused ? ColorPalette.ACCENT : ColorPalette.CHIP_BORDER, Shapes.PILL);
        // combinedClickable is used only when there is a long-click action. Otherwise the chip
        // takes plain clicks.
        modifier = onLongClick != null ? ClickModifiers.combinedClickable(modifier, true, onLongClick, onClick)
                : ClickModifiers.clickable(modifier, true, onClick);
        // The text colour goes by precedence: selected first, then focused, then the secondary
        // text colour.
        final long color = selected ? ColorPalette.ON_CHIP_SELECTED : isFocused ? ColorPalette.TEXT_PRIMARY : ColorPalette.TEXT_SECONDARY;
        ScreenParts.box(Paddings.padding(modifier, 16, 8), Alignments.center, composer, new Runnable() {
            @Override
            public void run() {
                line(label, color, theme(composer).labelMedium, null, null, composer);
            }
        });
        composer.endGroup(false);
    }

    /**
     * A channel of the channel panel: logo and number (as the settings show them), the name in the
     * accent colour while it plays, and its group while the entry is {@code expanded} (focused).
     * A long click runs {@code onSecondary}.
     */
    public static void channelItem(final Channel channel, Modifier modifier, final boolean expanded, final boolean current,
            final boolean showLogo, final boolean showNumber, ActionCallback onClick, ActionCallback onSecondary, final Composer composer) {
        composer.startReplaceGroup(-1958325930);
        final ThemeColors theme = theme(composer);
        // This part remembers no flag of its own. expanded is the focused flag FocusSurface gets,
        // so the caller owns the focus state.
        UiTokens.FocusSurface(onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), expanded, UiTokens.CARD_SHAPE, onSecondary, 1.0F, null,
                content(new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.row(Paddings.padding(EmptyModifier.INSTANCE, 12, 8), 12, composer, new Runnable() {
                            @Override
                            public void run() {
                                // The number needs both showNumber and a number on the channel.
                                if (showNumber && channel.number != null) {
                                    line(String.valueOf(channel.number), ColorPalette.TEXT_MUTED, theme.labelMedium, null, null, composer);
                                }
                                if (showLogo) {
                                    logo(channel, 36, composer);
                                }
                                ScreenParts.column(new WeightModifier(1.0F, true), 2, composer, new Runnable() {
                                    @Override
                                    public void run() {
                                        line(channel.name, current ? ColorPalette.ACCENT : ColorPalette.TEXT_PRIMARY, theme.bodyMedium,
                                                FontWeights.SEMI_BOLD, null, composer);
                                        // The group shows only while expanded, and only when it is
                                        // not blank.
                                        if (expanded && channel.groupTitle != null && !StringUtil.isBlank(channel.groupTitle)) {
                                            line(channel.groupTitle, ColorPalette.TEXT_MUTED, theme.bodySmall, null, null, composer);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }), composer, 0, 0);
        composer.endGroup(false);
    }

    /**
     * A numbered channel row: its number, logo and name, the channel playing ({@code playing} true,
     * or the channel or stream URL playing) in the accent colour, {@code trailing} (a composable
     * slot, may be null) at the end.
     */
    public static void numberedChannelRow(final Channel channel, final int number, Object playing, ActionCallback onSelect,
            final kotlin.jvm.functions.Function2 trailing, Modifier modifier, final Composer composer) {
        composer.startReplaceGroup(-1958325931);
        // playing may be a Boolean, a Channel or a stream URL string. A different Channel object
        // with the same streamUrl also counts as playing.
        final boolean isPlaying = Boolean.TRUE.equals(playing) || channel.equals(playing) || channel.streamUrl.equals(playing)
                || (playing instanceof Channel && channel.streamUrl.equals(((Channel) playing).streamUrl));
        MutableState focused = rememberFlag(composer, -1958325932);
        final ThemeColors theme = theme(composer);
        // A null modifier is treated as EmptyModifier.
        Modifier surface = FocusModifiers.onFocusChanged(SizeModifiers.fillMaxWidth(modifier == null ? EmptyModifier.INSTANCE : modifier, 1.0F),
                new FocusStateLambda(25, focused));
        // A null is passed as the long-click action, so this row has only the select action.
        UiTokens.FocusSurface(onSelect, surface, (Boolean) focused.getValue(), UiTokens.CARD_SHAPE, null, 1.0F, null, content(new Runnable() {
            @Override
            public void run() {
                ScreenParts.row(Paddings.padding(EmptyModifier.INSTANCE, 12, 8), 12, composer, new Runnable() {
                    @Override
                    public void run() {
                        // The number shown is the one passed in, not channel.number.
                        line(String.valueOf(number), ColorPalette.TEXT_MUTED, theme.labelMedium, null, null, composer);
                        logo(channel, 36, composer);
                        line(channel.name, isPlaying ? ColorPalette.ACCENT : ColorPalette.TEXT_PRIMARY, theme.bodyMedium, FontWeights.SEMI_BOLD,
                                new WeightModifier(1.0F, true), composer);
                        if (trailing != null) {
                            // The trailing slot is invoked with this composer and 0 as its changed
                            // flags.
                            trailing.invoke(composer, 0);
                        }
                    }
                });
            }
        }), composer, 0, 0);
        composer.endGroup(false);
    }
}
