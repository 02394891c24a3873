/*
 * Builds the settings screen as composable functions. SettingsTwoPane lays out the section list at
 * an animated width. Beside it goes either a detail pane for the selected section or an intro
 * panel with key hints. SettingsScreen fills that list with a header, one SettingsItem per section
 * and three rows built directly with UiComponents.settingsRow. SettingsTitleBar keeps the active
 * section and a return row in remembered state and hands them to SettingsContent. Each function
 * follows the composer's group protocol (every start call closed by its matching end in reverse
 * order), and the restartable ones register an update block that re-runs them with the same
 * arguments.
 */
package unnamed;

import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only a holder for static members. The composables below share the sectionKeys field and call one
 * another: SettingsTwoPane calls SettingsScreen, which calls SettingsItem and returnFocus.
 */
public abstract class SettingsPaneKt {
    // Sections that stay locked while the account is not unlocked
    public static final kotlin.Lazy sectionKeys = MediaPlayerUtils.createLazy(new DefaultProvider(12));

    /**
     * Draws the rounded, gradient-filled, bordered list panel: a header column, then a weighted
     * scrolling column of rows. When selected is non-null the panel is in compact mode and every
     * row drops its description. pulseAlpha is handed to each SettingsItem, which applies it only
     * to the row whose section equals active.
     */
    public static final void SettingsScreen(MainViewModel viewModel, SettingsSection selected, SettingsSection active, FocusRequester pulseAlpha, Function1 onNavigate, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(1079106787);
        // dirty packs three bits per parameter starting at bit 1, so viewModel uses bits 1-3,
        // selected 4-6 and active 7-9. A value such as 4 or 32 means the argument compared
        // different, and 2 or 16 means it compared the same. Bit 0 comes from $changed and forces
        // recomposition.
        int dirty = (composer.changed(viewModel) ? 4 : 2) | $changed | (composer.changedInstance(selected) ? 32 : 16) | (composer.changedInstance(active) ? 256 : 128);
        // onNavigate is compared only when the caller left its bits (0x6000) empty;
        // SettingsTwoPane passes 0x6000, so its bits are taken as given. The mask keeps the low
        // bit of each parameter's group plus the force bit. The result equals the mask minus 1
        // only when every parameter is same or static and no recomposition is forced; only then
        // can the body be skipped.
        if ((((($changed & 0x6000) == 0 ? dirty | (composer.changed(onNavigate) ? 16384 : 8192) : dirty) | (composer.changedInstance(modifier) ? 131072 : 65536)) & 0x12493)
                == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Compact mode is tied to an open detail pane. SettingsTwoPane narrows this list from
            // 420 to 300 at the same moment.
            final boolean compact = selected != null;
            final boolean unlocked = viewModel.isUnlocked();
            // The same radius feeds both the clip shape and the border shape, so the 1-unit border
            // follows the clipped corners.
            float cornerRadius = 21;
            Modifier clipped = ChannelProjection.clipTo(modifier, Shapes.rounded(cornerRadius));
            ColorValue[] gradientColors = new ColorValue[2];
            long firstColor = ColorConverter.colorOf(3339522586L);
            gradientColors[0] = new ColorValue(firstColor);
            long secondColor = ColorConverter.colorOf(3859352851L);
            gradientColors[1] = new ColorValue(secondColor);
            // The order is clip, then the vertical gradient background, then the border, then 14
            // of inner padding. Padding applied last keeps the rows inside the border.
            Modifier framed = SizeModifiers.padded(ListRenderer.border(BackgroundModifiers.background(clipped, Brushes.verticalGradient(Lists.asList(gradientColors), 0.0F, 14), 6), 1, ColorPalette.borderColor, Shapes.rounded(cornerRadius)), 14);
            VerticalArrangement verticalArrangement = Arrangements.Top;
            HorizontalAlignment alignment = Alignments.start;
            MeasurePolicy columnMeasurePolicy = Columns.ColumnMeasurePolicy(verticalArrangement, alignment, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = AppUi.withCompositionScope(composer, framed);
            NodeFactory nodeConstructor = ComposeNodeKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            CollectionUtils.setFactory(composer, measurePolicyKey, columnMeasurePolicy);
            NodeSetter localsKey = ComposeNodeKeys.localsKey;
            CollectionUtils.setFactory(composer, localsKey, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter hashKey = ComposeNodeKeys.hashKey;
            CollectionUtils.setCompositeHash(composer, keyHash, hashKey);
            NodeSetter initKey = ComposeNodeKeys.initKey;
            CollectionUtils.applyInit(composer, initKey);
            NodeSetter modifierKey = ComposeNodeKeys.modifierKey;
            CollectionUtils.setFactory(composer, modifierKey, composed);
            // The column scope instance is kept so the scrolling list below can take weight and
            // fill whatever height the header leaves.
            ColumnScope columnScope = WeightModifierFactory.INSTANCE;
            Modifier base = EmptyModifier.Companion;
            float horizontalPadding = 10;
            float smallSpacing = 4;
            // Header padding of 10, 4, 10 and 8 around a nested column, emitted with the same
            // create-or-reuse node steps as the outer column.
            Modifier headerModifier = SizeModifiers.paddedBox(base, horizontalPadding, smallSpacing, horizontalPadding, 8);
            MeasurePolicy headerMeasurePolicy = Columns.ColumnMeasurePolicy(verticalArrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerComposed = AppUi.withCompositionScope(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.setFactory(composer, measurePolicyKey, headerMeasurePolicy);
            CollectionUtils.setFactory(composer, localsKey, headerLocals);
            // Writes the composite hash and runs the init step for the header node, in place of
            // the separate setCompositeHash and applyInit calls used for the outer node.
            KeyUtils.updateKeyHash(headerKeyHash, composer, hashKey, composer, initKey);
            CollectionUtils.setFactory(composer, modifierKey, headerComposed);
            String title = StringResources.stringResource(2131756280, composer);
            LocalKey typographyKey = LocalTheme.typography;
            TextStyle titleStyle = ((ThemeColors) composer.consume(typographyKey)).titleStyle;
            TextComposable.text(title, null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 3072, 57338);
            // The subtitle sits in its own replace group, so when compact flips the composer swaps
            // that group rather than misaligning the slots that follow.
            composer.startReplaceGroup(468828301);
            if (!compact) {
                String subtitle = StringResources.stringResource(2131755954, composer);
                TextStyle bodyStyle = ((ThemeColors) composer.consume(typographyKey)).bodyStyle;
                long secondaryText = ColorPalette.secondaryText;
                long lineHeight = TextUnits.fromDouble(1.2);
                // The subtitle is limited to 2 lines, with 1.2 line height and 3 of top padding
                // under the title.
                TextComposable.text(subtitle, SizeModifiers.padding(base, 0.0F, 3, 0.0F, 0.0F, 13), secondaryText, 0L, null, null, lineHeight, null, 0L, 2, false, 1, 0, bodyStyle, composer,
                        12582960, 3120, 55160);
            }
            // end(false) closes the subtitle replace group; end(true) then closes the header node.
            composer.end(false);
            composer.end(true);
            // Weight comes before verticalScroll: the list first claims the remaining height, then
            // scrolls its rows inside it.
            Modifier listModifier = ScrollModifiers.verticalScroll(ColumnScope.weight(columnScope, base), ScrollModifiers.rememberScrollState(composer));
            // Rows are spaced 4 apart, reusing smallSpacing from the header padding.
            MeasurePolicy listMeasurePolicy = Columns.ColumnMeasurePolicy(Arrangements.spacedBy(smallSpacing), alignment, composer, 6);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listComposed = AppUi.withCompositionScope(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.setFactory(composer, measurePolicyKey, listMeasurePolicy);
            CollectionUtils.setFactory(composer, localsKey, listLocals);
            KeyUtils.updateKeyHash(listKeyHash, composer, hashKey, composer, initKey);
            CollectionUtils.setFactory(composer, modifierKey, listComposed);
            SettingsSection playback = SettingsSection.PLAYBACK;
            // The icon is built once and stored in a static field. Later compositions find it
            // non-null and skip the path building.
            ImageVector cachedPlayCircle = SpacerComposable.cachedPlayCircle;
            if (cachedPlayCircle == null) {
                VectorBuilder builder = new VectorBuilder("Filled.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = KeyUtils.pathFrom(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(9.5F, 16.5F);
                path.verticalLineToRelative(-9.0F);
                path.lineToRelative(7.0F, 4.5F);
                path.lineTo(9.5F, 16.5F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cachedPlayCircle = builder.build();
                SpacerComposable.cachedPlayCircle = cachedPlayCircle;
            }
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, playback, cachedPlayCircle, StringResources.stringResource(2131756021, composer), StringResources.stringResource(2131756007, composer), composer, 6, 16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.REMOTE, SettingsIcons.remoteIcon(), StringResources.stringResource(2131756204, composer), StringResources.stringResource(2131756203, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.EPG, ComposerUtils.epgIcon(), StringResources.stringResource(2131755376, composer), StringResources.stringResource(2131755375, composer), composer, 6, 16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.CHANNELS, ButtonBox.channelsIcon(), StringResources.stringResource(2131756273, composer), StringResources.stringResource(2131756272, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.PLAYLISTS, ComposerUtils.playlistsIcon(), StringResources.stringResource(2131755839, composer), StringResources.stringResource(2131755838, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.PARENTAL, ParentalIcons.parentalIcon(), StringResources.stringResource(2131755777, composer), StringResources.stringResource(2131755759, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.SHIELD, ComposerUtils.shieldIcon(), StringResources.stringResource(2131756310, composer), StringResources.stringResource(2131756307, composer), composer, 6,
                    16);
            SettingsSection network = SettingsSection.NETWORK;
            // Same one-time cache pattern as the play icon, with its own static field.
            ImageVector wifi = SocksIcon.cachedWifi;
            if (wifi == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(1.0F, 9.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                path.lineToRelative(2.0F, -2.0F);
                path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                path.close();
                path.moveTo(9.0F, 17.0F);
                path.lineToRelative(3.0F, 3.0F);
                path.lineToRelative(3.0F, -3.0F);
                path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                path.close();
                path.moveTo(5.0F, 13.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                path.lineToRelative(2.0F, -2.0F);
                path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                wifi = builder.build();
                SocksIcon.cachedWifi = wifi;
            }
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, network, wifi, StringResources.stringResource(2131755653, composer), StringResources.stringResource(2131755652, composer), composer, 6, 16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.TELEMETRY, SettingsIcons.telemetryIcon(), StringResources.stringResource(2131756397, composer), StringResources.stringResource(2131756396, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.RECORDINGS, RecordingIcons.recordingsIcon(), StringResources.stringResource(2131756135, composer), StringResources.stringResource(2131756134, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.REMINDERS, ComposerUtils.remindersIcon(), StringResources.stringResource(2131756144, composer), StringResources.stringResource(2131756143, composer), composer, 6,
                    16);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.APPEARANCE, SpacerComposable.appearanceIcon(), StringResources.stringResource(2131755097, composer), StringResources.stringResource(2131755091, composer), composer,
                    6, 16);
            // Title and description here are literal strings instead of string resources. $changed
            // 3462 marks them static: 3462 >> 6 = 54, and 54 & 14 = 6. SettingsItem forwards that
            // 6 (static) into settingsRow's title bits.
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.TRAKT, PackedFloats.traktIcon(), "Seguimiento",
                    "Marca lo que ves y contin\u00faa donde lo dejaste", composer, 3462, 16);
            // With $default 0 this row gets showBadge = true. It shows the badge text and can
            // never be locked, because the lock needs !showBadge.
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.VOICE, SocksIcon.voiceIcon(), StringResources.stringResource(2131756478, composer), StringResources.stringResource(2131756477, composer), composer, 6, 0);
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, SettingsSection.SYSTEM, ButtonBox.systemIcon(), StringResources.stringResource(2131756279, composer), StringResources.stringResource(2131756278, composer), composer, 6,
                    16);
            SettingsSection backup = SettingsSection.BACKUP;
            // Same one-time cache pattern, kept in DbQueries.
            ImageVector cachedBackup = DbQueries.cachedBackup;
            if (cachedBackup == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Backup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = KeyUtils.pathFrom(19.35F, 10.04F);
                path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.horizontalLineToRelative(13.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                path.close();
                path.moveTo(14.0F, 13.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineTo(7.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.horizontalLineToRelative(-3.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cachedBackup = builder.build();
                DbQueries.cachedBackup = cachedBackup;
            }
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, backup, cachedBackup, StringResources.stringResource(2131755116, composer), StringResources.stringResource(2131755115, composer), composer, 6, 16);
            SettingsSection about = SettingsSection.ABOUT;
            // The help icon's builder passes true where the others pass false; this is the
            // argument that follows the AutoMirrored name.
            ImageVector cachedHelp = ListRenderer.cachedHelp;
            if (cachedHelp == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Help", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = KeyUtils.pathFrom(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(13.0F, 19.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(15.07F, 11.25F);
                path.lineToRelative(-0.9F, 0.92F);
                path.curveTo(13.45F, 12.9F, 13.0F, 13.5F, 13.0F, 15.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-0.5F);
                path.curveToRelative(0.0F, -1.1F, 0.45F, -2.1F, 1.17F, -2.83F);
                path.lineToRelative(1.24F, -1.26F);
                path.curveToRelative(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.lineTo(8.0F, 9.0F);
                path.curveToRelative(0.0F, -2.21F, 1.79F, -4.0F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(4.0F, 1.79F, 4.0F, 4.0F);
                path.curveToRelative(0.0F, 0.88F, -0.36F, 1.68F, -0.93F, 2.25F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cachedHelp = builder.build();
                ListRenderer.cachedHelp = cachedHelp;
            }
            SettingsItem(unlocked, compact, selected, active, pulseAlpha, viewModel, onNavigate, about, cachedHelp, StringResources.stringResource(2131755046, composer), StringResources.stringResource(2131755045, composer), composer, 6, 16);
            // The account, block and premium-labelled rows that follow are built directly with
            // settingsRow rather than through SettingsItem. Their action kinds 9, 10 and 11 match
            // the kinds passed to returnFocus, so each row is focused again when its screen
            // returns that kind.
            String accountTitle = StringResources.stringResource(2131756091, composer);
            composer.startReplaceGroup(468966850);
            String noDescription = null;
            // Held in a replace group so the optional description lookup does not shift later
            // slots when compact changes.
            String accountDescription = compact ? null : StringResources.stringResource(2131755955, composer);
            composer.end(false);
            ImageVector accountIcon = PackedFloats.traktIcon();
            // Passed in settingsRow's locked position (the slot SettingsItem uses for locked), so
            // this row looks locked whenever the account is not unlocked. It stays clickable
            // through accountAction.
            boolean accountMissing = !viewModel.isUnlocked();
            composer.startReplaceGroup(468976280);
            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            // The action is re-created only when viewModel changed or on first composition. The
            // same Function0 instance therefore survives recompositions and does not invalidate
            // the row.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ViewModelAction(viewModel, 9);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 accountAction = (Function0) rememberedValue;
            composer.end(false);
            // returnFocus is called during composition for kind 9. If settingsReturnExtra holds 9
            // this clears it and schedules a focus request.
            UiComponents.settingsRow(accountTitle, accountAction, returnFocus(viewModel, 9, composer), accountDescription, null, accountIcon, false, accountMissing, false, 0, composer, 0, 848);
            String blockTitle = StringResources.stringResource(2131756081, composer);
            composer.startReplaceGroup(468981568);
            String blockDescription = compact ? null : StringResources.stringResource(2131755942, composer);
            composer.end(false);
            ImageVector cachedBlock = ColorConverter.cachedBlock;
            if (cachedBlock == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = KeyUtils.pathFrom(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(4.0F, 12.0F);
                path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                path.lineTo(5.69F, 16.9F);
                path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                path.lineTo(18.31F, 7.1F);
                path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cachedBlock = builder.build();
                ColorConverter.cachedBlock = cachedBlock;
            }
            composer.startReplaceGroup(468986202);
            boolean changed2 = composer.changed(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Kind 10 ties this action to the returnFocus call on the next line.
                rememberedValue2 = new ViewModelAction(viewModel, 10);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 blockAction = (Function0) rememberedValue2;
            composer.end(false);
            UiComponents.settingsRow(blockTitle, blockAction, returnFocus(viewModel, 10, composer), blockDescription, null, cachedBlock, false, false, false, 0, composer, 0, 976);
            String workspaceTitle = StringResources.stringResource(2131756087, composer);
            composer.startReplaceGroup(468991460);
            // Same result as the compact checks above: noDescription is null, so compact mode
            // drops the description.
            String workspaceDescription = !compact ? StringResources.stringResource(2131756078, composer) : noDescription;
            composer.end(false);
            ImageVector cachedWorkspacePremium = TextComposable.cachedWorkspacePremium;
            if (cachedWorkspacePremium == null) {
                VectorBuilder builder = new VectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(BorderStroke.Black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(9.68F, 13.69F);
                path.lineTo(12.0F, 11.93F);
                path.lineToRelative(2.31F, 1.76F);
                path.lineToRelative(-0.88F, -2.85F);
                path.lineTo(15.75F, 9.0F);
                path.horizontalLineToRelative(-2.84F);
                path.lineTo(12.0F, 6.19F);
                path.lineTo(11.09F, 9.0F);
                path.horizontalLineTo(8.25F);
                path.lineToRelative(2.31F, 1.84F);
                path.lineTo(9.68F, 13.69F);
                path.close();
                path.moveTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                path.verticalLineTo(23.0F);
                path.lineToRelative(6.0F, -2.0F);
                path.lineToRelative(6.0F, 2.0F);
                path.verticalLineToRelative(-7.72F);
                path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                path.close();
                path.moveTo(12.0F, 4.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cachedWorkspacePremium = builder.build();
                TextComposable.cachedWorkspacePremium = cachedWorkspacePremium;
            }
            // The text in the badge position swaps between two resources depending on
            // isUnlocked(), so the row shows the current state.
            String workspaceStatus = StringResources.stringResource(viewModel.isUnlocked() ? 2131756075 : 2131756076, composer);
            composer.startReplaceGroup(469002648);
            boolean changed3 = composer.changed(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ViewModelAction(viewModel, 11);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 workspaceAction = (Function0) rememberedValue3;
            composer.end(false);
            // Unlike the account row, this row and the block row pass false for locked regardless
            // of state.
            UiComponents.settingsRow(workspaceTitle, workspaceAction, returnFocus(viewModel, 11, composer), workspaceDescription, workspaceStatus, cachedWorkspacePremium, false, false, false, 0, composer, 0, 960);
            // The first end(true) closes the scrolling list node; the second closes the outer
            // panel column.
            composer.end(true);
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When the scope is invalidated, the update block re-invokes SettingsScreen with the
            // same arguments and original $changed.
            endRestartGroup.updateBlock = new SettingsScreenRestart(viewModel, selected, active, pulseAlpha, onNavigate, modifier, $changed);
        }
    }

    /**
     * A row is locked only when all three hold: the account is not unlocked, section is in
     * sectionKeys, and showBadge is false. Example: the VOICE call passes $default 0, so showBadge
     * is true and locked stays false even for a listed section. The row is highlighted when
     * section equals selected, and gets the pulseAlpha border when section equals active.
     */
    public static final void SettingsItem(boolean unlocked, boolean compact, SettingsSection selected, SettingsSection active, FocusRequester pulseAlpha, MainViewModel viewModel, Function1 onNavigate, SettingsSection section, ImageVector icon, String title,
            String description, Composer composer, int $changed, int $default) {
        composer.startReplaceGroup(1529839783);
        boolean showBadge;
        // showBadge follows the default-argument bit alone: 0x10 set gives false, cleared gives
        // true.
        if (($default & 0x10) != 0) {
            showBadge = false;
        } else {
            showBadge = true;
        }
        boolean locked;
        if (!unlocked && ((Set) SettingsPaneKt.sectionKeys.getValue()).contains(section) && !showBadge) {
            locked = true;
        } else {
            locked = false;
        }
        String badge = null;
        String subtitle = compact ? null : description;
        // The badge string lookup sits in a replace group because it happens only for some rows.
        // This keeps slot positions stable when showBadge differs.
        composer.startReplaceGroup(-1562201817);
        if (showBadge) {
            badge = StringResources.stringResource(2131756277, composer);
        }
        composer.end(false);
        boolean isSelected = selected == section;
        Modifier base = EmptyModifier.Companion;
        Modifier itemModifier = section == active ? SizeModifiers.withBorder(base, pulseAlpha) : base;
        composer.startReplaceGroup(-1562194878);
        // The click handler is rebuilt when showBadge, locked, viewModel or onNavigate changes.
        // SettingsItemClick receives all of them plus section, so its behaviour can depend on lock
        // and badge state.
        boolean invalid = composer.changedBoolean(showBadge) | composer.changedBoolean(locked) | composer.changed(viewModel) | composer.changedInstance(onNavigate);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == ComposeConstants.Empty) {
            SettingsItemClick click = new SettingsItemClick(showBadge, locked, viewModel, onNavigate, section);
            composer.updateRememberedValue(click);
            rememberedValue = click;
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.end(false);
        // Shifting $changed by 6 and masking with 0xe moves the caller's title bits into
        // settingsRow's first-parameter slot. With the common value 6 this yields 0 (uncertain),
        // so settingsRow compares the title itself.
        UiComponents.settingsRow(title, onClick, itemModifier, subtitle, badge, icon, isSelected, locked, showBadge, 0, composer, $changed >> 6 & 0xe, 512);
        composer.end(false);
    }

    /**
     * Hosts the settings content. activeSection starts as null. detailExternal is seeded once from
     * viewModel.takeSettingsReturnRow() on the first composition. Both states go to
     * StatusCollector and SettingsContent, which share them.
     */
    public static final void SettingsTitleBar(MainViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-2084922495);
        // Here only viewModel is tracked: (bits & 3) == 2 means it compared the same and the force
        // bit is clear. Only then can the body be skipped.
        if ((((composer.changed(viewModel) ? 4 : 2) | $changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2037256344);
            Object rememberedSection = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            // No keys, so this state is created once per call site and survives recompositions.
            if (rememberedSection == empty) {
                rememberedSection = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSection);
            }
            MutableState activeSection = (MutableState) rememberedSection;
            // Reads the next remembered slot under its own group key. takeSettingsReturnRow() is
            // therefore called only when that slot is empty, not on every recomposition.
            Object rememberedDetail = ComposeOutlines.nextRemembered(2037260984, composer, false);
            if (rememberedDetail == empty) {
                rememberedDetail = ComposerUtils.mutableStateOf(viewModel.takeSettingsReturnRow());
                composer.updateRememberedValue(rememberedDetail);
            }
            MutableState detailExternal = (MutableState) rememberedDetail;
            composer.end(false);
            String statusMessage = (String) viewModel.statusMessage.getValue();
            composer.startReplaceGroup(2037268198);
            boolean changed = composer.changed(viewModel);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                // The collector is rebuilt only when viewModel changes. rememberEffect is keyed on
                // statusMessage, so each new message restarts it with access to both states.
                rememberedEffect = new StatusCollector(viewModel, activeSection, detailExternal, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.end(false);
            UiHelpers.rememberEffect(composer, effect, statusMessage);
            composer.startReplaceGroup(2037283059);
            // The icon button using action 8 appears only while no section is active. Its replace
            // group keeps later slots aligned when the active section toggles.
            if ((SettingsSection) activeSection.getValue() == null) {
                composer.startReplaceGroup(2037284324);
                boolean changed2 = composer.changed(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (changed2 || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 8);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 function0 = (Function0) rememberedAction;
                composer.end(false);
                ColorConverter.iconButton(false, function0, composer, 0, 1);
            }
            composer.end(false);
            // The caption style is resolved from currentSettings() and provided around the content
            // lambda. Every text inside SettingsContent sees it.
            DrawableUtils.provide(UiComponents.captionStyle.resolve(viewModel.currentSettings()), ComposableLambdas.composableLambda(-289120191, new SettingsContent(viewModel, activeSection, detailExternal), composer), composer, 56);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Index 9 selects which restart target IndexedActionDispatcher invokes, with the same
            // viewModel and $changed.
            endRestartGroup.updateBlock = new IndexedActionDispatcher(viewModel, $changed, 9);
        }
    }

    /**
     * The modifier of the account (9), carrier (10) and premium (11) rows: the row whose screen the
     * user comes back from (MainViewModel.settingsReturnExtra) takes the focus again.
     */
    static Modifier returnFocus(MainViewModel viewModel, int kind, Composer composer) {
        // Each kind gets its own group key (for example -1562190009 for kind 9), so the account,
        // block and premium rows each keep a separate remembered FocusRequester.
        composer.startReplaceGroup(-1562190000 - kind);
        FocusRequester requester = FocusRequester.remembered(composer);
        if (viewModel.settingsReturnExtra == kind) {
            // Reset to 0 before requesting focus, so the request fires on one composition only,
            // not on every recomposition.
            viewModel.settingsReturnExtra = 0;
            SettingsContent.focusAfterLayout(requester, null, composer);
        }
        composer.endReplaceGroup(false);
        return FocusModifiers.focusRequester(EmptyModifier.INSTANCE, requester);
    }

    /**
     * Root of the settings layout. A full-size box holds a column made of a row and, below it, key
     * hints when nothing is selected. In the row, the list from SettingsScreen has an animated
     * width. Next to it is either the selected section's detail pane or an intro panel.
     */
    public static final void SettingsTwoPane(MainViewModel viewModel, SettingsSection selected, SettingsSection active, Function1 onNavigate, Function0 onClose, Composer composer, int $changed) {
        composer.startRestartGroup(-1070040350);
        // Only viewModel, selected and active are compared here. onNavigate and onClose enter the
        // skip check only through their bits in $changed.
        int dirty = $changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changedInstance(selected) ? 32 : 16) | (composer.changedInstance(active) ? 256 : 128);
        // 0x2493 keeps the low bit of each of the five parameter groups plus the force bit. 9362
        // (0x2492) means all five are same or static and nothing is forced.
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WindowInfo windowInfo = (WindowInfo) composer.consume(WindowLocals.windowInfo);
            composer.startReplaceGroup(-1368401988);
            Object rememberedBorder = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            // The remembered FocusRequester is passed to SettingsScreen as pulseAlpha and to
            // PaneEffect. When the slot is empty, KeyUtils.createBorder supplies it.
            FocusRequester pulseAlpha = (FocusRequester) (rememberedBorder == empty ? KeyUtils.createBorder(composer) : rememberedBorder);
            Object rememberedVisible = ComposeOutlines.nextRemembered(-1368400223, composer, false);
            if (rememberedVisible == empty) {
                rememberedVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState detailVisible = (MutableState) rememberedVisible;
            composer.end(false);
            composer.startReplaceGroup(-1368389067);
            int selectedBits = dirty & 0x70;
            // A selected value of 32 in bits 4-6 means selected compared different. Together with
            // a windowInfo change, or active compared different (256 in bits 7-9), this forces a
            // new PaneEffect.
            boolean changed = selectedBits == 32 | composer.changed(windowInfo);
            int activeBits = dirty & 0x380;
            boolean invalid = changed | activeBits == 256;
            Object rememberedEffect = composer.rememberedValue();
            FocusRequester border;
            MutableState visible;
            // When none of the three inputs changed, the stored effect is reused. The locals still
            // point at the same remembered requester and visibility state.
            if (!invalid && rememberedEffect != empty) {
                border = pulseAlpha;
                visible = detailVisible;
            } else {
                PaneEffect paneEffect = new PaneEffect(selected, active, windowInfo, visible = detailVisible, border = pulseAlpha, null);
                composer.updateRememberedValue(paneEffect);
                rememberedEffect = paneEffect;
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.end(false);
            // rememberEffect is keyed on selected, so the pane effect re-runs each time a
            // different section is opened or the pane closes.
            UiHelpers.rememberEffect(composer, effect, selected);
            // 420 wide with no section open, 300 with a detail pane. The animated value moves
            // between them over a tween of 200 labelled "setPane".
            float paneWidth = selected == null ? 420 : 300;
            MutableState pane = Animations.animate(paneWidth, Animations.tween(200, 6, null), "setPane", composer, 432, 8);
            Modifier base = EmptyModifier.Companion;
            FillElement fillAll = SizeModifiers.fillAll;
            // The root box fills the screen and paints UiComponents.backgroundBrush() behind both
            // panes.
            Modifier rootModifier = BackgroundModifiers.background(fillAll, UiComponents.backgroundBrush(), 6);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootComposed = AppUi.withCompositionScope(composer, rootModifier);
            NodeFactory nodeConstructor = ComposeNodeKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            CollectionUtils.setFactory(composer, measurePolicyKey, rootPolicy);
            NodeSetter localsKey = ComposeNodeKeys.localsKey;
            CollectionUtils.setFactory(composer, localsKey, rootLocals);
            Integer keyHash = rootKeyHash;
            NodeSetter hashKey = ComposeNodeKeys.hashKey;
            CollectionUtils.setCompositeHash(composer, keyHash, hashKey);
            NodeSetter initKey = ComposeNodeKeys.initKey;
            CollectionUtils.applyInit(composer, initKey);
            NodeSetter modifierKey = ComposeNodeKeys.modifierKey;
            CollectionUtils.setFactory(composer, modifierKey, rootComposed);
            Modifier contentModifier = SizeModifiers.sized(fillAll, 40, 26);
            VerticalArrangement verticalArrangement = Arrangements.Top;
            HorizontalAlignment alignment = Alignments.start;
            MeasurePolicy columnPolicy = Columns.ColumnMeasurePolicy(verticalArrangement, alignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = AppUi.withCompositionScope(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.setFactory(composer, measurePolicyKey, columnPolicy);
            CollectionUtils.setFactory(composer, localsKey, columnLocals);
            KeyUtils.updateKeyHash(columnKeyHash, composer, hashKey, composer, initKey);
            CollectionUtils.setFactory(composer, modifierKey, columnComposed);
            // Weight on the column scope plus full width lets this row take all height not used by
            // the key hints beneath it.
            Modifier rowModifier = SizeModifiers.fillFraction(ColumnScope.weight(WeightModifierFactory.INSTANCE, base), 1.0F);
            MeasurePolicy rowPolicy = Rows.rowLayout(Arrangements.RowStart, Alignments.rowTop, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = AppUi.withCompositionScope(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.setFactory(composer, measurePolicyKey, rowPolicy);
            CollectionUtils.setFactory(composer, localsKey, rowLocals);
            KeyUtils.updateKeyHash(rowKeyHash, composer, hashKey, composer, initKey);
            CollectionUtils.setFactory(composer, modifierKey, rowComposed);
            // The list width reads the animated state, so the list narrows or widens smoothly
            // while the detail pane's weight takes up the difference.
            Modifier listWidth = SizeModifiers.width(base, ((Number) pane.getValue()).floatValue());
            FillElement fillHeight = SizeModifiers.fillHeight;
            Modifier listModifier = listWidth.then(fillHeight);
            composer.startReplaceGroup(-318345221);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                // Remembered without keys, so the focus-change handler is created once. It holds
                // the detailVisible state it was given.
                rememberedFocus = new ValueChangeHandler(17, visible);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function1 onFocusChange = (Function1) rememberedFocus;
            composer.end(false);
            // The bits passed here: viewModel's bits (dirty & 0xe), selected and active copied
            // from dirty, 0xc00 marking pulseAlpha static, and 0x6000 so SettingsScreen takes
            // onNavigate as given. modifier gets no bits and is compared by SettingsScreen.
            SettingsScreen(viewModel, selected, active, border, onNavigate, FocusModifiers.onFocusChange(listModifier, onFocusChange), composer, dirty & 0xe | 0xc00 | selectedBits | activeBits | 0x6000);
            if (selected != null) {
                composer.startReplaceGroup(-1278609963);
                // A 20-wide spacer separates the list from the detail pane.
                SpacerComposable.spacer(composer, SizeModifiers.width(base, 20));
                float maxWeight = Float.MAX_VALUE;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 passes the positive check and is below the Float.MAX_VALUE cap, so the
                // detail box gets weight 1 with fill true, plus full height.
                Modifier detailModifier = new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true).then(fillHeight);
                MeasurePolicy detailPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals detailLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailComposed = AppUi.withCompositionScope(composer, detailModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.setFactory(composer, measurePolicyKey, detailPolicy);
                CollectionUtils.setFactory(composer, localsKey, detailLocals);
                KeyUtils.updateKeyHash(detailKeyHash, composer, hashKey, composer, initKey);
                CollectionUtils.setFactory(composer, modifierKey, detailComposed);
                // The detail content runs with layoutMode set to Side and receives selected and
                // onClose.
                DrawableUtils.provide(UiComponents.layoutMode.resolve(LayoutMode.Side), ComposableLambdas.composableLambda(-1266130303, new SettingsContent(selected, viewModel, onClose), composer), composer, 56);
                composer.end(true);
                composer.end(false);
            } else {
                float maxWeight = Float.MAX_VALUE;
                composer.startReplaceGroup(-1276308709);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Same weight-1 computation as the detail pane. The intro column is padded 30 at
                // the start and 4 at the bottom, and its children are centred vertically.
                Modifier introModifier = SizeModifiers.padding(new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true).then(fillHeight), 30, 0.0F, 0.0F, 4, 6);
                MeasurePolicy introPolicy = Columns.ColumnMeasurePolicy(Arrangements.Center, alignment, composer, 6);
                int introKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals introLocals = composer.getCurrentCompositionLocalMap();
                Modifier introComposed = AppUi.withCompositionScope(composer, introModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.setFactory(composer, measurePolicyKey, introPolicy);
                CollectionUtils.setFactory(composer, localsKey, introLocals);
                KeyUtils.updateKeyHash(introKeyHash, composer, hashKey, composer, initKey);
                CollectionUtils.setFactory(composer, modifierKey, introComposed);
                LocalKey typographyKey = LocalTheme.typography;
                // The display style gets font size 68 and line height 70. The title is single-line
                // and drawn with primaryText at alpha 0.06, so it appears only faintly.
                TextStyle brandStyle = TextStyle.copyWith(((ThemeColors) composer.consume(typographyKey)).displayStyle, 0L, TextUnits.fromInt(68), null, null, 0L, TextUnits.fromInt(70), null, null, 16646141);
                TextComposable.text("Streamvale", null, BorderStroke.withAlpha(0.06F, ColorPalette.primaryText), 0L, null, null, 0L, null, 0L, 1, false, 1, 0, brandStyle, composer, 6,
                        3120, 55290);
                String introText = StringResources.stringResource(2131755944, composer);
                TextStyle bodyStyle = ((ThemeColors) composer.consume(typographyKey)).bodyStyle;
                long secondaryText = ColorPalette.secondaryText;
                long lineHeight = TextUnits.fromDouble(1.4);
                // The intro text uses body style with 1.4 line height and 6 of top padding, with
                // no line limit.
                TextComposable.text(introText, SizeModifiers.padding(base, 0.0F, 6, 0.0F, 0.0F, 13), secondaryText, 0L, null, null, lineHeight, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        12582960, 0, 65400);
                // end(true) closes the intro node; end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the row node before the key hints, so the hints sit below the row in the
            // outer column.
            composer.end(true);
            composer.startReplaceGroup(-1247280836);
            if (selected == null) {
                // Two hint pairs, each a key label with its resource string, and a third resource
                // string passed alongside. They are shown only while no section is open.
                Pair[] hints = new Pair[2];
                String moveHint = StringResources.stringResource(2131755947, composer);
                hints[0] = new Pair("\u25b2\u25bc", moveHint);
                String okHint = StringResources.stringResource(2131755950, composer);
                hints[1] = new Pair("OK", okHint);
                UiComponents.keyHints(Lists.asList(hints), StringResources.stringResource(2131755949, composer), composer, 0);
            }
            // Closes, in order, the hints replace group, the column node and the root box node.
            KeyUtils.endGroups(composer, false, true, true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs SettingsTwoPane with the same six arguments when its scope is invalidated.
            endRestartGroup.updateBlock = new SettingsTwoPaneUpdate(viewModel, selected, active, onNavigate, onClose, $changed);
        }
    }
}
