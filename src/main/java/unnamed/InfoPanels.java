/*
 * Composables for the player overlay's text panels. Each public function opens a restart group and
 * draws through ScreenParts boxes, rows and columns whose nested Runnable bodies capture the
 * composer as c. When the composer returns a restart scope, the function sets its updateBlock to
 * call itself again with the same arguments and changed | 1. Optional parts sit in replace groups
 * with fixed keys, so showing or hiding one does not shift the slots of the parts after it.
 * sourceName, signalBars and text are helpers for the public panels.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * The information panels of the player overlay (DeviceStatsScreen.showPlaybackOverlay): the channel
 * header at the top, the programme panel at the bottom, the toast, the reconnect indicator and the
 * source switcher's banner.
 */
public final class InfoPanels {
    /**
     * Holds only static composables and is never instantiated.
     */
    private InfoPanels() {
    }

    /**
     * The channel header over the video: the channel number (null when numbers are off) and the
     * custom label in a pill at the top start with the next programme ("Después: …", null when it is
     * off or unknown) under them, and the clock at the top end while {@code showClock} is on (24-hour
     * or 12-hour as {@code use24Hour} says). Nothing is drawn when there is nothing to show.
     */
    public static void ChannelHeader(final String number, final long now, final String nextTitle, final Modifier modifier,
            final boolean showClock, final boolean use24Hour, final String customLabel, Composer composer, final int changed) {
        composer.startRestartGroup(-1187464203);
        final Composer c = composer;
        // The pill is needed when either the number or the custom label is present.
        final boolean showPill = number != null || customLabel != null;
        // Formatted through the player_next_fmt string resource; null leaves the line out.
        final String next = nextTitle != null ? StringResources.format(R.string.player_next_fmt, new Object[]{nextTitle}, composer) : null;
        composer.startReplaceGroup(-1187464100);
        // With all three parts absent no box is composed, only the empty replace group.
        if (showPill || next != null || showClock) {
            // Formats now in the device locale: 15:05 shows as "15:05" in 24-hour mode and as
            // "3:05 PM" otherwise, with the marker following the locale.
            final String clock = new SimpleDateFormat(use24Hour ? "HH:mm" : "h:mm a", Locale.getDefault()).format(new Date(now));
            // The same scrim pill, with 12 rounded corners and 18 by 10 padding, is shared by the
            // label column and the clock.
            final Modifier pill = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(12f)),
                    18f, 10f);
            // Fills the space given by modifier, inset by 28, with its content anchored at the top
            // start.
            ScreenParts.box(Paddings.padding(SizeModifiers.fillMaxSize(modifier), 28f), Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    // A keyed group around the optional pill, so that its presence does not
                    // disturb the clock group after it.
                    c.startReplaceGroup(-1187463900);
                    if (showPill || next != null) {
                        ScreenParts.column(pill, 4f, c, new Runnable() {
                            @Override
                            public void run() {
                                // Number and label sit side by side, 12 apart; if either is
                                // missing, only the other is drawn.
                                ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                                    @Override
                                    public void run() {
                                        if (number != null) {
                                            ScreenParts.label(number, ColorPalette.accent, 30, true, c);
                                        }
                                        if (customLabel != null) {
                                            ScreenParts.label(customLabel, ColorPalette.textPrimary, 20, true, c);
                                        }
                                    }
                                });
                                if (next != null) {
                                    ScreenParts.label(next, ColorPalette.textSecondary, 15, false, c);
                                }
                            }
                        });
                    }
                    c.endReplaceGroup();
                    c.startReplaceGroup(-1187463800);
                    // The clock gets its own full-width box aligned to the top end, so it sits in
                    // the corner opposite the pill.
                    if (showClock) {
                        ScreenParts.box(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), Alignments.topEnd, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.box(pill, Alignments.center, c, new Runnable() {
                                    @Override
                                    public void run() {
                                        ScreenParts.label(clock, ColorPalette.textPrimary, 24, true, c);
                                    }
                                });
                            }
                        });
                    }
                    c.endReplaceGroup();
                }
            });
        }
        composer.endReplaceGroup();
        // A null scope leaves nothing to attach the restart block to.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls ChannelHeader again with the captured arguments and changed | 1,
            // passed through updateChangedFlags.
            scope.updateBlock = (next2, ignored) -> {
                ChannelHeader(number, now, nextTitle, modifier, showClock, use24Hour, customLabel, (Composer) next2,
                        ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The programme panel at the bottom: the channel's number and name, the programme on air with
     * its times, the minutes left and its progress, its description while {@code showDetails} is on,
     * the next programme, the programme's tags and the signal bars ({@code signalStrength} of 3; none
     * below 0). Without a programme the panel shows the channel alone.
     */
    public static void ProgramPanel(final Channel channel, final EpgProgram program, final EpgProgram nextProgram, final long now,
            final List tags, final Modifier modifier, final Boolean showDetails, final int signalStrength, Composer composer,
            final int changed) {
        composer.startRestartGroup(-1302311575);
        final Composer c = composer;
        // The title is the number, two spaces, then the name, as in "7  News"; it is just the name
        // when the number is null.
        final String title = channel.number != null ? channel.number + "  " + channel.getName() : channel.getName();
        final String timeLine;
        final String nextLine;
        if (program != null) {
            // Whole minutes left, truncated: a stop 150000 ms after now gives 2, and a programme
            // already over gives 0 through the max.
            long minutesLeft = Math.max(0L, (program.stopEpochMs - now) / 60000L);
            // The start and stop times from formatTimestamp are joined by an en dash, then a
            // middle dot and the minutes-left string follow.
            timeLine = DeviceStatsScreen.formatTimestamp(program.startEpochMs) + " \u2013 " + DeviceStatsScreen.formatTimestamp(program.stopEpochMs)
                    + "  \u00b7  " + StringResources.format(R.string.player_minutes_left_fmt, new Object[]{minutesLeft}, composer);
        } else {
            timeLine = null;
        }
        if (nextProgram != null) {
            // The next line is the next programme's start time followed by the player_next_fmt
            // text with its title.
            nextLine = DeviceStatsScreen.formatTimestamp(nextProgram.startEpochMs) + "  "
                    + StringResources.format(R.string.player_next_fmt, new Object[]{nextProgram.title}, composer);
        } else {
            nextLine = null;
        }
        // Details need a non-null true flag, a programme and its description; a null showDetails
        // counts as off.
        final boolean details = showDetails != null && showDetails.booleanValue() && program != null && program.description != null;
        // Padding goes both outside the background (16 by 14, acting as a margin) and inside it
        // (24 by 18); the background is panelBackground at 90% alpha with 20 corners.
        Modifier panel = Paddings.padding(BackgroundModifiers.background(Paddings.padding(SizeModifiers.fillMaxWidth(modifier), 16f, 14f),
                ColorValue.withAlpha(0.9F, ColorPalette.panelBackground), Shapes.rounded(20f)), 24f, 18f);
        ScreenParts.column(panel, 6f, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.row(EmptyModifier.INSTANCE, 16f, c, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                        c.startReplaceGroup(-1302311400);
                        // A negative strength leaves the bars out, while 0 draws three dimmed
                        // bars.
                        if (signalStrength >= 0) {
                            signalBars(signalStrength, c);
                        }
                        c.endReplaceGroup();
                    }
                });
                c.startReplaceGroup(-1302311300);
                // Title, time line and progress appear only with a programme, so timeLine is
                // non-null whenever it is shown.
                if (program != null) {
                    // The programme title wraps to two lines before the ellipsis.
                    text(program.title, ColorPalette.textPrimary, 24, true, 2, c);
                    ScreenParts.label(timeLine, ColorPalette.textSecondary, 15, false, c);
                    // progressAt is clamped to 0..1, so a now outside the programme's times still
                    // gives a valid bar.
                    ChannelUi.progressBar(Math.max(0.0F, Math.min(1.0F, program.progressAt(now))), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                            ColorPalette.accent, 0L, true, c, 0, 0);
                }
                c.endReplaceGroup();
                c.startReplaceGroup(-1302311200);
                // details being true already proves that program and its description are non-null.
                if (details) {
                    text(program.description, ColorPalette.textSecondary, 15, false, 3, c);
                }
                c.endReplaceGroup();
                c.startReplaceGroup(-1302311100);
                if (nextLine != null) {
                    ScreenParts.label(nextLine, ColorPalette.textMuted, 15, false, c);
                }
                c.endReplaceGroup();
                c.startReplaceGroup(-1302311000);
                // Null or empty tags compose nothing, not even an empty row.
                if (tags != null && !tags.isEmpty()) {
                    ScreenParts.row(EmptyModifier.INSTANCE, 8f, c, new Runnable() {
                        @Override
                        public void run() {
                            for (Object tag : tags) {
                                // Each tag is cast to String, so the list must hold only strings.
                                DeviceStatsScreen.renderUpperLabel((String) tag, c, 0);
                            }
                        }
                    });
                }
                c.endReplaceGroup();
            }
        });
        // Same restart pattern as ChannelHeader; ProgramPanel has no skip path, so it recomposes
        // fully each time.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ProgramPanel(channel, program, nextProgram, now, tags, modifier, showDetails, signalStrength, (Composer) next,
                        ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A message the overlay shows for a moment (a key's action, a favourite added…), in a pill. */
    public static void ToastMessage(final String message, Composer composer, final int changed) {
        composer.startRestartGroup(1702646981);
        int dirty = changed;
        // When the caller has not said whether message changed (bits 1 and 2 clear), the composer
        // is asked, and the answer is recorded as 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(message) ? 4 : 2;
        }
        // Skips only when dirty's low two bits are exactly 2, that is, the message is unchanged
        // and bit 0 is clear; a restart passes changed | 1, which makes them 3, so the toast
        // composes again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // A rounder pill than the others (24) with 24 by 12 padding, centred.
            Modifier pill = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(24f)), 24f, 12f);
            ScreenParts.box(pill, Alignments.center, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(message, ColorPalette.textPrimary, 18, false, c);
                }
            });
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ToastMessage(message, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The reconnecting badge at the top end while the player reconnects: a spinner and "Reconectando…". */
    public static void ReconnectIndicator(final int changed, Composer composer) {
        composer.startRestartGroup(-1849227713);
        // With no parameters to compare, only bits 0 and 1 of changed decide: the badge skips when
        // they are exactly 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // The badge text comes from the stats_route_reconnecting string resource.
            final String text = StringResources.stringResource(R.string.stats_route_reconnecting, composer);
            final Modifier pill = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(12f)),
                    16f, 10f);
            // Fills the whole overlay inset by 28 and anchors at the top end, the same corner the
            // channel header's clock uses.
            ScreenParts.box(Paddings.padding(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 28f), Alignments.topEnd, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.row(pill, 10f, c, new Runnable() {
                        @Override
                        public void run() {
                            // A spinner sized 18 in the accent colour, 10 before the text.
                            BarDefaults.Indicator(SizeModifiers.size(EmptyModifier.INSTANCE, 18), ColorPalette.accent, 2, 0L, 0, c, 390, 24);
                            ScreenParts.label(text, ColorPalette.textPrimary, 16, false, c);
                        }
                    });
                }
            });
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ReconnectIndicator(ComposerUtils.updateChangedFlags(changed | 1), (Composer) next);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The failover switcher's banner: "Fuente 2/3 · list" while it tries a source, "Fuente:
     * Alternativa · list" while a fallback source plays; nothing while it is idle or out of sources
     * (the error panel shows then). {@code modifier} may be null.
     */
    public static void SwitcherBanner(final SwitcherStatus status, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-424581365);
        final Composer c = composer;
        String text = null;
        // A null status, or any other kind, fails both instanceof tests and leaves text null, so
        // nothing is drawn.
        if (status instanceof AttemptStatus) {
            AttemptStatus attempt = (AttemptStatus) status;
            // index is zero-based and shown one-based: index 1 of 3 from list "A" with a null
            // label gives channel_source_number_fmt for 2 followed by "/3 · A".
            text = StringResources.format(R.string.channel_source_number_fmt, new Object[]{attempt.index + 1}, composer) + "/" + attempt.total
                    + sourceName(attempt.listName, attempt.label);
        } else if (status instanceof FallbackStatus) {
            FallbackStatus fallback = (FallbackStatus) status;
            // A fallback wraps the player_source_backup string in player_msg_source_fmt, then adds
            // the same list and label suffix.
            text = StringResources.format(R.string.player_msg_source_fmt,
                    new Object[]{StringResources.stringResource(R.string.player_source_backup, composer)}, composer)
                    + sourceName(fallback.listName, fallback.label);
        }
        composer.startReplaceGroup(-424581200);
        if (text != null) {
            final String shown = text;
            // A null modifier falls back to EmptyModifier before the scrim background is applied.
            Modifier pill = Paddings.padding(BackgroundModifiers.background(modifier != null ? modifier : EmptyModifier.INSTANCE, ScreenParts.SCRIM,
                    Shapes.rounded(16f)), 18f, 8f);
            ScreenParts.box(pill, Alignments.center, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(shown, ColorPalette.textSecondary, 15, false, c);
                }
            });
        }
        composer.endReplaceGroup();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                SwitcherBanner(status, modifier, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A cut of the stream (playback stalled after it had started): while it lasts ({@code active})
     * a red dot and "Emisión cortada", afterwards when it began and how long it lasted; with the
     * number of cuts the channel has had.
     */
    public static void CutIndicator(final CutInfo cut, final Boolean activeState, Composer composer, final int changed) {
        composer.startRestartGroup(1381945001);
        // cut and activeState are dereferenced at once, so both must be non-null.
        final long startedAtMs = cut.startedAtMs;
        final long durationMs = cut.durationMs;
        final int count = cut.count;
        final boolean active = activeState.booleanValue();
        final Composer c = composer;
        // While the cut is active only the fixed text shows; afterwards the text gives the start
        // time and the duration in whole seconds, so 4500 ms shows as 4.
        final String text = active ? StringResources.stringResource(R.string.player_cut_active, composer)
                : StringResources.format(R.string.player_cut_last_fmt, new Object[]{DeviceStatsScreen.formatTimestamp(startedAtMs),
                        durationMs / 1000L}, composer);
        // The count line reads as the telemetry_cut_title text, a colon, then the count.
        final String countText = StringResources.stringResource(R.string.telemetry_cut_title, composer) + ": " + count;
        Modifier pill = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(12f)), 16f, 10f);
        ScreenParts.row(pill, 10f, composer, new Runnable() {
            @Override
            public void run() {
                c.startReplaceGroup(1381945100);
                // A 10-sized dot with radius-5 corners, which makes a circle, drawn only while the
                // cut is active.
                if (active) {
                    Boxes.box(BackgroundModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 10), ColorPalette.liveColor, Shapes.rounded(5f)),
                            c, 0);
                }
                c.endReplaceGroup();
                // The main text is bold exactly while the cut is active.
                ScreenParts.label(text, ColorPalette.textPrimary, 15, active, c);
                ScreenParts.label(countText, ColorPalette.textSecondary, 14, false, c);
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                CutIndicator(cut, activeState, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** " · list · label" with the parts that are known. */
    private static String sourceName(String listName, String label) {
        // Each known part adds " · " and itself: ("List", "HD") gives " · List · HD", and (null,
        // null) gives "".
        StringBuilder name = new StringBuilder();
        // An empty list name is skipped, while any non-null label, even an empty one, is appended.
        if (listName != null && !listName.isEmpty()) {
            name.append(" \u00b7 ").append(listName);
        }
        if (label != null) {
            name.append(" \u00b7 ").append(label);
        }
        return name.toString();
    }

    /** Three bars of rising height, the first {@code strength} in the accent colour. */
    private static void signalBars(final int strength, final Composer composer) {
        // The bars sit in a row 3 apart and are aligned to the bottom, so their rising heights
        // share a baseline.
        ScreenParts.layout(EmptyModifier.INSTANCE, Rows.rowPolicy(Arrangements.spacedBy(3), Alignments.bottom, composer, 0), composer,
                new Runnable() {
                    @Override
                    public void run() {
                        for (int bar = 0; bar < 3; bar++) {
                            // Bars below strength are accent and the rest are textPrimary at 30%
                            // alpha: strength 2 lights bars 0 and 1, and 3 or more lights all
                            // three.
                            long color = bar < strength ? ColorPalette.accent : ColorValue.withAlpha(0.3F, ColorPalette.textPrimary);
                            // Heights rise by 4 from 6, giving bars of 6, 10 and 14, each 5 wide.
                            Boxes.box(BackgroundModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 5, 6 + 4 * bar), color,
                                    Shapes.rounded(1f)), composer, 0);
                        }
                    }
                });
    }

    /** {@code value} in at most {@code maxLines} lines, cut with an ellipsis. */
    static void text(String value, long color, int size, boolean bold, int maxLines, Composer composer) {
        // Bold uses FontWeights.bold, otherwise null leaves the weight to the defaults; text past
        // maxLines is cut with an ellipsis.
        TextComposable.text(value, EmptyModifier.INSTANCE, color, TextUnits.sp(size), bold ? FontWeights.bold : null, null, 0L, null, 0L,
                TextElement.OVERFLOW_ELLIPSIS, true, maxLines, 0, null, composer, 0, 0, 0x46C0);
    }
}
