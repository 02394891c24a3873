/*
 * Renders one row of a settings list, chosen by the index fixed at construction and dispatched in
 * invoke. Each drawn row follows the same order. First comes the skip test, then
 * actions.prepareItem, then the title, subtitle and value strings are resolved and an icon is
 * picked. A click callback is then fetched from or stored into the composer's remembered slot
 * inside a replaceable group, and everything goes to a UiComponents row function. Values come from
 * settingsStore, mostly its prefs. Several vector icons are built on first use and kept in static
 * fields of helper classes, so all instances share them.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * Each instance draws exactly one row, picked by index. The list that creates these objects is
 * expected to pass a different index per item. Indexes 0 to 28 each have their own branch. Any
 * other value, negative ones included, falls through to the buffer-size row in the default branch.
 */
public final class SettingsItems2 implements ComposeLambda {

    /**
     * Read only by the switch in invoke. Because it is final, an instance keeps drawing the same
     * row for its whole life.
     */
    public final int index;
    /**
     * Every drawn row calls prepareItem on this object and hands it to the click callback it
     * builds. The two EPG rows also read isLocked from it to decide whether the row is enabled.
     */
    public final MainViewModel actions;
    /**
     * Source of every displayed value, through the prefs field or getters such as getSleepTimerMin
     * and getBufferSize. Only the callbacks built with this object as an argument list it among
     * the values that force the callback to be rebuilt.
     */
    public final SettingsStore settingsStore;

    /**
     * The parameters come in the order view model, settings, index, which differs from the field
     * order. Callers must pass the row index last.
     */
    public SettingsItems2(MainViewModel viewModel, SettingsStore settings, int index) {
        this.index = index;
        this.actions = viewModel;
        this.settingsStore = settings;
    }

    /**
     * Draws the EPG auto-free row as a ToggleOption, which gets the on/off state as display text
     * rather than as a boolean. Both the skip path and the draw path return Unit.INSTANCE, so
     * invoke can return this result directly.
     */
    private final Unit invoke$buildEpgAutoFreeItem(ItemScope item, Composer composer, int i) {
        // The scope is null-checked here and not read again anywhere in this method. It is part of
        // the signature only because the row is built inside an item scope.
        Checks.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this row
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Runs only on the draw path, before any string is resolved. A skipped row never calls
        // prepareItem.
        this.actions.prepareItem();
        // Computed once and used twice, for the callback and for ToggleOption's enabled argument,
        // so both see the same lock state within one pass.
        boolean itemEnabled = !this.actions.isLocked();
        String title = MiscHelpers.stringResource(2131755352, composer);
        String subtitle = MiscHelpers.stringResource(2131755353, composer);
        // Reads epg_auto_free with a default of true, so a fresh install resolves the first of the
        // two ids. The same pair of ids is used by the EPG flag row below.
        String value = MiscHelpers.stringResource(this.settingsStore.prefs.getBoolean("epg_auto_free", true) ? 2131756448 : 2131756447, composer);
        // This row takes no cached vector. It asks PainterFactory for its icon on every drawn
        // pass.
        ImageVector icon = PainterFactory.createEmptyIcon();
        // The key differs from every other group key in this class. That keeps this row's
        // remembered slot apart from the slots of other rows and branches.
        composer.startReplaceableGroup(1950066188);
        // The plain | operator makes all three changed calls run on every pass; with || the later
        // ones would be skipped once an earlier one returned true. itemEnabled is included because
        // the toggle below captures it. Without it, a lock-state change would leave the old
        // callback with a stale flag.
        boolean invalid = composer.changed(itemEnabled) | composer.changed(this.actions) | composer.changed(this.settingsStore);
        Object remembered = composer.rememberedValue();
        // A new callback is built only on the first pass, when the slot still holds
        // ComposeConstants.Empty, or when a checked input changed. Otherwise the same instance is
        // reused, so the row receives an identical callback object from pass to pass.
        if (invalid || remembered == ComposeConstants.Empty) {
            // EpgAutoFreeToggle serves both EPG rows. Its first argument is 0 here and 1 in the
            // flag row, and it also receives the enabled flag.
            remembered = new EpgAutoFreeToggle(0, this.actions, this.settingsStore, itemEnabled);
            composer.updateRememberedValue(remembered);
        }
        // Cast after the optional update, so a freshly built callback and a reused one go through
        // the same path.
        ActionCallback action = (ActionCallback) remembered;
        // The group closes before the row is drawn, so only the remembered lookup sits inside it
        // and ToggleOption's own work does not.
        composer.endReplaceableGroup(false);
        // The value string carries the on/off state. itemEnabled goes in the enabled position, and
        // the fourth argument is left null.
        UiComponents.ToggleOption(title, action, null, subtitle, value, icon, false, itemEnabled, false, 0, composer, 0, 836);
        return Unit.INSTANCE;
    }

