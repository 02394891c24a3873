package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.dalrimex.app.MainActivity;
import kotlin.ranges.RangesKt;

/* ═══════════════════════════════════════════════════════════
 *  PLAYER SCREEN
 * ═══════════════════════════════════════════════════════════ */

public abstract class DeviceStatsScreen {

    /**
     * Read during composition by showEmptyState; a new value shows only when that composable
     * recomposes.
     */
    public static long accentColor;
    public static int controlsLayoutMode;

    /* ═══════════════════════════════════════════════════════════
     *  Panel / section building blocks
     * ═══════════════════════════════════════════════════════════ */

    public static final void showHeading(final String s, Composer composer, int i) {
        composer.startRestartGroup(-699939696);
        // A changed argument sets bit 4, an unchanged one bit 2; the body is skipped only when the
        // low two bits equal 2 and the composer allows skipping.
        int changed = i | (composer.changed(s) ? 4 : 2);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).titleSmall;
            final long d = ColorPalette.textPrimary;
            final TextWeight weight = TextWeight.emphasis;
            final Fill modifier = Fill.INSTANCE;
            final RoundedShape shape = ShapeTokens.medium;

            final Modifier l = BackgroundModifiers.background(
                    Clipping.clip(modifier, shape),
                    ColorPalette.chipFill,
                    AppUi.rectangleShape
            );

            final BorderSpec border = Clipping.borderSpec(1, ColorPalette.outline);
            final SolidBrush brush = border.brush;

            final Modifier g = Layouts.padding(
                    Borders.brushBorder(l, border.width, brush, shape),
                    18,
                    11
            );

