/*
 * Renders one row of a settings list, picking one of thirteen branches by the index fixed at
 * construction: 0 through 11, plus a default for every other value. Each branch follows the same
 * path. It casts the three arguments, rejects a null item scope and may take the skip path.
 * Otherwise it calls scope.onItemCompose, loads a title and description, and turns a value from
 * SettingsStore into display text. It then obtains an icon and a click action bound to the shared
 * callback, and hands all of it to UiComponents.ToggleOption. Three icons are built lazily into
 * static fields that every instance reads and writes. Each action is looked up through the
 * composer and created only when the sentinel comes back.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no state beyond its four constructor arguments. invoke reads them on every call and
 * changes none of them, so a single instance gives the same branch each time it is invoked.
 */
public final class SettingsItemRenderer implements ComposeLambda {
    /**
     * Chooses the branch in invoke. Values 0 to 11 have their own branches; any other value,
     * including a negative one, falls through to the default branch, which shows the recording
     * size limit.
     */
    public final int index;
    /**
     * Its onItemCompose method is called first on every composing path, before any string or
     * setting is read, and never on the skip path.
     */
    public final MainViewModel scope;
    /**
     * Supplies every displayed value, read fresh on each composing pass. Some branches read its
     * preferences object by key directly; others call typed getters such as getProxyPort or
     * getChNumbering.
     */
    public final SettingsStore settings;
    /**
     * Captured by the action object each branch builds. Every branch pairs it with its own integer
     * tag (11, 13 and 14 in ActionLambda; 4 to 10 and 29 in StateSetterAction; 17 and 18 in
     * ResetLambda), so rows share one state while each action carries a distinct tag.
     */
    public final MutableState callback;

