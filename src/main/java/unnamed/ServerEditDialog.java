/*
 * Dialog body that edits one playlist server. It writes the server name as a title, then a
 * vertical run of dialogButton rows separated by spacers of TvComponents.tinySpacing. Each row's
 * action lives in the composer's remembered slots and, except for the last row, is rebuilt when
 * server (and for some rows state or isNew) reports a change. Four icons are built from path data
 * on first use and stored in static fields of other classes for later compositions. The
 * stream-format row appears only for "xtream" servers, and the move rows only when entries has
 * more than one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// Server edit dialog content: one settings row per option, with icons built once and cached.
public final class ServerEditDialog implements ComposeLambda {

    /**
     * Its name, updateHours, updateOnStart, type, liveFormat, note and tag feed the row texts.
     * Every keyed row action checks this value for changes.
     */
    public final PlaylistEntity server;
    /**
     * Selects the type row's label and is captured by that row's action; a change rebuilds the
     * action.
     */
    public final boolean isNew;
    public final MainViewModel state;
    /**
     * Only its size is read, to decide whether the move rows are emitted.
     */
    public final List entries;
    /**
     * These MutableState fields are handed to row actions. onDelete is shared by the enabled row,
     * the stream-format row and the last row.
     */
    public final MutableState onConfirm;
    public final MutableState onDelete;
    public final MutableState onMoveUp;
    public final MutableState onEditNote;
    public final MutableState onEditPath;
    public final MutableState onOpen;
    public final MutableState onRemove;

    public ServerEditDialog(PlaylistEntity server, boolean isNew, MainViewModel state, List entries, MutableState onConfirm, MutableState onDelete, MutableState onMoveUp, MutableState onEditNote, MutableState onEditPath, MutableState onOpen, MutableState onRemove) {
        this.server = server;
        this.isNew = isNew;
        this.state = state;
        this.entries = entries;
        this.onConfirm = onConfirm;
        this.onDelete = onDelete;
        this.onMoveUp = onMoveUp;
        this.onEditNote = onEditNote;
        this.onEditPath = onEditPath;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips the whole dialog when the 1 bit of the flags is clear, the 16 bit is set and the
        // composer allows skipping. For example, flags 16 skip, while 17 or 0 render.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistEntity server = this.server;
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.local)).titleStyle;
            long primary = ColorPalette.primary;
            TextComposable.text(server.name, null, primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 55290);
            EmptyModifier composeTheme = EmptyModifier.INSTANCE;
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, 16));

            // Type row
            boolean isNew = this.isNew;
            // ServerToggleAction captures isNew, state and server, so a change in any of the three
            // rebuilds it.
            String typeLabel = MiscHelpers.stringResource(isNew ? 2131755845 : 2131755843, composer);
            ImageVector typeIcon = ProxyIcons.icon();
            composer.startGroup(1495643180);
            boolean changedNew = composer.changedFlag(isNew);
            MainViewModel state = this.state;
            boolean typeInvalid = changedNew | composer.changedInstance(state) | composer.changed(server);
            Object typeAction = composer.rememberedValue();
            if (typeInvalid || typeAction == ComposeConstants.EMPTY) {
                typeAction = new ServerToggleAction(5, state, server, isNew);
                composer.updateRememberedValue(typeAction);
            }
            ActionCallback typeCallback = (ActionCallback) typeAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 46, composer, typeCallback, typeIcon, null, typeLabel, null, false);

            // Count row
            float gap = TvComponents.tinySpacing;
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String countLabel = MiscHelpers.stringResource(2131755842, composer);
            int count = server.updateHours;
            String countText;
            // An updateHours of 0 picks a fixed string; any other value, for example 6, is
            // formatted into a resource string with 6 as its argument. Each branch has its own
            // group key, so switching between them replaces the slots instead of misaligning them.
            if (count == 0) {
                composer.startGroup(1495652895);
                countText = MiscHelpers.stringResource(2131755822, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(1495655215);
                countText = MiscHelpers.formattedStringResource(2131755821, new Object[]{count}, composer);
                composer.endGroup(false);
            }
            ImageVector countIcon = ListIcons.icon();
            composer.startGroup(1495660168);
            // Keyed on server alone. onConfirm is captured but not checked, so a new onConfirm
            // instance by itself keeps the old action; the other ServerStateAction rows follow the
            // same rule with their own state.
            boolean countInvalid = composer.changed(server);
            Object countAction = composer.rememberedValue();
            if (countInvalid || countAction == ComposeConstants.EMPTY) {
                countAction = new ServerStateAction(server, onConfirm, 1);
                composer.updateRememberedValue(countAction);
            }
            ActionCallback countCallback = (ActionCallback) countAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 38, composer, countCallback, countIcon, null, countLabel, countText, false);

            // Enabled row
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String enabledLabel = MiscHelpers.stringResource(2131755844, composer);
            // updateOnStart picks between two value strings.
            String enabledText = MiscHelpers.stringResource(server.updateOnStart ? 2131755829 : 2131755828, composer);
            ImageVector enabledIcon = ToggleIcons.icon();
            composer.startGroup(1495673465);
            // The enabled action also captures onDelete, but only state and server are checked.
            boolean enabledInvalid = composer.changedInstance(state) | composer.changed(server);
            Object enabledAction = composer.rememberedValue();
            MutableState onDelete = this.onDelete;
            if (enabledInvalid || enabledAction == ComposeConstants.EMPTY) {
                // This constructor takes state, server, onDelete in that order; the format row
                // below passes server and state swapped, which in Java selects a different
                // constructor.
                enabledAction = new StreamFormatSwitcher(state, server, onDelete);
                composer.updateRememberedValue(enabledAction);
            }
            ActionCallback enabledCallback = (ActionCallback) enabledAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 38, composer, enabledCallback, enabledIcon, null, enabledLabel, enabledText, false);

            // Stream format row, only for "xtream" servers
            composer.startGroup(1495681707);
            // The whole row, spacer included, sits in a group, so its presence or absence does not
            // shift the slots of the rows after it.
            if (Checks.areEqual(server.type, "xtream")) {
                SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
                String formatLabel = MiscHelpers.stringResource(2131755823, composer);
                // A liveFormat equal to "hls" picks the first value string, and any other value
                // picks the second.
                String formatText = MiscHelpers.stringResource(Checks.areEqual(server.liveFormat, "hls") ? 2131755824 : 2131755825, composer);
                ImageVector streamIcon = SpacerComposable.streamIcon;
                // Built on the first composition that finds the static field null, then stored
                // there so later calls reuse the same ImageVector.
                if (streamIcon == null) {
                    VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.Stream", 24, 24, 24, 24, 0, 0, false, 96);
                    int fillType = ColorTokens.defaultFill;
                    long color = BorderStroke.defaultColor;
                    SolidColor fill1 = new SolidColor(color);
                    List list = new ArrayList(32);
                    // Each circle is two half arcs of radius 2. From (20,12) the pen moves to
                    // (18,12), arcs +4 to (22,12) and -4 back, closing a circle centred at
                    // (20,12). The other three circles repeat this at (4,12), (12,20) and (12,4).
                    list.add(new MoveTo(20, 12));
                    list.add(new RelativeMoveTo(-2, 0));
                    list.add(new RelativeArcTo(2, 2, 0, true, true, 4, 0));
                    list.add(new RelativeArcTo(2, 2, 0, true, true, -4, 0));
                    VectorBuilder.addPath(imageVectorBuilder, list, 0, fill1);
                    SolidColor fill2 = new SolidColor(color);
                    List path2 = new ArrayList(32);
                    path2.add(new MoveTo(4, 12));
                    path2.add(new RelativeMoveTo(-2, 0));
                    path2.add(new RelativeArcTo(2, 2, 0, true, true, 4, 0));
                    path2.add(new RelativeArcTo(2, 2, 0, true, true, -4, 0));
                    VectorBuilder.addPath(imageVectorBuilder, path2, 0, fill2);
                    SolidColor fill3 = new SolidColor(color);
                    List path3 = new ArrayList(32);
                    path3.add(new MoveTo(12, 20));
                    path3.add(new RelativeMoveTo(-2, 0));
                    path3.add(new RelativeArcTo(2, 2, 0, true, true, 4, 0));
                    path3.add(new RelativeArcTo(2, 2, 0, true, true, -4, 0));
                    VectorBuilder.addPath(imageVectorBuilder, path3, 0, fill3);
                    SolidColor fill4 = new SolidColor(color);
                    // The four closed strokes between the circles are built with a PathBuilder,
                    // and its nodes list is added as a single path.
                    PathBuilder pathBuilder = new PathBuilder(1);
                    pathBuilder.moveTo(10.05f, 8.59f);
                    pathBuilder.lineTo(6.03f, 4.55f);
                    pathBuilder.horizontalLineToRelative(-0.01f);
                    pathBuilder.lineToRelative(-0.31f, -0.32f);
                    pathBuilder.lineToRelative(-1.42f, 1.41f);
                    pathBuilder.lineToRelative(4.02f, 4.05f);
                    pathBuilder.lineToRelative(0.01f, -0.01f);
                    pathBuilder.lineToRelative(0.31f, 0.32f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.943f, 8.617f);
                    pathBuilder.lineToRelative(4.405f, -4.392f);
                    pathBuilder.lineTo(19.76f, 5.64f);
                    pathBuilder.lineToRelative(-4.405f, 4.393f);
                    pathBuilder.close();
                    pathBuilder.moveTo(10.01f, 15.36f);
                    pathBuilder.lineToRelative(-1.42f, -1.41f);
                    pathBuilder.lineToRelative(-4.03f, 4.01f);
                    pathBuilder.lineToRelative(-0.32f, 0.33f);
                    pathBuilder.lineToRelative(1.41f, 1.41f);
                    pathBuilder.lineToRelative(4.03f, -4.02f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.76f, 18.3f);
                    pathBuilder.lineToRelative(-3.99f, -4.01f);
                    pathBuilder.lineToRelative(-0.36f, -0.35f);
                    pathBuilder.lineTo(14, 15.35f);
                    pathBuilder.lineToRelative(3.99f, 4.01f);
                    pathBuilder.lineToRelative(0.35f, 0.35f);
                    pathBuilder.close();
                    VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill4);
                    SolidColor fill5 = new SolidColor(color);
                    List path4 = new ArrayList(32);
                    path4.add(new MoveTo(12, 4));
                    path4.add(new RelativeMoveTo(-2, 0));
                    path4.add(new RelativeArcTo(2, 2, 0, true, true, 4, 0));
                    path4.add(new RelativeArcTo(2, 2, 0, true, true, -4, 0));
                    VectorBuilder.addPath(imageVectorBuilder, path4, 0, fill5);
                    streamIcon = imageVectorBuilder.build();
                    SpacerComposable.streamIcon = streamIcon;
                }
                composer.startGroup(1495695484);
                // Keyed on server and state like the enabled row, but built with the swapped
                // argument order.
                boolean formatInvalid = composer.changed(server) | composer.changedInstance(state);
                Object formatAction = composer.rememberedValue();
                if (formatInvalid || formatAction == ComposeConstants.EMPTY) {
                    formatAction = new StreamFormatSwitcher(server, state, onDelete);
                    composer.updateRememberedValue(formatAction);
                }
                ActionCallback formatCallback = (ActionCallback) formatAction;
                composer.endGroup(false);
                TvComponents.dialogButton(0, 38, composer, formatCallback, streamIcon, null, formatLabel, formatText, false);
            }
            composer.endGroup(false);

            // Edit note row
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String noteLabel = MiscHelpers.stringResource(2131755796, composer);
            ImageVector editNoteIcon = ChannelProjection.editNoteIcon;
            // The same build-and-store pattern, cached in ChannelProjection.editNoteIcon.
            if (editNoteIcon == null) {
                VectorBuilder imageVectorBuilder2 = new VectorBuilder("Filled.EditNote", 24, 24, 24, 24, 0, 0, false, 96);
                int fillType = ColorTokens.defaultFill;
                SolidColor noteFill = new SolidColor(BorderStroke.defaultColor);
                PathBuilder pathBuilder2 = new PathBuilder(1);
                pathBuilder2.moveTo(3, 10);
                pathBuilder2.horizontalLineToRelative(11);
                pathBuilder2.verticalLineToRelative(2);
                pathBuilder2.horizontalLineTo(3);
                pathBuilder2.verticalLineTo(10);
                pathBuilder2.close();
                pathBuilder2.moveTo(3, 8);
                pathBuilder2.horizontalLineToRelative(11);
                pathBuilder2.verticalLineTo(6);
                pathBuilder2.horizontalLineTo(3);
                pathBuilder2.verticalLineTo(8);
                pathBuilder2.close();
                PathBuilder.moveHorizontalVertical(pathBuilder2, 3, 16, 7, -2);
                pathBuilder2.horizontalLineTo(3);
                pathBuilder2.verticalLineTo(16);
                pathBuilder2.close();
                pathBuilder2.moveTo(18.01f, 12.87f);
                pathBuilder2.lineToRelative(0.71f, -0.71f);
                pathBuilder2.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                pathBuilder2.lineToRelative(0.71f, 0.71f);
                pathBuilder2.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder2.lineToRelative(-0.71f, 0.71f);
                pathBuilder2.lineTo(18.01f, 12.87f);
                pathBuilder2.close();
                pathBuilder2.moveTo(17.3f, 13.58f);
                pathBuilder2.lineToRelative(-5.3f, 5.3f);
                pathBuilder2.verticalLineTo(21);
                float f = 2.12f;
                pathBuilder2.horizontalLineToRelative(f);
                pathBuilder2.lineToRelative(5.3f, -5.3f);
                pathBuilder2.lineTo(17.3f, 13.58f);
                pathBuilder2.close();
                VectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 0, noteFill);
                editNoteIcon = imageVectorBuilder2.build();
                ChannelProjection.editNoteIcon = editNoteIcon;
            }
            composer.startGroup(1495711012);
            boolean noteInvalid = composer.changed(server);
            Object noteAction = composer.rememberedValue();
            if (noteInvalid || noteAction == ComposeConstants.EMPTY) {
                // Each ServerStateAction row passes a different int: 0 remove, 1 count, 2 this
                // row, 3 note marker, 4 tag marker, 5 open.
                noteAction = new ServerStateAction(server, this.onMoveUp, 2);
                composer.updateRememberedValue(noteAction);
            }
            ActionCallback noteCallback = (ActionCallback) noteAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 46, composer, noteCallback, editNoteIcon, null, noteLabel, null, false);

            // Row showing a dot when the primary extra value is set
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String primaryLabel = MiscHelpers.stringResource(2131755805, composer);
            // Declared here but set only by the tag check further down; it stays null unless tag
            // has non-blank text.
            String secondaryMarker = null;
            String primaryExtra = server.note;
            String primaryMarker;
            // A non-null note counts as set only when it is not blank. A note of spaces gives no
            // marker, so the row shows the fallback string instead of the dot.
            if (primaryExtra != null && (StringUtil.isBlank(primaryExtra) ? null : primaryExtra) != null) {
                primaryMarker = "\u25cf";
            } else {
                primaryMarker = null;
            }
            composer.startGroup(1495717871);
            // This sits in its own group because the resource lookup runs only when there is no
            // marker.
            String primaryText = primaryMarker == null ? MiscHelpers.stringResource(2131755804, composer) : primaryMarker;
            composer.endGroup(false);
            ImageVector primaryIcon = SpacerComposable.icon();
            composer.startGroup(1495723619);
            boolean primaryInvalid = composer.changed(server);
            Object primaryAction = composer.rememberedValue();
            if (primaryInvalid || primaryAction == ComposeConstants.EMPTY) {
                primaryAction = new ServerStateAction(server, onEditNote, 3);
                composer.updateRememberedValue(primaryAction);
            }
            ActionCallback primaryCallback = (ActionCallback) primaryAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 38, composer, primaryCallback, primaryIcon, null, primaryLabel, primaryText, false);

            // Row showing a dot when the secondary extra value is set
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String secondaryLabel = MiscHelpers.stringResource(2131755846, composer);
            String secondaryExtra = server.tag;
            // The same non-blank test as the note row, applied to tag.
            if (secondaryExtra != null && (StringUtil.isBlank(secondaryExtra) ? null : secondaryExtra) != null) {
                secondaryMarker = "\u25cf";
            }
            composer.startGroup(1495731183);
            String secondaryText = secondaryMarker == null ? MiscHelpers.stringResource(2131755840, composer) : secondaryMarker;
            composer.endGroup(false);
            ImageVector secondaryIcon = KeyIcons.icon();
            composer.startGroup(1495738114);
            boolean secondaryInvalid = composer.changed(server);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryInvalid || secondaryAction == ComposeConstants.EMPTY) {
                secondaryAction = new ServerStateAction(server, onEditPath, 4);
                composer.updateRememberedValue(secondaryAction);
            }
            ActionCallback secondaryCallback = (ActionCallback) secondaryAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 38, composer, secondaryCallback, secondaryIcon, null, secondaryLabel, secondaryText, false);

            // Open row
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String openLabel = MiscHelpers.stringResource(2131755831, composer);
            ImageVector openIcon = ColorDefaults.icon();
            composer.startGroup(1495744998);
            boolean openInvalid = composer.changed(server);
            Object openAction = composer.rememberedValue();
            if (openInvalid || openAction == ComposeConstants.EMPTY) {
                openAction = new ServerStateAction(server, onOpen, 5);
                composer.updateRememberedValue(openAction);
            }
            ActionCallback openCallback = (ActionCallback) openAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 46, composer, openCallback, openIcon, null, openLabel, null, false);

            // Move up / down rows, only when there is more than one entry
            composer.startGroup(1495746983);
            // The group keeps the slots of the remove and last rows aligned whether or not the
            // move rows are emitted.
            if (entries.size() > 1) {
                SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
                String upLabel = MiscHelpers.stringResource(2131755827, composer);
                ImageVector arrowUpward = ArrowIcons.arrowUpward;
                // Lazily built like the stream icon; the up arrow is cached in
                // ArrowIcons.arrowUpward and the down arrow in PosterRenderer.arrowDownward.
                if (arrowUpward == null) {
                    VectorBuilder imageVectorBuilder3 = new VectorBuilder("Filled.ArrowUpward", 24, 24, 24, 24, 0, 0, false, 96);
                    int fillType = ColorTokens.defaultFill;
                    SolidColor upFill = new SolidColor(BorderStroke.defaultColor);
                    PathBuilder pathBuilder3 = new PathBuilder(1);
                    pathBuilder3.moveTo(4, 12);
                    pathBuilder3.lineToRelative(1.41f, 1.41f);
                    pathBuilder3.lineTo(11, 7.83f);
                    pathBuilder3.verticalLineTo(20);
                    pathBuilder3.horizontalLineToRelative(2);
                    pathBuilder3.verticalLineTo(7.83f);
                    pathBuilder3.lineToRelative(5.58f, 5.59f);
                    pathBuilder3.lineTo(20, 12);
                    pathBuilder3.lineToRelative(-8, -8);
                    pathBuilder3.lineToRelative(-8, 8);
                    pathBuilder3.close();
                    VectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, 0, upFill);
                    arrowUpward = imageVectorBuilder3.build();
                    ArrowIcons.arrowUpward = arrowUpward;
                }
                composer.startGroup(1495756033);
                boolean upInvalid = composer.changedInstance(state) | composer.changed(server);
                Object upAction = composer.rememberedValue();
                if (upInvalid || upAction == ComposeConstants.EMPTY) {
                    // The third argument of ServerMoveAction is 0 for the up row and 1 for the
                    // down row. Both actions are keyed on state and server.
                    upAction = new ServerMoveAction(state, server, 0);
                    composer.updateRememberedValue(upAction);
                }
                ActionCallback upCallback = (ActionCallback) upAction;
                composer.endGroup(false);
                TvComponents.dialogButton(0, 46, composer, upCallback, arrowUpward, null, upLabel, null, false);
                SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
                String downLabel = MiscHelpers.stringResource(2131755826, composer);
                ImageVector arrowDownward = PosterRenderer.arrowDownward;
                if (arrowDownward == null) {
                    VectorBuilder imageVectorBuilder4 = new VectorBuilder("Filled.ArrowDownward", 24, 24, 24, 24, 0, 0, false, 96);
                    int fillType = ColorTokens.defaultFill;
                    SolidColor downFill = new SolidColor(BorderStroke.defaultColor);
                    PathBuilder pathBuilder4 = new PathBuilder(1);
                    pathBuilder4.moveTo(20, 12);
                    pathBuilder4.lineToRelative(-1.41f, -1.41f);
                    pathBuilder4.lineTo(13, 16.17f);
                    pathBuilder4.verticalLineTo(4);
                    pathBuilder4.horizontalLineToRelative(-2);
                    pathBuilder4.verticalLineToRelative(12.17f);
                    pathBuilder4.lineToRelative(-5.58f, -5.59f);
                    pathBuilder4.lineTo(4, 12);
                    pathBuilder4.lineToRelative(8, 8);
                    pathBuilder4.lineToRelative(8, -8);
                    pathBuilder4.close();
                    VectorBuilder.addPath(imageVectorBuilder4, pathBuilder4.nodes, 0, downFill);
                    arrowDownward = imageVectorBuilder4.build();
                    PosterRenderer.arrowDownward = arrowDownward;
                }
                composer.startGroup(1495767394);
                boolean downInvalid = composer.changedInstance(state) | composer.changed(server);
                Object downAction = composer.rememberedValue();
                if (downInvalid || downAction == ComposeConstants.EMPTY) {
                    downAction = new ServerMoveAction(state, server, 1);
                    composer.updateRememberedValue(downAction);
                }
                ActionCallback downCallback = (ActionCallback) downAction;
                composer.endGroup(false);
                TvComponents.dialogButton(0, 46, composer, downCallback, arrowDownward, null, downLabel, null, false);
            }
            composer.endGroup(false);

            // Remove row
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String removeLabel = MiscHelpers.stringResource(2131755792, composer);
            ImageVector removeIcon = SaveIcons.icon();
            composer.startGroup(1495776166);
            boolean removeInvalid = composer.changed(server);
            Object removeAction = composer.rememberedValue();
            if (removeInvalid || removeAction == ComposeConstants.EMPTY) {
                removeAction = new ServerStateAction(server, onRemove, 0);
                composer.updateRememberedValue(removeAction);
            }
            ActionCallback removeCallback = (ActionCallback) removeAction;
            composer.endGroup(false);
            TvComponents.dialogButton(0, 46, composer, removeCallback, removeIcon, null, removeLabel, null, false);

            // Last row, its callback is remembered once
            SpacerComposable.spacer(composer, SizeModifiers.height(composeTheme, gap));
            String lastLabel = MiscHelpers.stringResource(2131755281, composer);
            ImageVector lastIcon = ModifierUtils.icon();
            composer.startGroup(1495782598);
            // No inputs are checked. The DismissLambda built on the first pass, holding the
            // onDelete instance seen then, is reused for as long as this slot lives.
            Object lastAction = composer.rememberedValue();
            if (lastAction == ComposeConstants.EMPTY) {
                lastAction = new DismissLambda(12, onDelete);
                composer.updateRememberedValue(lastAction);
            }
            ActionCallback lastCallback = (ActionCallback) lastAction;
            composer.endGroup(false);
            // Unlike every other row, this one passes 1572864 as the first dialogButton argument
            // instead of 0.
            TvComponents.dialogButton(1572864, 46, composer, lastCallback, lastIcon, null, lastLabel, null, false);
        }
        return Unit.INSTANCE;
    }
}