            TextComposable.text(
                    s, g, d, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, textStyle,
                    composer, changed & 0xe | 0x30000, 3120, 55256
            );
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            // The restart block reruns this composable with the same arguments. SectionTitleUpdate
            // is shared with showCaption and showSectionTitle, each passing its own tag (7, 10,
            // 9); keep them distinct.
            recomposeScope.block = new SectionTitleUpdate(s, i, 7);
        }
    }

    public static final void showCaption(final String str, Composer composer, int i) {
        composer.startRestartGroup(285225774);
        int changed = i | (composer.changed(str) ? 4 : 2);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long t = TextUnits.sp(11);
            final long s = TextUnits.em(0.8);
            TextComposable.text(
                    str, null, ColorPalette.textTertiary, t, null, null, s, null, 0L,
                    0, false, 1, 0, textStyle, composer,
                    changed & 0xe | 0xc00c00,
                    3072,
                    57202
            );
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionTitleUpdate(str, i, 10);
        }
    }

    public static final void showSectionTitle(final String str, Composer composer, int i) {
        composer.startRestartGroup(698256198);
        // Skipping here depends only on the caller's flags, since the text argument is not checked
        // for changes.
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Fill modifier = Fill.INSTANCE;
            float radius = 5;
            Modifier q = Clipping.clip(modifier, Shapes.rounded(radius));
            long baseColor = ColorValue.defaultColor;
            Modifier m = BackgroundModifiers.background(
                    q,
                    ColorValue.withAlpha(0.05F, baseColor),
                    AppUi.rectangleShape
            );
            float borderWidth = 1;
            Modifier s = Layouts.padding(
                    Borders.border(m, borderWidth, ColorValue.withAlpha(0.14F, baseColor), Shapes.rounded(radius)),
                    6,
                    borderWidth
            );
            MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long d = ColorPalette.textSecondary;
            final long t = TextUnits.sp(10);
            TextComposable.text(str, null, d, t, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3078, 3072, 57330);
            composer.endNode(true);
            // The spacer comes after endNode, so it sits beside the chip rather than inside it.
            SpacerComposable.spacer(composer, Sizes.width(modifier, 7));
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionTitleUpdate(str, i, 9);
        }
    }

    public static final void showEmptyState(int i, Composer composer) {
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        composer.startRestartGroup(-1497583535);
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final Fill modifier = Fill.INSTANCE;
            // The panel is centered in the enclosing box and never grows wider than 560.
            final Modifier g = Sizes.widthIn(
                    boxScope.align(Alignments.center),
                    0.0F,
                    560,
                    1
            );
            final float radius = 16;
            final Modifier r = Clipping.clip(
                    g,
                    Shapes.rounded(radius)
            );
            final Shape rectangle = AppUi.rectangleShape;
            final Modifier m = BackgroundModifiers.background(
                    r,
                    ColorValue.withAlpha(0.92F, ColorPalette.surface),
                    rectangle
            );
            final long accent = DeviceStatsScreen.accentColor;
            // The accent tint at 10% alpha is layered over the surface at 92%, and the border uses
            // the accent at 35%.
            final Modifier s = Layouts.padding(
                    Borders.border(
                            BackgroundModifiers.background(
                                    m,
                                    ColorValue.withAlpha(0.1F, accent),
                                    rectangle
                            ),
                            1,
                            ColorValue.withAlpha(0.35F, accent),
                            Shapes.rounded(radius)
                    ),
                    28,
                    22
            );
            final HorizontalAlignment horizontal = Alignments.centerHorizontally;
            final ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(
                    Arrangements.center,
                    horizontal,
                    composer,
                    48
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            IconPainter.icon(AppIcons.alertIcon(), null, Sizes.size(modifier, 40), accent, composer, 3504);
            final String j = StringResources.spacedString(modifier, 12, composer, 2131756034, composer);
            final CompositionLocal typography = LocalTheme.typography;
            final TextStyle textStyle = ((ThemeColors) composer.consume(typography)).titleMedium;
            TextComposable.text(j, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            final String b = StringResources.spacedString(modifier, 8, composer, 2131756033, composer);
            final TextStyle textStyle2 = ((ThemeColors) composer.consume(typography)).bodyMedium;
            TextComposable.text(
                    b, null, ColorPalette.textSecondary, 0L, null, null, 0L,
                    new TextIndentSpec(3), 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65018
            );
            composer.endNode(true);
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new ActionCallbackUpdate(i, 21);
        }
    }

    public static final void showUsageBar(final float usagePercent, final long barColor, Composer composer, int i) {
        composer.startRestartGroup(-1953097182);
        // Low bits 2 and 16 mean both arguments are unchanged; only then, and only while the
        // composer is skipping, is the body skipped.
        if ((((composer.changed(usagePercent) ? 4 : 2) | i | (composer.changed(barColor) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The percentage is scaled to a fraction and clamped: 150 becomes 1.0 and -5 becomes
            // 0.0 before animating.
            final MutableState b = Animations.animateFloat(
                    RangesKt.coerceIn(
                            usagePercent / 100.0F, 0.0F, 1.0F
                    ),
                    Animations.tween(600, 6, null),
                    "usageFrac",
                    composer,
                    3120,
                    20
            );
            final Fill modifier = Fill.INSTANCE;
            final Modifier s = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 5);
            final float radius = 3;
            final Modifier m = BackgroundModifiers.background(
                    Clipping.clip(s, Shapes.rounded(radius)),
                    ColorValue.withAlpha(0.1F, ColorValue.defaultColor),
                    AppUi.rectangleShape
            );
            final MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, m);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            float floatValue = ((Number) b.getValue()).floatValue();
            // keep a visible sliver even at very low usage
            final Modifier s2 = Clipping.clip(
                    Sizes.fillMaxWidth(modifier, floatValue < 0.03F ? 0.03F : floatValue).then(Sizes.fillMaxHeight),
                    Shapes.rounded(radius)
            );
            // The gradient runs from the bar color at 45% alpha on the left to full strength on
            // the right.
            final ColorValue[] colors = new ColorValue[2];
            final long faded = ColorValue.withAlpha(0.45F, barColor);
            colors[0] = new ColorValue(faded);
            colors[1] = new ColorValue(barColor);
            BoxLayout.box(BackgroundModifiers.gradientBackground(s2, Brushes.horizontalGradient(Lists.of(colors)), 6), composer, 0);
            composer.endNode(true);
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new UsageBarUpdate(usagePercent, i, barColor);
        }
    }

    public static final void showDivider(final long color, Composer composer, int i) {
        composer.startRestartGroup(-1658280256);
        if ((((composer.changed(color) ? 4 : 2) | i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draws a filled circle 7 units across in the given color.
            final Modifier i5 = Sizes.size(Fill.INSTANCE, 7);
            final Modifier q = Clipping.clip(i5, Shapes.circle);
            final Modifier s = BackgroundModifiers.background(q, color, AppUi.rectangleShape);
            BoxLayout.box(s, composer, 0);
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new SpacerUpdate(i, 0, color);
        }
    }

    public static final void showCloudStatus(int i, Composer composer, final String str, boolean z) {
        composer.startRestartGroup(1829578021);
        if (((i | (composer.changed(z) ? 4 : 2) | (composer.changed(str) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag drives every color choice here: accent tones when set, neutral ones
            // otherwise.
            final long tint = z ? ColorPalette.accent : ColorPalette.textSecondary;
            final VerticalAlignment vertical = Alignments.centerVertically;
            final Fill modifier = Fill.INSTANCE;
            final Modifier s = Layouts.padding(
                    Borders.border(
                            BackgroundModifiers.background(
                                    Clipping.clip(modifier, Shapes.pill()),
                                    z ? ColorValue.withAlpha(0.07F, ColorPalette.accent) : ColorPalette.cardFill,
                                    AppUi.rectangleShape
                            ),
                            1,
                            z ? ColorValue.withAlpha(0.35F, ColorPalette.accent) : ColorPalette.outline,
                            Shapes.pill()
                    ),
                    10,
                    4
            );
            final RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            Modifier d = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, d);
            ImageVector icon;
            if (z) {
                icon = Layouts.cloudIcon;
                // The cloud icon is built once and cached in a static field; later calls reuse it.
                if (icon == null) {
                    final IconBuilder builder = new IconBuilder("Filled.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    final SolidBrush fill = new SolidBrush(ColorValue.iconColor);
                    final PathBuilder pr = KeyUtils.pathAt(19.35F, 10.04F);
                    pr.curveTo(
                            18.67F,
                            6.59F,
                            15.64F,
                            4.0F,
                            12.0F,
                            4.0F
                    );
                    pr.curveTo(
                            9.11F,
                            4.0F,
                            6.6F,
                            5.64F,
                            5.35F,
                            8.04F
                    );
                    pr.curveTo(
                            2.34F,
                            8.36F,
                            0.0F,
                            10.91F,
                            0.0F,
                            14.0F
                    );
                    pr.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                    pr.horizontalLineToRelative(13.0F);
                    pr.curveToRelative(
                            2.76F,
                            0.0F,
                            5.0F,
                            -2.24F,
                            5.0F,
                            -5.0F
                    );
                    pr.curveToRelative(
                            0.0F,
                            -2.64F,
                            -2.05F,
                            -4.78F,
                            -4.65F,
                            -4.96F
                    );
                    pr.close();
                    IconBuilder.addPath(builder, pr.nodes, 0, fill);
                    icon = builder.build();
                    Layouts.cloudIcon = icon;
                }
            } else {
                icon = SpacerComposable.cloudOff();
            }
            IconPainter.icon(icon, null, Sizes.size(modifier, 13), tint, composer, 432);
            SpacerComposable.spacer(composer, Sizes.width(modifier, 6));
            int groupKey;
            int labelRes;
            if (z) {
                // Each branch uses its own group key, so the two string lookups occupy separate
                // groups.
                groupKey = -408343683;
                labelRes = 2131755676;
            } else {
                groupKey = -408342371;
                labelRes = 2131755620;
            }
            final String label = StringResources.groupString(composer, groupKey, labelRes, composer, false);
            String suffix;
            // A null str adds no suffix; otherwise it follows the label after a middle dot.
            if (str == null || (suffix = " \u00b7 ".concat(str)) == null) {
                suffix = "";
            }
            final String text = KeyUtils.concat(label, suffix);
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long t2 = TextUnits.sp(11);
            TextComposable.text(
                    text, null, z ? ColorPalette.accent : ColorPalette.textPrimary, t2,
                    null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer,
                    3072, 3120, 55282
            );
            composer.endNode(true);
        }
        RecomposeScope recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new HighlightedLabelUpdate(i, str, z);
        }
    }

    /* ═══════════════════════════════════════════════════════════
     *  Formatting / helpers
     * ═══════════════════════════════════════════════════════════ */

    public static final String formatDuration(long j) {
        long j2;
        if (j < 0) {
            j2 = 0;
        } else {
            j2 = j;
        }
        long j3 = j2 / 1000;
        long j4 = 3600;
        long j5 = j3 / j4;
        long j6 = j3 % j4;
        long j7 = 60;
        long j8 = j6 / j7;
        // Total seconds mod 60 equals the seconds within the current minute.
        long j9 = j3 % j7;
        if (j5 > 0) {
            return j5 + ":" + padTwoDigits(j8) + ":" + padTwoDigits(j9);
        }
        return KeyUtils.concat(padTwoDigits(j8), ":", padTwoDigits(j9));
    }

    /**
     * Callers in this file only pass 0 to 59, so the result is always two digits, e.g. 7 becomes
     * "07".
     */
    public static final String padTwoDigits(long num) {
        if (num < 10) {
            return PreferenceWriter.join("0", num);
        }
        return String.valueOf(num);
    }

    /**
     * Builds short labels for the currently selected tracks: resolution and frame rate for video
     * groups (type 2), channel layout for audio groups (type 1). Other types add nothing.
     */
    public static final List getTrackQualityLabels(PlayerApi player) {
        ArrayList result = new ArrayList<>();
        PlayerImpl playerImpl = (PlayerImpl) player;
        int size = playerImpl.getCurrentTracks().groups.size();
        for (int i5 = 0; i5 < size; i5++) {
            TrackGroupState group = (TrackGroupState) playerImpl.getCurrentTracks().groups.get(i5);
            boolean[] selected = group.selected;
            int length = selected.length;

            int i7 = 0;
            while (i7 < length) {
                if (!selected[i7]) {
                    i7++;
                    continue;
                }

                // Only the first selected track of a group is considered, and the label comes from
                // the group's format at index 0; the break below ends the search after it.
                if (group.length != 0) {
                    Format format = group.getTrackFormat(0);
                    int type = group.mediaGroup.type;
                    String label = null;

                    if (type != 1) {
                        if (type == 2) {
                            int height = format.height;
                            // Example: height 1080 gives "FHD", 719 gives "SD"; a height of 0 or
                            // below adds no resolution label.
                            if (height >= 2160) {
                                label = "UHD";
                            } else if (height >= 1080) {
                                label = "FHD";
                            } else if (height >= 720) {
                                label = "HD";
                            } else if (height > 0) {
                                label = "SD";
                            }

                            if (label != null) {
                                result.add(label);
                            }

                            float frameRate = format.frameRate;
                            // A frame rate of 0 or below adds nothing.
                            if (frameRate > 0.0F) {
                                result.add(AppUi.formatDecimal(frameRate) + " FPS");
                            }
                        }
                    } else {
                        int channelCount = format.channelCount;
                        // Six or more channels all read "5.1", so 8 channels also show "5.1"; 3 to
                        // 5 channels add no label.
                        if (channelCount >= 6) {
                            label = "5.1";
                        } else if (channelCount == 2) {
                            label = "STEREO";
                        } else if (channelCount == 1) {
                            label = "MONO";
                        }

                        if (label != null) {
                            result.add(label);
                        }
                    }
                }
                break;
            }

        }
        // Duplicates are removed, so two video groups both at 1080 yield a single "FHD".
        return Lists.distinct(result);
    }

    /* ═══════════════════════════════════════════════════════════
     *  Player actions
     * ═══════════════════════════════════════════════════════════ */

    public static final void handlePlayerAction(
            final MainViewModel playbackViewModel,
            final Channel channel,
            final ExoPlayer exoPlayer,
            final Context context,
            final MutableValue infoVisible,
            final MutableValue errorMessage,
            final MutableValue qualityMenuOpen,
            DataStoreProvider prefs,
            final MutableValue isPlaying,
            final MutableValue isBuffering,
            final MutableValue audioTrackMenuOpen,
            final MutableValue snackbarMessage,
            final DataStoreProvider snackPrefs,
            final MutableValue settingsMenuOpen,
            final MutableValue subtitleSearchRequested,
            final MutableValue isSleepNoticeVisible,
            final PlayerAction action
    ) {
        // Any action other than INFO or NONE hides the info overlay first, so the overlay never
        // stays open over a menu or message that the action opens.
        if ((action != PlayerAction.INFO) && (action != PlayerAction.NONE)) {
            infoVisible.setValue(false);
        }

        // The view model's current channel wins; the channel passed in is used only when the view
        // model has none.
        Channel activeChannel = playbackViewModel.currentChannel();
        if (activeChannel == null) {
            activeChannel = channel;
        }

        final Channel targetChannel = activeChannel;

        // Cases follow the declaration order of PlayerAction, not its names, so reordering or
        // inserting enum constants silently remaps every branch below; any ordinal past 19 throws.
        switch (action.ordinal()) {
            case 0:
                return;
            case 1:
            case 2: {
                errorMessage.setValue("");
                qualityMenuOpen.setValue(true);

                PreferenceWriter.increment(prefs, 1, prefs);

                // Only ZAP_NEXT steps forward; the other action sharing this branch steps back by
                // one.
                int direction = action == PlayerAction.ZAP_NEXT ? 1 : -1;
                playbackViewModel.zap(direction);
                return;
            }
            case 3: {
                errorMessage.setValue("");
                qualityMenuOpen.setValue(true);
                PreferenceWriter.increment(prefs, 1, prefs);

                // Index 1 is the second recent entry; with fewer than two entries nothing is
                // played.
                Channel nextChannel = (Channel) Lists.getOrNull(1, playbackViewModel.recentChannels);

                if (nextChannel != null) {
                    playbackViewModel.playChannel(nextChannel);
                }
                return;
            }
            case 4: {
                errorMessage.setValue("");
                isPlaying.setValue(true);
                return;
            }
            case 5: {
                playbackViewModel.togglePlayPause();
                return;
            }
            case 6: {
                infoVisible.setValue(true);
                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 7: {
                qualityMenuOpen.setValue(false);
                audioTrackMenuOpen.setValue(true);

                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 8: {
                settingsMenuOpen.setValue(true);
                return;
            }
            case 9: {
                Resources res = context.getResources();

                String preferredLang = playbackViewModel.settings.preferredLanguage();

                ArrayList textTracks = MediaPlayerUtils.tracksOfType(exoPlayer, 3);
                String resultMessage;

                if (!textTracks.isEmpty()) {
                    PlayerImpl player = (PlayerImpl) exoPlayer;

                    // Subtitles are on and one of them is selected: switch them off
                    if (!player.getTrackSelectionParameters().disabledTrackTypes.contains(3)) {
                        Iterator selectedSearch = textTracks.iterator();
                        while (selectedSearch.hasNext()) {
                            TrackEntry entry = (TrackEntry) selectedSearch.next();
                            if (entry.group.selected[entry.index]) {
                                TrackParametersBuilder builder =
                                        new TrackParametersBuilder(player.getTrackSelectionParameters());
                                builder.clearOverridesOfType(3);
                                builder.setTrackTypeDisabled(3, true);
                                player.setTrackSelectionParameters(new TrackParameters(builder));
                                resultMessage = res.getString(2131756212);

                                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                                return;
                            }
                        }
                    }

                    // Otherwise subtitles get switched on. Supported tracks are preferred; if none
                    // is supported, all text tracks are searched so a choice is still made.
                    ArrayList selectableTracks = new ArrayList<>();

                    for (Object track : textTracks) {
                        TrackEntry entry = (TrackEntry) track;
                        if (entry.group.isSupported(entry.index)) {
                            selectableTracks.add(track);
                        }
                    }

                    ArrayList languageSearchPool =
                            selectableTracks.isEmpty() ? textTracks : selectableTracks;

                    TrackEntry targetTrack = null;
                    for (Object track : languageSearchPool) {
                        TrackEntry candidate = (TrackEntry) track;
                        // A blank preferred language skips the language match entirely, leaving
                        // the fallbacks below.
                        if (StringUtil.isBlank(preferredLang)) {
                            continue;
                        }

                        String language = candidate.format().language;
                        // Matching ignores case, so "EN" and "en" both match.
                        if (language != null && StringUtil.sameText(language, preferredLang, true)) {
                            targetTrack = candidate;
                            break;
                        }
                    }

                    if (targetTrack == null) {
                        // Prefer a track that is not flagged as forced
                        for (Object track : languageSearchPool) {
                            // Flag value 2 marks a forced track; such tracks are passed over while
                            // a non-forced one exists.
                            if ((((TrackEntry) track).format().selectionFlags & 2) == 0) {
                                targetTrack = (TrackEntry) track;
                                break;
                            }
                        }

                        if (targetTrack == null) {
                            // The pool is never empty here because textTracks was checked
                            // non-empty, so a track is always found.
                            targetTrack = (TrackEntry) Lists.first(languageSearchPool);
                        }
                    }

                    TrackParametersBuilder builder = new TrackParametersBuilder(player.getTrackSelectionParameters());
                    // Text must be re-enabled before the override, or the override would apply to
                    // a disabled track type.
                    builder.setTrackTypeDisabled(3, false);
                    TrackGroupState group = targetTrack.group;
                    int indexInGroup = targetTrack.index;
                    builder.addOverride(new TrackOverride(group.mediaGroup, indexInGroup));
                    player.setTrackSelectionParameters(new TrackParameters(builder));

                    // The number shown is the 1-based position among all text tracks, including
                    // unsupported ones.
                    String trackLabel = MediaPlayerUtils.trackLabel(
                            targetTrack.format(),
                            3,
                            textTracks.indexOf(targetTrack) + 1,
                            res
                    );

                    resultMessage = res.getString(2131756213, trackLabel);
                } else {
                    resultMessage = res.getString(2131756209);
                }

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }

            case 10: {
                Resources res = context.getResources();

                ArrayList audioTracks = MediaPlayerUtils.tracksOfType(exoPlayer, 1);

                ArrayList selectableTracks = new ArrayList<>();
                for (Object track : audioTracks) {
                    TrackEntry entry = (TrackEntry) track;
                    if (entry.group.isSupported(entry.index)) {
                        selectableTracks.add(track);
                    }
                }

                String resultMessage;

                // Cycling needs at least two supported audio tracks; with fewer, only a message is
                // shown and the selection is left alone.
                if (selectableTracks.size() < 2) {
                    resultMessage = res.getString(2131756211);

                    DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                    return;
                }

                Iterator selectedSearch = selectableTracks.iterator();

                int selectedIndex = -1;
                int index = 0;
                while (selectedSearch.hasNext()) {
                    TrackEntry entry = (TrackEntry) selectedSearch.next();
                    if (entry.group.selected[entry.index]) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }

                // With no selected track selectedIndex stays -1, so the first track is picked.
                // Example with three tracks, the third selected: (2 + 1) % 3 = 0, wrapping back to
                // the first.
                int nextIndex = (selectedIndex + 1) % selectableTracks.size();
                TrackEntry nextTrack = (TrackEntry) selectableTracks.get(nextIndex);

                PlayerImpl player = (PlayerImpl) exoPlayer;

                TrackParametersBuilder builder = new TrackParametersBuilder(player.getTrackSelectionParameters());
                builder.setTrackTypeDisabled(1, false);
                TrackGroupState group = nextTrack.group;
                int indexInGroup = nextTrack.index;
                builder.addOverride(new TrackOverride(group.mediaGroup, indexInGroup));
                player.setTrackSelectionParameters(new TrackParameters(builder));

                // Unlike the subtitle label, this number is the 1-based position among supported
                // tracks only.
                int displayIndex = selectableTracks.indexOf(nextTrack) + 1;
                String trackLabel = MediaPlayerUtils.trackLabel(
                        nextTrack.format(),
                        1,
                        displayIndex,
                        res
                );

                String extraLabel = MediaPlayerUtils.trackDetail(
                        nextTrack.format(),
                        1,
                        true,
                        res
                );

                // The detail is appended after a middle dot only when one is available.
                String detail = extraLabel != null ? KeyUtils.concat(trackLabel, " \u00b7 ", extraLabel) : trackLabel;
                resultMessage = res.getString(2131756206, detail);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 11: {
                // The provider is cycled before its state is read, so the message names the newly
                // active provider.
                playbackViewModel.cycleProvider();

                ProviderLabel activeProvider = (ProviderLabel) playbackViewModel.providerState.getValue();

                Context appContext = context;
                String providerLabel = appContext.getString(activeProvider.labelRes);

                String resultMessage = appContext.getString(2131756205, providerLabel);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 12: {
                // The favorite state is read before toggling, so the message reflects what the
                // toggle just undid or added.
                boolean saved = playbackViewModel.isFavorite(targetChannel);
                playbackViewModel.toggleFavorite(targetChannel);

                Context appContext = context;
                int messageId = saved ? 2131756207 : 2131756208;
                String resultMessage = appContext.getString(messageId);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 13: {
                subtitleSearchRequested.setValue(true);
                return;
            }
            case 14: {
                ActiveRecording activeRecording =
                        (ActiveRecording) playbackViewModel.activeRecordingState.getValue();

                if (activeRecording != null) {
                    playbackViewModel.stopRecording();
                } else {
                    playbackViewModel.startRecording();
                }
                return;
            }
            case 15: {
                ContentKind contentKind = targetChannel.contentKind;

                // Pausing is allowed only for live content that supports timeshift or catch-up;
                // anything else just shows a message.
                boolean canPauseLive = (contentKind == ContentKind.LIVE)
                        && (playbackViewModel.isTimeshiftAvailable() || playbackViewModel.isCatchupAvailable());

                if (canPauseLive) {
                    qualityMenuOpen.setValue(false);
                    isSleepNoticeVisible.setValue(true);

                    ((PlayerImpl) exoPlayer).setPlayWhenReady(false);

                    PreferenceWriter.increment(prefs, 1, prefs);
                    return;
                }

                String resultMessage = context.getString(2131756210);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 16: {
                playbackViewModel.toggleLock();
                return;
            }
            case 17: {
                boolean currentlyEnabled = DeviceStatsScreen.isChecked(isBuffering);
                isBuffering.setValue(!currentlyEnabled);

                // The follow-up call runs only when the flag has just been turned on.
                if (((Boolean) isBuffering.getValue()).booleanValue()) {
                    playbackViewModel.onScaleEnabled();
                }

                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 18: {
                playbackViewModel.dispatch(SearchTarget.INSTANCE);
                return;
            }
            case 19: {
                // Picture-in-picture is requested only when the context is a MainActivity;
                // otherwise the action does nothing.
                MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
                if (activity != null) {
                    activity.enterPipMode();
                }
                return;
            }
            default:
                throw new UnknownStateException();
        }
    }

    /* ═══════════════════════════════════════════════════════════
     *  Error state
     * ═══════════════════════════════════════════════════════════ */

    public static final SourceKind classifyErrorSource(WrappedException bm) {
        int i = 5;
        // Walks the cause chain starting below the wrapper, inspecting at most five causes (i2
        // runs from 0 to 4), so a very long or circular chain still ends.
        Throwable c = bm.getCause();
        int i2 = 0;
        while (c != null) {
            int i3 = i2 + 1;

            if (i2 >= i) {
                break;
            }

            ResponseCodeException tr;
            if (c instanceof ResponseCodeException) {
                tr = (ResponseCodeException) c;
            } else {
                tr = null;
            }

            // Any of these response codes at any inspected level blames the provider rather than
            // the stream source.
            if (tr != null && Lists.contains(
                    new int[]{403, 429, 458, 509, 511},
                    tr.responseCode
            )) {
                return SourceKind.PROVIDER;
            }

            if (c instanceof ServerException) {
                // The error code is read from the outer wrapper, not from the cause, so a
                // ServerException anywhere in the chain pairs with the wrapper's code.
                int i4 = bm.errorCode;
                if (Lists.contains(new int[]{3003, 3002}, i4)) {
                    return SourceKind.PROVIDER;
                }
            }

            Throwable cause = c.getCause();
            i2 = i3;
            c = cause;
        }

        // Reached when the chain is empty, exhausted or cut off by the limit without a match.
        return SourceKind.SOURCE;
    }

}