    /**
     * Takes index as the last parameter even though it is the first field declared, so call sites
     * must pass the MainViewModel, store and state first.
     */
    public SettingsItemRenderer(MainViewModel scope, SettingsStore settings, MutableState callback, int index) {
        this.index = index;
        this.scope = scope;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        // Shared fallback for the string reads in branches 0, 1, 5 and 7. When getString returns
        // null it stays empty, so the blank check that follows shows the fallback resource.
        String value = "";
        Unit unit = Unit.INSTANCE;
        MutableState callback = this.callback;
        // Sentinel compared by identity with the object the composer returns; only when the two
        // are the same object does a branch build a fresh action.
        EmptyKey emptyKey = ComposeConstants.EMPTY;
        SettingsStore settings = this.settings;
        MainViewModel scope = this.scope;
        switch (index) {
            case 0:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Rejects a null item scope with the name "$this$item" before any other work;
                    // apart from this check the scope is not used in the branch.
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is
                    // clear. For example, changed = 0x10 gives 16 and, if composer.E() also
                    // returns true, takes the V() path with no reads. changed = 0x11 gives 17 and
                    // always composes.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755193, composer);
                        String description = MiscHelpers.stringResource(2131755192, composer);
                        // The preference read and fallback choice sit between composer.a0 with a
                        // branch-specific integer and the matching composer.p(false); every a0
                        // call in this method is followed by such a p(false), so edits should keep
                        // each pair together.
                        composer.a0(-714652346);
                        // Missing key gives the empty default; a null result leaves value as the
                        // empty string set at the top of invoke.
                        String stored = settings.preferences.getString("ch_strip_prefixes", "");
                        if (stored != null) {
                            value = stored;
                        }
                        // Text that StringUtil.isBlank reports as blank is replaced by resource
                        // 2131755197. Any other stored text, for example "Re: ", is shown exactly
                        // as stored.
                        String displayValue = StringUtil.isBlank(value) ? MiscHelpers.stringResource(2131755197, composer) : value;
                        composer.p(false);
                        // The icon is cached in the static ComposeHelpers.filledIcon. The first
                        // pass that finds it null builds it, and every later pass, from this
                        // instance or any other, reuses the stored vector.
                        ImageVector icon = ComposeHelpers.filledIcon;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Title", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTintBlendMode = ColorTokens.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorConstants.black);
                            // Traces one closed outline on the 24-unit grid: a bar from x 5 to 19
                            // between y 4 and 7, with a 3-unit-wide stem from x 10.5 to 13.5
                            // running down to y 19. The steps go (5,4), (5,7), (10.5,7),
                            // (10.5,19), (13.5,19), (13.5,7), (19,7), (19,4), then close.
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(5.0F, 4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(5.5F);
                            path.verticalLineToRelative(12.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineTo(19.0F);
                            path.verticalLineTo(4.0F);
                            path.close();
                            // The path nodes are added with a black SolidColor fill, and the built
                            // vector is stored in the static field right after it is built.
                            VectorBuilder.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            ComposeHelpers.filledIcon = icon;
                        }
                        composer.a0(-714647733);
                        // The object from composer.P() is used as the action unless it is the
                        // EMPTY sentinel. Only then is a new ActionLambda(11, callback) built and
                        // passed to composer.l0.
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            cached = new ActionLambda(11, callback);
                            composer.l0(cached);
                        }
                        // The cast assumes the stored object implements ActionCallback; any other
                        // type throws ClassCastException here.
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        // Display text goes in the fifth argument and the icon in the sixth. The
                        // null third argument, the three false flags, the 0 and the trailing 48
                        // and 964 are the same in every branch.
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755196, composer);
                        String description = MiscHelpers.stringResource(2131755195, composer);
                        composer.a0(-714633914);
                        // Same read-and-fallback pattern as branch 0, but on key
                        // ch_strip_suffixes, with its own title and description and the same blank
                        // fallback resource 2131755197.
                        String stored = settings.preferences.getString("ch_strip_suffixes", "");
                        if (stored != null) {
                            value = stored;
                        }
                        String displayValue = StringUtil.isBlank(value) ? MiscHelpers.stringResource(2131755197, composer) : value;
                        composer.p(false);
                        // Cached in the static MiscHelpers.cachedIconK, separate from the field
                        // branch 0 uses, so the two rows never share a vector.
                        ImageVector icon = MiscHelpers.cachedIconK;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.TextFields", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTintBlendMode = ColorTokens.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorConstants.black);
                            // Builds two closed outlines. The first is a tall shape: a bar from x
                            // 2.5 to 15.5 at y 4 to 7, with a stem from x 7.5 to 10.5 down to y
                            // 19. The second starts at (21.5,9) and forms a smaller one: a bar
                            // from x 12.5 to 21.5 at y 9 to 12, with a stem from x 15.5 to 18.5
                            // down to y 19.
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(2.5F, 4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(12.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineTo(2.5F);
                            path.close();
                            path.moveTo(21.5F, 9.0F);
                            path.horizontalLineToRelative(-9.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            MiscHelpers.cachedIconK = icon;
                        }
                        composer.a0(-714629141);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 13 here, against 11 in branch 0, so the two strip rows create
                            // distinct ActionLambda objects around the same callback.
                            cached = new ActionLambda(13, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 2:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        // Unlike branches 0 and 1, the displayed value comes from an enum getter
                        // rather than a raw string, so it can never be blank and no fallback
                        // resource is needed.
                        String title = MiscHelpers.stringResource(2131755181, composer);
                        String description = MiscHelpers.stringResource(2131755180, composer);
                        // Maps the three numbering ordinals to label resources: 0 to 2131755177, 1
                        // to 2131755179, 2 to 2131755178. Any further ordinal throws
                        // NoWhenBranchMatchedException during rendering, so a new enum constant needs
                        // its own branch here.
                        int ordinal = settings.getChNumbering().ordinal();
                        int labelId;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                labelId = 2131755178;
                            } else {
                                labelId = 2131755179;
                            }
                        } else {
                            labelId = 2131755177;
                        }
                        // The chosen id is resolved through the composer like the title. For
                        // example, ordinal 1 loads 2131755179.
                        String label = MiscHelpers.stringResource(labelId, composer);
                        // Cached in the static DrawableUtils.formatListNumberedIcon and built only
                        // when that field is null.
                        ImageVector icon = DrawableUtils.formatListNumberedIcon;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTintBlendMode = ColorTokens.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorConstants.black);
                            // The first three subpaths draw small shapes at the left edge,
                            // spanning about y 16 to 20, 4 to 8 and 10 to 14, within x 2 to 5.
                            // Bars starting at x 7 follow; the first runs from (7,5) down to y 7
                            // and across 14 units to x 21. The helper calls finish these shapes
                            // using coordinates on the same 24-unit grid.
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(2.0F, 17.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(0.5F);
                            path.lineTo(3.0F, 17.5F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineToRelative(0.5F);
                            path.lineTo(2.0F, 19.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.lineTo(2.0F, 16.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            path.moveTo(3.0F, 8.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.lineTo(2.0F, 4.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(2.0F, 11.0F);
                            path.horizontalLineToRelative(1.8F);
                            path.lineTo(2.0F, 13.1F);
                            path.verticalLineToRelative(0.9F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.lineTo(3.2F, 13.0F);
                            path.lineTo(5.0F, 10.9F);
                            path.lineTo(5.0F, 10.0F);
                            PreferenceWriter.addLineAndClose(path, 2.0F, 10.0F, 1.0F);
                            path.moveTo(7.0F, 5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(14.0F);
                            KeyUtils.addTwoLinesAndClose(path, 21.0F, 5.0F, 7.0F, 5.0F);
                            PreferenceWriter.addMoveAndLines(path, 7.0F, 19.0F, 14.0F, -2.0F);
                            PreferenceWriter.addLineAndClose(path, 7.0F, 17.0F, 2.0F);
                            PreferenceWriter.addMoveAndLines(path, 7.0F, 13.0F, 14.0F, -2.0F);
                            PreferenceWriter.addLineAndClose(path, 7.0F, 11.0F, 2.0F);
                            // All subpaths are added as one node list with a single black fill
                            // before the vector is built and cached.
                            VectorBuilder.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            DrawableUtils.formatListNumberedIcon = icon;
                        }
                        composer.a0(-714606769);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 14 here completes the three ActionLambda tags used by this
                            // class: 11, 13 and 14.
                            cached = new ActionLambda(14, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        // The resolved numbering label takes the value slot that other branches
                        // fill with preference text.
                        UiComponents.ToggleOption(title, action, null, description, label, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 3:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755638, composer);
                        String description = MiscHelpers.stringResource(2131755639, composer);
                        composer.a0(1211888306);
                        // getProxyPort() is called twice, once for the test and once for the text.
                        // A positive port shows its digits, so 8080 shows "8080". A port of 0 or
                        // any negative value shows resource 2131755675, the fallback shared with
                        // branches 5, 7, 8 and 9.
                        String displayValue = settings.getProxyPort() > 0 ? String.valueOf(settings.getProxyPort()) : MiscHelpers.stringResource(2131755675, composer);
                        composer.p(false);
                        // The icon comes straight from TextComposable.proxyPortIcon(); any caching
                        // happens inside that call, not in this class.
                        ImageVector icon = TextComposable.proxyPortIcon();
                        composer.a0(1211894421);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // From this branch on, StateSetterAction replaces ActionLambda. Tags 4
                            // to 10 run in branch order from 3 to 9.
                            cached = new StateSetterAction(4, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 4:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755640, composer);
                        String description = MiscHelpers.stringResource(2131755641, composer);
                        // Ordinal 0 shows "HTTP" and 1 shows "SOCKS", written as literals rather
                        // than read from resources. Any other ordinal throws
                        // NoWhenBranchMatchedException during rendering.
                        int ordinal = settings.getProxyType().ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            label = "SOCKS";
                        } else {
                            label = "HTTP";
                        }
                        // Chosen without any composer group call around the label, since the label
                        // is a plain literal and needs no resource lookup.
                        ImageVector icon = SocksIcon.proxyTypeIcon();
                        composer.a0(1211908665);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 5 pairs with the proxy type row; like the others, the action is
                            // built only when the composer returns the sentinel.
                            cached = new StateSetterAction(5, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, label, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 5:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755670, composer);
                        String description = MiscHelpers.stringResource(2131755671, composer);
                        composer.a0(1211919829);
                        // Reads udp_proxy with an empty default; null leaves the shared empty
                        // value in place.
                        String stored = settings.preferences.getString("udp_proxy", "");
                        if (stored != null) {
                            value = stored;
                        }
                        // Blank text falls back to 2131755675, the same resource as the proxy port
                        // row, not the 2131755197 used by the strip rows.
                        String displayValue = StringUtil.isBlank(value) ? MiscHelpers.stringResource(2131755675, composer) : value;
                        composer.p(false);
                        ImageVector icon = ValueUtils.udpProxyIcon();
                        composer.a0(1211924180);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            cached = new StateSetterAction(6, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 6:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755672, composer);
                        String description = MiscHelpers.stringResource(2131755673, composer);
                        composer.a0(1211750776);
                        // Read through a getter rather than a preference key, so any default for a
                        // missing value is decided inside SettingsStore.
                        String userAgent = settings.getUserAgent();
                        // A blank user agent shows resource 2131755674. This is the only network
                        // row that uses this resource instead of 2131755675.
                        String displayValue = StringUtil.isBlank(userAgent) ? MiscHelpers.stringResource(2131755674, composer) : userAgent;
                        composer.p(false);
                        ImageVector icon = DrawableUtils.userAgentIcon();
                        composer.a0(1211755091);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 7 continues the StateSetterAction sequence.
                            cached = new StateSetterAction(7, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 7:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755644, composer);
                        String description = MiscHelpers.stringResource(2131755645, composer);
                        composer.a0(1211824501);
                        // Reads net_referer with an empty default. A stored referer such as a full
                        // URL is shown unchanged, and blank text shows 2131755675.
                        String stored = settings.preferences.getString("net_referer", "");
                        if (stored != null) {
                            value = stored;
                        }
                        String displayValue = StringUtil.isBlank(value) ? MiscHelpers.stringResource(2131755675, composer) : value;
                        composer.p(false);
                        ImageVector icon = SpacerComposable.refererIcon();
                        composer.a0(1211828664);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            cached = new StateSetterAction(8, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 8:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755625, composer);
                        String description = MiscHelpers.stringResource(2131755627, composer);
                        composer.a0(1211839733);
                        SharedPreferences preferences = settings.preferences;
                        // The default here is "{}", not empty, so a missing key displays the
                        // literal text "{}" rather than the fallback resource. The fallback
                        // appears only when stored text is blank. Stored JSON such as {"X-Id":"7"}
                        // is shown raw, with no formatting.
                        String headers = "{}";
                        String stored = preferences.getString("net_headers", "{}");
                        if (stored != null) {
                            headers = stored;
                        }
                        String displayValue = StringUtil.isBlank(headers) ? MiscHelpers.stringResource(2131755675, composer) : headers;
                        composer.p(false);
                        ImageVector icon = PackedFloats.headersIcon();
                        composer.a0(1211844216);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 9 pairs with the headers row.
                            cached = new StateSetterAction(9, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 9:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131755636, composer);
                        String description = MiscHelpers.stringResource(2131755637, composer);
                        composer.a0(1211873429);
                        // Host text comes from a getter and is shown as-is unless blank, in which
                        // case 2131755675 is shown, matching the other proxy rows.
                        String proxyHost = settings.getProxyHost();
                        String displayValue = StringUtil.isBlank(proxyHost) ? MiscHelpers.stringResource(2131755675, composer) : proxyHost;
                        composer.p(false);
                        ImageVector icon = ListRenderer.proxyHostIcon();
                        composer.a0(1211877493);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 10 is the last of the consecutive StateSetterAction tags; the
                            // subtitle row jumps to 29.
                            cached = new StateSetterAction(10, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 10:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131756008, composer);
                        String description = MiscHelpers.stringResource(2131756009, composer);
                        // The stored size is clamped to 0..4 before indexing, so 7 shows entry 4
                        // and -2 shows entry 0. This assumes SettingsScreens.sizeLabels holds at
                        // least five entries; a shorter list would make get throw for the larger
                        // clamped values.
                        String label = (String) SettingsScreens.sizeLabels.get(RangesKt.coerceIn(settings.getSubtitleSize(), 0, 4));
                        ImageVector icon = ComposableLambdas.subtitleSizeIcon();
                        composer.a0(-81468752);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 29 breaks the 4 to 10 run; this branch also makes no a0 call
                            // around its value read, only around the action lookup.
                            cached = new StateSetterAction(29, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, label, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            case 11:
                {
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131756123, composer);
                        String description = MiscHelpers.stringResource(2131756124, composer);
                        // Reads rec_retention_days as an int with default 0 and lets
                        // RecordingSettings.formatDays produce the text, using the composer for
                        // resources. A missing key is therefore formatted exactly like a stored 0.
                        String displayValue = RecordingSettings.formatDays(settings.preferences.getInt("rec_retention_days", 0), composer);
                        ImageVector icon = DrawableUtils.retentionIcon();
                        composer.a0(-2111795363);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // The two recording rows switch to ResetLambda, using tags 17 and 18.
                            cached = new ResetLambda(17, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any index outside 0..11, so an unexpected index renders the
                    // recording size row instead of failing.
                    ItemScope lazyItemScope = (ItemScope) itemScope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        scope.onItemCompose();
                        String title = MiscHelpers.stringResource(2131756114, composer);
                        String description = MiscHelpers.stringResource(2131756115, composer);
                        // Reads rec_max_size_gb with default 0 and formats it with
                        // RecordingSettings.formatSizeGb. As with retention days, a missing key
                        // and a stored 0 give the same text.
                        String displayValue = RecordingSettings.formatSizeGb(settings.preferences.getInt("rec_max_size_gb", 0), composer);
                        ImageVector icon = PackedFloats.maxSizeIcon();
                        composer.a0(-2111781029);
                        Object cached = composer.P();
                        if (cached == emptyKey) {
                            // Tag 18 follows 17 from the retention row, keeping the two recording
                            // actions distinct over the same callback.
                            cached = new ResetLambda(18, callback);
                            composer.l0(cached);
                        }
                        ActionCallback action = (ActionCallback) cached;
                        composer.p(false);
                        // Receives the same fixed trailing arguments as every other branch; only
                        // the title, description, action, value text and icon differ between rows.
                        UiComponents.ToggleOption(title, action, null, description, displayValue, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return unit;
                }
        }
    }
}