    /**
     * Same structure as the auto-free row, but the on/off text comes from
     * settingsStore.isEpgGenius() rather than a direct prefs lookup.
     */
    private final Unit invoke$buildEpgAutoFreeFlagItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        // The lock check makes this row's enabled state follow actions in the same way as the
        // auto-free row.
        boolean itemEnabled = !this.actions.isLocked();
        String title = MiscHelpers.stringResource(2131755356, composer);
        String subtitle = MiscHelpers.stringResource(2131755357, composer);
        // Uses the same two resource ids as the auto-free row, so both rows show identical text
        // for the same state.
        String value = MiscHelpers.stringResource(this.settingsStore.isEpgGenius() ? 2131756448 : 2131756447, composer);
        ImageVector icon = PainterFactory.createEmptyIcon();
        // Its own key, distinct from the auto-free row's key, even though the remembered value is
        // the same class.
        composer.startReplaceableGroup(1950097544);
        boolean invalid = composer.changed(itemEnabled) | composer.changed(this.actions) | composer.changed(this.settingsStore);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // Selector 1 separates this callback from the auto-free row's instance, which uses
            // selector 0.
            remembered = new EpgAutoFreeToggle(1, this.actions, this.settingsStore, itemEnabled);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        // Identical call shape to the auto-free row. Only the strings, group key and selector
        // differ.
        UiComponents.ToggleOption(title, action, null, subtitle, value, icon, false, itemEnabled, false, 0, composer, 0, 836);
        return Unit.INSTANCE;
    }

    /**
     * Draws the stream-backup toggle. The state is passed as a boolean to ToggleRow, and the icon
     * is a vector built once and kept in a static field.
     */
    private final Unit invoke$buildStreamBackupItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755655, composer);
        String subtitle = MiscHelpers.stringResource(2131755656, composer);
        // Defaults to true when stream_backup has never been written, so the toggle starts on.
        boolean isOn = this.settingsStore.prefs.getBoolean("stream_backup", true);
        // Build the icon once and cache it
        ImageVector icon = MiscHelpers.settingsBackupRestoreIcon;
        // Null only until the first time any instance reaches this line. After that every pass and
        // every instance reuses the stored vector.
        if (icon == null) {
            // The path coordinates below all fall within 0 to 24, matching the four 24-unit
            // dimensions given here.
            VectorBuilder builder = new VectorBuilder("Filled.SettingsBackupRestore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            // One solid brush, taken from IconColors.black, fills the whole path.
            SolidColor brush = new SolidColor(IconColors.black);
            // Worked trace of the first subpath: the relative curve from (14,12) ends at (12,10),
            // the next segment ends at (10,12), the next at (12,14) and the last at (14,12). That
            // brings the point back to the start before close.
            PathBuilder path = PathBuilder.startAt(14.0F, 12.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            // Closing here ends the first subpath, so the moveTo that follows begins a separate
            // one at (12,3).
            path.close();
            path.moveTo(12.0F, 3.0F);
            // From (12,3), the relative offset (-9,9) puts this curve's end point at (3,12).
            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.lineTo(0.0F, 12.0F);
            path.lineToRelative(4.0F, 4.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.lineTo(5.0F, 12.0F);
            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
            path.curveToRelative(-1.51F, 0.0F, -2.91F, -0.49F, -4.06F, -1.3F);
            path.lineToRelative(-1.42F, 1.44F);
            path.curveTo(8.04F, 20.3F, 9.94F, 21.0F, 12.0F, 21.0F);
            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
            path.close();
            // Only the nodes recorded so far go into the vector. Any path command added after this
            // call would not appear in the icon.
            VectorBuilder.addPath(builder, path.nodes, 0, brush);
            icon = builder.build();
            // Stored only after build returns. If building throws, the cache stays null and the
            // next drawn pass tries again.
            MiscHelpers.settingsBackupRestoreIcon = icon;
        }
        composer.startReplaceableGroup(1211736144);
        // Only actions and settingsStore are checked, because those are the objects
        // StreamBackupToggle receives along with a constant.
        boolean invalid = composer.changed(this.actions) | composer.changed(this.settingsStore);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // The trailing 0 is a fixed argument, so only the two checked objects can make a
            // rebuilt callback differ from the old one.
            remembered = new StreamBackupToggle(this.actions, this.settingsStore, 0);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        // Unlike the EPG rows, this row passes its state as the isOn boolean and no value text.
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the connect-timeout row as a ValueRow that shows the stored number through a formatted
     * string.
     */
    private final Unit invoke$buildConnectTimeoutItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755616, composer);
        String subtitle = MiscHelpers.stringResource(2131755617, composer);
        // With no stored value, getInt returns 15, which becomes the single format argument. The
        // same format id is used by the read-timeout, panels-timeout and fullscreen rows.
        String value = MiscHelpers.formattedStringResource(2131756449, new Object[]{this.settingsStore.prefs.getInt("net_connect_timeout_sec", 15)}, composer);
        // Shares this icon getter with the panels-timeout row in case 3.
        ImageVector icon = PackedFloats.getTimeoutIcon();
        composer.startReplaceableGroup(1211770714);
        // Only actions is checked, because ActionTask receives only actions and a constant.
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 12. No two ActionTask instances in this class use the same
            // selector.
            remembered = new ActionTask(this.actions, 12);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        // Title, value text and callback come first. The subtitle goes in the fifth position, with
        // null before it.
        UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
        return Unit.INSTANCE;
    }

    /**
     * Draws the read-timeout row. It has the same shape as the connect-timeout row, but reads a
     * different key and defaults to 30.
     */
    private final Unit invoke$buildReadTimeoutItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755642, composer);
        String subtitle = MiscHelpers.stringResource(2131755643, composer);
        // With no stored value, the formatted text is built from 30.
        String value = MiscHelpers.formattedStringResource(2131756449, new Object[]{this.settingsStore.prefs.getInt("net_read_timeout_sec", 30)}, composer);
        // The same timer icon getter is used by cases 2 and 9.
        ImageVector icon = ComposerUtils.getTimerIcon();
        composer.startReplaceableGroup(1211791313);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 13.
            remembered = new ActionTask(this.actions, 13);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
        return Unit.INSTANCE;
    }

    /**
     * Draws the follow-redirects toggle, which reads net_follow_redirects with a default of true.
     */
    private final Unit invoke$buildFollowRedirectsItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755623, composer);
        String subtitle = MiscHelpers.stringResource(2131755624, composer);
        boolean isOn = this.settingsStore.prefs.getBoolean("net_follow_redirects", true);
        // Build the icon once and cache it
        ImageVector icon = DrawableUtils.autorenewIcon;
        if (icon == null) {
            // The first time any instance reaches this line, it builds the vector named
            // Filled.Autorenew and stores it in DrawableUtils.autorenewIcon.
            VectorBuilder builder = new VectorBuilder("Filled.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            SolidColor brush = new SolidColor(IconColors.black);
            // Starts an empty builder, unlike the startAt form used elsewhere, so the first
            // command must be the moveTo below.
            PathBuilder path = new PathBuilder(1);
            // Worked trace: from (12,6), the vertical offset 3 reaches (12,9), then (16,5), then
            // (12,1), and the next vertical offset 3 reaches (12,4).
            path.moveTo(12.0F, 6.0F);
            path.verticalLineToRelative(3.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.lineToRelative(-4.0F, -4.0F);
            path.verticalLineToRelative(3.0F);
            path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
            path.curveToRelative(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
            path.lineTo(6.7F, 14.8F);
            path.curveToRelative(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
            path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
            path.close();
            // Second subpath, begun with an absolute move after the close above.
            path.moveTo(18.76F, 7.74F);
            path.lineTo(17.3F, 9.2F);
            path.curveToRelative(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
            path.verticalLineToRelative(-3.0F);
            path.lineToRelative(-4.0F, 4.0F);
            path.lineToRelative(4.0F, 4.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
            path.curveToRelative(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
            path.close();
            // Adds the two closed subpaths, filled with the single brush.
            VectorBuilder.addPath(builder, path.nodes, 0, brush);
            icon = builder.build();
            // The cache field is shared by every instance, so the vector is built at most once
            // unless build fails.
            DrawableUtils.autorenewIcon = icon;
        }
        composer.startReplaceableGroup(1211810735);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 14.
            remembered = new ActionTask(this.actions, 14);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the proxy toggle. It reads proxy_enabled with a default of false, so the toggle starts
     * off.
     */
    private final Unit invoke$buildProxyItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755634, composer);
        String subtitle = MiscHelpers.stringResource(2131755635, composer);
        boolean isOn = this.settingsStore.prefs.getBoolean("proxy_enabled", false);
        // Build the icon once and cache it
        ImageVector icon = NetworkIcons.routerIcon;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Router", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            SolidColor brush = new SolidColor(IconColors.black);
            PathBuilder path = new PathBuilder(1);
            // The first of several subpaths. Each one starts with an absolute move and ends with
            // close.
            path.moveTo(20.2F, 5.9F);
            path.lineToRelative(0.8F, -0.8F);
            path.curveTo(19.6F, 3.7F, 17.8F, 3.0F, 16.0F, 3.0F);
            path.reflectiveCurveToRelative(-3.6F, 0.7F, -5.0F, 2.1F);
            path.lineToRelative(0.8F, 0.8F);
            path.curveTo(13.0F, 4.8F, 14.5F, 4.2F, 16.0F, 4.2F);
            path.reflectiveCurveToRelative(3.0F, 0.6F, 4.2F, 1.7F);
            path.close();
            path.moveTo(19.3F, 6.7F);
            path.curveToRelative(-0.9F, -0.9F, -2.1F, -1.4F, -3.3F, -1.4F);
            path.reflectiveCurveToRelative(-2.4F, 0.5F, -3.3F, 1.4F);
            path.lineToRelative(0.8F, 0.8F);
            path.curveToRelative(0.7F, -0.7F, 1.6F, -1.0F, 2.5F, -1.0F);
            path.curveToRelative(0.9F, 0.0F, 1.8F, 0.3F, 2.5F, 1.0F);
            path.lineToRelative(0.8F, -0.8F);
            path.close();
            // This subpath mixes absolute lineTo with relative horizontal and vertical steps. The
            // current point at each relative step is the end of the previous command.
            path.moveTo(19.0F, 13.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(17.0F, 9.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(4.0F);
            path.lineTo(5.0F, 13.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(4.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // The first of three small closed subpaths that follow one another.
            path.moveTo(8.0F, 18.0F);
            path.lineTo(6.0F, 18.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            PathBuilder.moveHorizontalVertical(path, 11.5F, 18.0F, -2.0F, -2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(15.0F, 18.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // All subpaths recorded above become one path with one brush.
            VectorBuilder.addPath(builder, path.nodes, 0, brush);
            icon = builder.build();
            NetworkIcons.routerIcon = icon;
        }
        composer.startReplaceableGroup(1211860991);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 15.
            remembered = new ActionTask(this.actions, 15);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the parental hide-adult toggle. It reads parental_hide_adult with a default of false
     * and takes its icon from ButtonBox.getHideIcon.
     */
    private final Unit invoke$buildParentalHideAdultItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755757, composer);
        String subtitle = MiscHelpers.stringResource(2131755758, composer);
        // Defaults to false, so the toggle starts off.
        boolean isOn = this.settingsStore.prefs.getBoolean("parental_hide_adult", false);
        ImageVector icon = ButtonBox.getHideIcon();
        composer.startReplaceableGroup(676294656);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 19.
            remembered = new ActionTask(this.actions, 19);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the parental playback toggle, which reads parental_require_playback.
     */
    private final Unit invoke$buildParentalRequirePlaybackItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755772, composer);
        String subtitle = MiscHelpers.stringResource(2131755773, composer);
        // Unlike the other parental sub-rows, this one defaults to true.
        boolean isOn = this.settingsStore.prefs.getBoolean("parental_require_playback", true);
        ImageVector icon = PackedFloats.getPlaybackIcon();
        composer.startReplaceableGroup(676312664);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 20.
            remembered = new ActionTask(this.actions, 20);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the parental settings toggle. It reads parental_require_settings with a default of
     * false.
     */
    private final Unit invoke$buildParentalRequireSettingsItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755774, composer);
        String subtitle = MiscHelpers.stringResource(2131755775, composer);
        boolean isOn = this.settingsStore.prefs.getBoolean("parental_require_settings", false);
        // Takes its icon from TextComposable.getSettingsIcon on each drawn pass.
        ImageVector icon = TextComposable.getSettingsIcon();
        composer.startReplaceableGroup(676332376);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 21.
            remembered = new ActionTask(this.actions, 21);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Shows a label picked from SettingsScreens.sizeLabels by the subtitle size from
     * settingsStore. This row has a title but no subtitle.
     */
    private final Unit invoke$buildLocaleItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131756016, composer);
        // The index is clamped to the range 0 to 4 before lookup. A stored size of 7 gives 4, and
        // a stored size of -2 gives 0. sizeLabels needs an entry at each of those five positions.
        String value = (String) SettingsScreens.sizeLabels.get(RangesKt.coerceIn(this.settingsStore.getSubtitleSize(), 0, 4));
        ImageVector icon = ComposableLambdas.getDecoderIcon();
        composer.startReplaceableGroup(-81715899);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 22.
            remembered = new ActionTask(this.actions, 22);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        // The subtitle position is null. The last argument matches the default branch, the other
        // ValueRow call without a subtitle.
        UiComponents.ValueRow(title, value, action, null, null, icon, false, composer, 0, 88);
        return Unit.INSTANCE;
    }

    /**
     * Draws the AFR-enabled toggle. It reads afr_enabled with a default of false.
     */
    private final Unit invoke$buildAfrEnabledItem(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755961, composer);
        String subtitle = MiscHelpers.stringResource(2131755968, composer);
        boolean isOn = this.settingsStore.prefs.getBoolean("afr_enabled", false);
        // Uses the same icon getter as the AFR 50/60 row that follows.
        ImageVector icon = ViewModelUtils.getAfrIcon();
        composer.startReplaceableGroup(-81429160);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 23.
            remembered = new ActionTask(this.actions, 23);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * Draws the afr_only_5060 toggle, which also defaults to false. It has its own title, subtitle
     * and callback but shares the AFR icon.
     */
    private final Unit invoke$buildAfrOnly5060Item(ItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.actions.prepareItem();
        String title = MiscHelpers.stringResource(2131755962, composer);
        String subtitle = MiscHelpers.stringResource(2131755963, composer);
        boolean isOn = this.settingsStore.prefs.getBoolean("afr_only_5060", false);
        ImageVector icon = ViewModelUtils.getAfrIcon();
        composer.startReplaceableGroup(-81395942);
        boolean invalid = composer.changed(this.actions);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeConstants.Empty) {
            // ActionTask selector 24.
            remembered = new ActionTask(this.actions, 24);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback action = (ActionCallback) remembered;
        composer.endReplaceableGroup(false);
        UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
        return Unit.INSTANCE;
    }

    /**
     * The arguments arrive untyped. scopeArg must be an ItemScope, composerArg a Composer
     * and changedArg a Number, or the casts throw ClassCastException. The result is always
     * Unit.INSTANCE, whether the row was drawn or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each index renders one settings row
        switch (this.index) {
            // Row 0 is drawn inline rather than through a helper method. It is a toggle for
            // show_group with a default of false.
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Any Number works here because only intValue is read, so an Integer or a Long
                // carrying the flags gives the same result.
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                // Same skip rule as in the helpers. With flags of 16 and a skipping composer,
                // nothing below runs except the return.
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755068, composer);
                    String subtitle = MiscHelpers.stringResource(2131755069, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_group", false);
                    ImageVector icon = BundleUtils.getGroupIcon();
                    composer.startReplaceableGroup(-618244147);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 20. ItemAction selectors are all distinct within
                        // this class, and they are independent of ActionTask's selectors, which
                        // also include 20.
                        remembered = new ItemAction(this.actions, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 1 is a toggle for show_list_name with a default of false. It uses the same group
            // icon as row 0.
            case 1: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755078, composer);
                    String subtitle = MiscHelpers.stringResource(2131755079, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_list_name", false);
                    ImageVector icon = BundleUtils.getGroupIcon();
                    composer.startReplaceableGroup(-618228219);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 21.
                        remembered = new ItemAction(this.actions, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 2 is a toggle for show_next_program with a default of false. It uses the timer
            // icon.
            case 2: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755082, composer);
                    String subtitle = MiscHelpers.stringResource(2131755083, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_next_program", false);
                    ImageVector icon = ComposerUtils.getTimerIcon();
                    composer.startReplaceableGroup(-618212533);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 22.
                        remembered = new ItemAction(this.actions, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 3 shows the panels timeout and hands a fixed list of choices to its callback.
            case 3: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    // The list is rebuilt on every drawn pass but captured only when the callback
                    // is rebuilt. Since its contents never change, a reused callback still holds
                    // the same five choices.
                    List<Integer> options = Lists.asImmutableList(new Integer[]{3, 5, 8, 12, 20});
                    String title = MiscHelpers.stringResource(2131755084, composer);
                    String subtitle = MiscHelpers.stringResource(2131755085, composer);
                    // Defaults to 5, which is one of the choices. The stored number is shown
                    // without being checked against the list, so a stored 7 would display as 7.
                    String value = MiscHelpers.formattedStringResource(2131756449, new Object[]{this.settingsStore.prefs.getInt("panels_timeout", 5)}, composer);
                    ImageVector icon = PackedFloats.getTimeoutIcon();
                    composer.startReplaceableGroup(-618187474);
                    // settingsStore is checked because OptionPickerAction receives it. With |,
                    // both changed calls run whatever the first one returns.
                    boolean invalid = composer.changed(this.settingsStore) | composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // OptionPickerAction selector 0, with the five-value list.
                        remembered = new OptionPickerAction(0, this.actions, this.settingsStore, options);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
                }
                return Unit.INSTANCE;
            }
            // Row 4 shows the fullscreen switch timeout. Its text depends on whether the stored
            // value is positive.
            case 4: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    // The choices include 0, which makes the row take the first branch below.
                    List<Integer> options = Lists.asImmutableList(new Integer[]{0, 3, 5, 10});
                    String title = MiscHelpers.stringResource(2131755092, composer);
                    String subtitle = MiscHelpers.stringResource(2131755093, composer);
                    String value;
                    // Worked trace: a stored 0, the default, or any negative value takes the
                    // plain-string branch. A stored 5 goes to the formatted branch and shows 5.
                    if (this.settingsStore.prefs.getInt("fullscreen_switch_timeout_sec", 0) <= 0) {
                        // Resolves the same id that the EPG rows show for a false state, under its
                        // own group key.
                        value = ComposeOutlines.groupedStringResource(composer, -1983267576, 2131756447, composer, false);
                    } else {
                        // Wrapping this lookup in a group with a different key keeps the two
                        // branches' slots apart when the value crosses zero.
                        composer.startReplaceableGroup(-1983179226);
                        // Reads the pref a second time instead of reusing the earlier read. Both
                        // reads use the default 0.
                        value = MiscHelpers.formattedStringResource(2131756449, new Object[]{this.settingsStore.prefs.getInt("fullscreen_switch_timeout_sec", 0)}, composer);
                        composer.endReplaceableGroup(false);
                    }
                    // Build the icon once and cache it
                    ImageVector icon = UiHelpers.fullscreenIcon;
                    // The fullscreen vector is built only when UiHelpers.fullscreenIcon is still
                    // null.
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColor brush = new SolidColor(IconColors.black);
                        PathBuilder path = new PathBuilder(1);
                        // The first of four closed corner subpaths. Each begins with its own move.
                        path.moveTo(7.0F, 14.0F);
                        path.lineTo(5.0F, 14.0F);
                        path.verticalLineToRelative(5.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 17.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.close();
                        path.moveTo(5.0F, 10.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(10.0F, 5.0F);
                        PathBuilder.lineAndClose(path, 5.0F, 5.0F, 5.0F);
                        PathBuilder.moveHorizontalVertical(path, 17.0F, 17.0F, -3.0F, 2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.close();
                        path.moveTo(14.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(19.0F, 5.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.close();
                        // The corner subpaths become a single path with one brush.
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        UiHelpers.fullscreenIcon = icon;
                    }
                    composer.startReplaceableGroup(-618156062);
                    boolean invalid = composer.changed(this.settingsStore) | composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // OptionPickerAction selector 1, with this row's four choices.
                        remembered = new OptionPickerAction(1, this.actions, this.settingsStore, options);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
                }
                return Unit.INSTANCE;
            }
            // Row 5 shows the sleep timer, read through settingsStore.getSleepTimerMin rather than
            // a direct prefs key.
            case 5: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    // Five choices, starting with 0.
                    List<Integer> options = Lists.asImmutableList(new Integer[]{0, 15, 30, 60, 90});
                    String title = MiscHelpers.stringResource(2131755089, composer);
                    String subtitle = MiscHelpers.stringResource(2131755090, composer);
                    String value;
                    // Worked trace: 0 or less takes the plain-string branch, and 30 goes to the
                    // formatted branch. The getter is called again inside that branch.
                    if (this.settingsStore.getSleepTimerMin() <= 0) {
                        value = ComposeOutlines.groupedStringResource(composer, -1982299384, 2131756447, composer, false);
                    } else {
                        composer.startReplaceableGroup(-1982211437);
                        // Uses format id 2131756446, while the timeout rows whose keys end in _sec
                        // use 2131756449.
                        value = MiscHelpers.formattedStringResource(2131756446, new Object[]{this.settingsStore.getSleepTimerMin()}, composer);
                        composer.endReplaceableGroup(false);
                    }
                    ImageVector icon = ViewModelUtils.getSleepIcon();
                    composer.startReplaceableGroup(-618125388);
                    boolean invalid = composer.changed(this.settingsStore) | composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // OptionPickerAction selector 2.
                        remembered = new OptionPickerAction(2, this.actions, this.settingsStore, options);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
                }
                return Unit.INSTANCE;
            }
            // Row 6 is a toggle for fx_aurora with a default of true. Its icon comes from
            // SpacerComposable.getAuroraIcon.
            case 6: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755060, composer);
                    String subtitle = MiscHelpers.stringResource(2131755061, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("fx_aurora", true);
                    ImageVector icon = SpacerComposable.getAuroraIcon();
                    composer.startReplaceableGroup(-618309139);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 23.
                        remembered = new ItemAction(this.actions, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 7 is a toggle for fx_neon with a default of true. Its icon is a vector built
            // once and stored in ComposerUtils.lightbulbIcon.
            case 7: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755080, composer);
                    String subtitle = MiscHelpers.stringResource(2131755081, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("fx_neon", true);
                    // Build the icon once and cache it
                    ImageVector icon = ComposerUtils.lightbulbIcon;
                    // Null until the first drawn pass of row 7 in any instance.
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColor brush = new SolidColor(IconColors.black);
                        // Worked trace: starting at (9,21), the first relative curve ends at
                        // (10,22), and the horizontal step of 4 reaches (14,22).
                        PathBuilder path = PathBuilder.startAt(9.0F, 21.0F);
                        path.curveToRelative(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-1.0F);
                        path.lineTo(9.0F, 20.0F);
                        path.verticalLineToRelative(1.0F);
                        path.close();
                        // Second subpath, starting at (12,2) after the first one closes.
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(8.1F, 2.0F, 5.0F, 5.1F, 5.0F, 9.0F);
                        path.curveToRelative(0.0F, 2.4F, 1.2F, 4.5F, 3.0F, 5.7F);
                        path.lineTo(8.0F, 17.0F);
                        path.curveToRelative(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.curveToRelative(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-2.3F);
                        path.curveToRelative(1.8F, -1.3F, 3.0F, -3.4F, 3.0F, -5.7F);
                        path.curveToRelative(0.0F, -3.9F, -3.1F, -7.0F, -7.0F, -7.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        // Stored only after a successful build, so a failed build is retried on
                        // the next pass.
                        ComposerUtils.lightbulbIcon = icon;
                    }
                    composer.startReplaceableGroup(-618292385);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 24.
                        remembered = new ItemAction(this.actions, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 8 is a toggle for fx_ambilight with a default of true. It shares the image icon
            // getter with row 13.
            case 8: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755058, composer);
                    String subtitle = MiscHelpers.stringResource(2131755059, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("fx_ambilight", true);
                    ImageVector icon = UiHelpers.getImageIcon();
                    composer.startReplaceableGroup(-618275873);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 25.
                        remembered = new ItemAction(this.actions, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 9 is a toggle for show_clock with a default of false. It uses the timer icon.
            case 9: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755062, composer);
                    String subtitle = MiscHelpers.stringResource(2131755063, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_clock", false);
                    ImageVector icon = ComposerUtils.getTimerIcon();
                    composer.startReplaceableGroup(-618259521);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 26.
                        remembered = new ItemAction(this.actions, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 10 is a toggle for ch_highlight_current with a default of true. Its vector is
            // cached in Checks.highlightIcon.
            case 10: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755176, composer);
                    String subtitle = MiscHelpers.stringResource(2131755175, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("ch_highlight_current", true);
                    // Build the icon once and cache it
                    ImageVector icon = Checks.highlightIcon;
                    // Built once for all instances. Later passes reuse the stored vector.
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Highlight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColor brush = new SolidColor(IconColors.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(6.0F, 14.0F);
                        path.lineToRelative(3.0F, 3.0F);
                        path.verticalLineToRelative(5.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.lineToRelative(3.0F, -3.0F);
                        // Absolute vertical and horizontal moves here, unlike the relative steps
                        // before them. They bring the point back to (6,14) before close.
                        path.verticalLineTo(9.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineTo(14.0F);
                        path.close();
                        PathBuilder.moveHorizontalVertical(path, 11.0F, 2.0F, 2.0F, 3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineTo(2.0F);
                        path.close();
                        // The first of two matching side subpaths. Each is closed by the helper
                        // call that follows it.
                        path.moveTo(3.5F, 5.88F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineToRelative(2.12F, 2.12F);
                        PathBuilder.twoLinesAndClose(path, 5.62F, 8.0F, 3.5F, 5.88F);
                        path.moveTo(16.96F, 6.59F);
                        path.lineToRelative(2.12F, -2.12F);
                        path.lineToRelative(1.41F, 1.41F);
                        PathBuilder.twoLinesAndClose(path, 18.38F, 8.0F, 16.96F, 6.59F);
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        Checks.highlightIcon = icon;
                    }
                    composer.startReplaceableGroup(-714589799);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ItemAction selector 29.
                        remembered = new ItemAction(this.actions, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 11 shows ch_recent_count, which defaults to 12, as a plain number.
            case 11: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755183, composer);
                    String subtitle = MiscHelpers.stringResource(2131755182, composer);
                    // String.valueOf turns the int straight into text without a formatted
                    // resource, so an unset pref displays as 12.
                    String value = String.valueOf(this.settingsStore.prefs.getInt("ch_recent_count", 12));
                    ImageVector icon = CoroutineBuilders.getRecentIcon();
                    composer.startReplaceableGroup(-714571329);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 0.
                        remembered = new ActionTask(this.actions, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ValueRow(title, value, action, null, subtitle, icon, false, composer, 0, 72);
                }
                return Unit.INSTANCE;
            }
            // Row 12 is a toggle for ch_animated_scroll with a default of true. Its vector is
            // cached in Checks.animationIcon.
            case 12: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755167, composer);
                    String subtitle = MiscHelpers.stringResource(2131755166, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("ch_animated_scroll", true);
                    // Build the icon once and cache it
                    ImageVector icon = Checks.animationIcon;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Animation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColor brush = new SolidColor(IconColors.black);
                        // Worked trace: starting at (15,2), the first relative curve ends at
                        // (8.78,5.78), and the next one at (5.78,8.78).
                        PathBuilder path = PathBuilder.startAt(15.0F, 2.0F);
                        path.curveToRelative(-2.71F, 0.0F, -5.05F, 1.54F, -6.22F, 3.78F);
                        path.curveToRelative(-1.28F, 0.67F, -2.34F, 1.72F, -3.0F, 3.0F);
                        path.curveTo(3.54F, 9.95F, 2.0F, 12.29F, 2.0F, 15.0F);
                        path.curveToRelative(0.0F, 3.87F, 3.13F, 7.0F, 7.0F, 7.0F);
                        path.curveToRelative(2.71F, 0.0F, 5.05F, -1.54F, 6.22F, -3.78F);
                        path.curveToRelative(1.28F, -0.67F, 2.34F, -1.72F, 3.0F, -3.0F);
                        path.curveTo(20.46F, 14.05F, 22.0F, 11.71F, 22.0F, 9.0F);
                        path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.close();
                        // Each of the following subpaths starts with an absolute move and is
                        // closed before the next move.
                        path.moveTo(9.0F, 20.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.curveToRelative(0.0F, -1.12F, 0.37F, -2.16F, 1.0F, -3.0F);
                        path.curveToRelative(0.0F, 3.87F, 3.13F, 7.0F, 7.0F, 7.0F);
                        path.curveToRelative(-0.84F, 0.63F, -1.88F, 1.0F, -3.0F, 1.0F);
                        path.close();
                        path.moveTo(12.0F, 17.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.curveToRelative(0.0F, -1.12F, 0.37F, -2.16F, 1.0F, -3.0F);
                        path.curveToRelative(0.0F, 3.86F, 3.13F, 6.99F, 7.0F, 7.0F);
                        path.curveToRelative(-0.84F, 0.63F, -1.88F, 1.0F, -3.0F, 1.0F);
                        path.close();
                        path.moveTo(16.7F, 13.7F);
                        path.curveToRelative(-0.53F, 0.19F, -1.1F, 0.3F, -1.7F, 0.3F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.curveToRelative(0.0F, -0.6F, 0.11F, -1.17F, 0.3F, -1.7F);
                        path.curveToRelative(0.53F, -0.19F, 1.1F, -0.3F, 1.7F, -0.3F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                        path.curveToRelative(0.0F, 0.6F, -0.11F, 1.17F, -0.3F, 1.7F);
                        path.close();
                        path.moveTo(19.0F, 12.0F);
                        path.curveToRelative(0.0F, -3.86F, -3.13F, -6.99F, -7.0F, -7.0F);
                        path.curveToRelative(0.84F, -0.63F, 1.87F, -1.0F, 3.0F, -1.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                        path.curveToRelative(0.0F, 1.12F, -0.37F, 2.16F, -1.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        // Once stored, every instance drawing row 12 skips the build block.
                        Checks.animationIcon = icon;
                    }
                    composer.startReplaceableGroup(-714552555);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 1.
                        remembered = new ActionTask(this.actions, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 13 is a toggle for show_logos with a default of true. It uses the same image
            // icon getter as row 8.
            case 13: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755188, composer);
                    String subtitle = MiscHelpers.stringResource(2131755187, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_logos", true);
                    ImageVector icon = UiHelpers.getImageIcon();
                    composer.startReplaceableGroup(-714534709);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 2.
                        remembered = new ActionTask(this.actions, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 14 is a toggle for show_numbers with a default of true. Its icon comes from
            // TextComposable.getNumberIcon.
            case 14: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755190, composer);
                    String subtitle = MiscHelpers.stringResource(2131755189, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("show_numbers", true);
                    ImageVector icon = TextComposable.getNumberIcon();
                    composer.startReplaceableGroup(-714517041);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 3.
                        remembered = new ActionTask(this.actions, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Rows 15 to 21 and 23 to 28 delegate to the private helpers. Each helper repeats the
            // skip test and returns Unit.INSTANCE itself.
            case 15: {
                // The casts happen here, before the helper runs. An argument of the wrong type
                // throws before any row work starts.
                return this.invoke$buildEpgAutoFreeItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 16: {
                return this.invoke$buildEpgAutoFreeFlagItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 17: {
                return this.invoke$buildStreamBackupItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 18: {
                return this.invoke$buildConnectTimeoutItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 19: {
                return this.invoke$buildReadTimeoutItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 20: {
                return this.invoke$buildFollowRedirectsItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 21: {
                return this.invoke$buildProxyItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            // Row 22 is drawn inline. It is the parental master toggle, which reads
            // parental_enabled with a default of false and uses the shield icon.
            case 22: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755751, composer);
                    String subtitle = MiscHelpers.stringResource(2131755752, composer);
                    boolean isOn = this.settingsStore.prefs.getBoolean("parental_enabled", false);
                    ImageVector icon = ParentalIcons.getShieldIcon();
                    composer.startReplaceableGroup(676242428);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 18. This value falls between the network rows' 15
                        // and the parental sub-rows' 19 to 21.
                        remembered = new ActionTask(this.actions, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    UiComponents.ToggleRow(title, isOn, action, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            // Row 23 is the hide-adult toggle, drawn by its helper.
            case 23: {
                return this.invoke$buildParentalHideAdultItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 24: {
                return this.invoke$buildParentalRequirePlaybackItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 25: {
                return this.invoke$buildParentalRequireSettingsItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            // Row 26 shows the clamped subtitle-size label, drawn by its helper.
            case 26: {
                return this.invoke$buildLocaleItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            // Rows 27 and 28 are the two AFR toggles.
            case 27: {
                return this.invoke$buildAfrEnabledItem((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            case 28: {
                return this.invoke$buildAfrOnly5060Item((ItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
            }
            // Reached by any index other than 0 to 28. It shows the buffer size, with a title but
            // no subtitle.
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(scope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.actions.prepareItem();
                    String title = MiscHelpers.stringResource(2131755981, composer);
                    // The buffer size's label field is passed in the position where other rows
                    // pass a resource id, so this row's text follows getBufferSize on each drawn
                    // pass.
                    String value = MiscHelpers.stringResource(this.settingsStore.getBufferSize().label, composer);
                    ImageVector icon = PackedFloats.getListIcon();
                    composer.startReplaceableGroup(-81381079);
                    boolean invalid = composer.changed(this.actions);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // ActionTask selector 25, the highest ActionTask selector in this class.
                        remembered = new ActionTask(this.actions, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    composer.endReplaceableGroup(false);
                    // Null subtitle, using the same trailing argument as the subtitle-size row,
                    // which also passes no subtitle.
                    UiComponents.ValueRow(title, value, action, null, null, icon, false, composer, 0, 88);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
