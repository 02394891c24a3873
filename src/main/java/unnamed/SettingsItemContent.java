/*
 * Renders one settings row per instance as a Compose item lambda. The constructor fixes a kind,
 * and invoke switches on it: each branch reads the view model and the shared state, builds title,
 * subtitle and value text, and passes them with a callback to a row composable. Callbacks sit in
 * the composer's remember slots, so recompositions reuse them instead of creating new ones. Each
 * startReplaceableGroup must be matched by an end call in the same order, or the composer's slot
 * layout breaks.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements ComposeLambda {

    /**
     * Selects the branch of invoke: 0 to 6 and 10 have their own rows, and any other value falls
     * through to the auth status row of the default branch.
     */
    public final int kind;

    public final MainViewModel settings;

    /**
     * Holds a different type per kind: an int refresh counter for kind 1, a boolean for kind 4,
     * the route for kind 10 and an AuthStep for the default branch. The other kinds only hand it
     * to their click callback.
     */
    public final MutableState state;

    public SettingsItemContent(MainViewModel settings, MutableState state, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }

    /**
     * Kind 10: the playback settings' OpenSubtitles row (account or "not signed in"); a click opens
     * the "opensubs" sub-screen through {@code route}. The settings store is the screen's.
     */
    public SettingsItemContent(MainViewModel settings, SettingsStore store, MutableState route, int kind) {
        this(settings, route, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Em dash shown by kinds 5 and 6 when the credential is missing.
        String placeholder = "\u2014";
        // Sentinel the composer returns for a remember slot that was never filled; comparing
        // against it decides whether a callback must be created.
        EmptyKey emptyKey = ComposeConstants.EMPTY;
        MainViewModel viewModel = settings;
        MutableState itemState = state;
        switch (kind) {
            case 0: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                // Only when the flags masked with 17 equal 16 (e.g. 16 or 48, but not 17 or 0) and
                // the composer reports it may skip is the row left untouched; any other
                // combination redraws it.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer initialCount = 0;
                    Integer itemCount = viewModel.getItemCount();
                    // The producer lambda is rebuilt only when the view model instance changes;
                    // otherwise the remembered one is passed again, so produceState gets the same
                    // producer object on each recomposition.
                    composer.startReplaceableGroup(-714491221);
                    boolean changed = composer.changed(viewModel);
                    Object producer = composer.rememberedValue();
                    if (changed || producer == emptyKey) {
                        producer = new SettingsFlowLambda(viewModel, null);
                        composer.updateRememberedValue(producer);
                    }
                    Function2 producerBlock = (Function2) producer;
                    composer.end(false);
                    // Starts at 0 and is keyed on the item count read above, so the producer is
                    // launched again when that count changes.
                    MutableState count = ComposerUtils.produceState(initialCount, itemCount, producerBlock, composer, 6);
                    String title = MiscHelpers.stringResource(2131755170, composer);
                    String subtitle = MiscHelpers.stringResource(2131755169, composer);
                    boolean hasItems = true;
                    if (((Number) count.getValue()).intValue() <= 0) {
                        hasItems = false;
                    }
                    // A count of 0 or less shows no value; e.g. 0 gives null, while 3 gives "3".
                    String value = hasItems ? String.valueOf(((Number) count.getValue()).intValue()) : null;
                    ImageVector icon = SettingsSheet.defaultIcon();
                    composer.startReplaceableGroup(-714476948);
                    Object onClick = composer.rememberedValue();
                    // Remembered without keys, so the callback keeps the state object of the first
                    // composition even if a later one passes another.
                    if (onClick == emptyKey) {
                        onClick = new ActionLambda(12, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.valueRow(title, callback, null, subtitle, value, icon, false, false, false, 0, composer, 48, 964);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The int in the state acts as a refresh counter: when it changes, the enabled
                    // flag is read again from the logo store's preferences under "enabled",
                    // defaulting to false; otherwise the remembered flag is reused.
                    int stateValue = ((Number) itemState.getValue()).intValue();
                    composer.startReplaceableGroup(1949598787);
                    boolean stateChanged = composer.changed(stateValue);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == emptyKey) {
                        remembered = Boolean.valueOf(viewModel.logoStore.prefs.getBoolean("enabled", false));
                        composer.updateRememberedValue(remembered);
                    }
                    boolean enabled = ((Boolean) remembered).booleanValue();
                    composer.end(false);
                    String title = MiscHelpers.stringResource(2131755390, composer);
                    String subtitle = MiscHelpers.stringResource(2131755391, composer);
                    ImageVector icon = UiHelpers.getImageIcon();
                    composer.startReplaceableGroup(1949612197);
                    // Rebuilt when the view model or the read flag changes, so the toggle callback
                    // always holds the value the switch shows.
                    boolean changed = composer.changed(viewModel) | composer.changed(enabled);
                    Object onChange = composer.rememberedValue();
                    if (changed || onChange == emptyKey) {
                        onChange = new SubmitAction(viewModel, enabled, itemState);
                        composer.updateRememberedValue(onChange);
                    }
                    ActionCallback callback = (ActionCallback) onChange;
                    composer.end(false);
                    SettingsRows.switchRow(title, enabled, callback, null, subtitle, icon, false, false, composer, 0, 200);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    viewModel.getItemCount();
                    String title = MiscHelpers.stringResource(2131755727, composer);
                    String subtitle = MiscHelpers.stringResource(2131755726, composer);
                    String name = viewModel.currentSession().getName();
                    composer.startReplaceableGroup(-81454549);
                    // A null session name falls back to a string resource; the group is opened and
                    // closed on both paths, so the slot layout is the same either way.
                    String value = name == null ? MiscHelpers.stringResource(2131755696, composer) : name;
                    composer.end(false);
                    ImageVector icon = ComposerUtils.sessionIcon();
                    composer.startReplaceableGroup(-81449003);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new ResetLambda(0, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.valueRow(title, callback, null, subtitle, value, icon, false, false, false, 0, composer, 48, 964);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All cached entries are counted on each recomposition, and a count of 0 shows
                    // no value.
                    int size = viewModel.cache.getAll().size();
                    String title = MiscHelpers.stringResource(2131756129, composer);
                    String subtitle = MiscHelpers.stringResource(2131756132, composer);
                    String value = size > 0 ? String.valueOf(size) : null;
                    ImageVector icon = IconCache.listIcon();
                    composer.startReplaceableGroup(-2111764486);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new ResetLambda(19, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.valueRow(title, callback, null, subtitle, value, icon, false, false, false, 0, composer, 48, 964);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title follows the boolean in the state and the subtitle follows the view
                    // model's Trakt connection flag; both are fixed literals, not string
                    // resources.
                    String title = ((Boolean) itemState.getValue()).booleanValue() ? "Ocultar Trakt (avanzado)" : "Usar Trakt en su lugar (avanzado)";
                    String subtitle = ((Boolean) viewModel.traktConnected.getValue()).booleanValue() ? "Trakt conectado" : "Requiere tu propia app de Trakt (VIP)";
                    ImageVector icon = PackedFloats.traktIcon();
                    composer.startReplaceableGroup(-981071488);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new ClickHandler(1, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.actionRow(48, 36, composer, callback, icon, null, title, subtitle, false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String clientId = viewModel.traktCredentials.getClientId();
                    String value = placeholder;
                    // A null or empty id keeps the em dash. For example, a ten-character id is
                    // shown whole, while the fourteen-character id abcdefghijklmn becomes
                    // abcdef…klmn.
                    if (!StringUtil.isNullOrEmpty(clientId)) {
                        // long ids are shortened to their first six and last four characters
                        value = clientId.length() <= 10 ? clientId : KeyUtils.concatWithEllipsis(StringUtil.prefix(6, clientId), "…", StringUtil.suffix(4, clientId));
                    }
                    // The icon is built from path commands only while the static field is null;
                    // the result is then stored there, so later recompositions skip the drawing
                    // steps.
                    ImageVector icon = IconCache.cachedVpnKeyIcon;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tintColor = ColorTokens.DEFAULT;
                        SolidColor fill = new SolidColor(IconColors.defaultFill);
                        PathBuilder path = KeyUtils.startPath(12.65f, 10.0f);
                        path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                        path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                        path.horizontalLineTo(17.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(12.65f);
                        path.close();
                        path.moveTo(7.0f, 14.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.close();
                        // The path's nodes are added as one filled path, and build() turns the
                        // builder into the ImageVector that is cached below.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.cachedVpnKeyIcon = icon;
                    }
                    composer.startReplaceableGroup(-981037246);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new ClickHandler(2, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.valueRow("Client ID", callback, null, "De tu app en trakt.tv/oauth/applications", value, icon, false, false, false, 0, composer, 3126, 964);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A stored secret is masked by a fixed run of eight bullets whatever its
                    // length, so neither its text nor its size is shown; a missing secret shows
                    // the em dash.
                    String value = !StringUtil.isNullOrEmpty(viewModel.traktCredentials.getClientSecret()) ? "••••••••" : placeholder;
                    // Built lazily and cached in a static field, in the same way as the client id
                    // icon.
                    ImageVector icon = ChannelProjection.cachedKeyIcon;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tintColor = ColorTokens.DEFAULT;
                        SolidColor fill = new SolidColor(IconColors.defaultFill);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(21.0f, 10.0f);
                        path.horizontalLineToRelative(-8.35f);
                        path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                        path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                        path.horizontalLineTo(13.0f);
                        path.lineToRelative(2.0f, 2.0f);
                        path.lineToRelative(2.0f, -2.0f);
                        path.lineToRelative(2.0f, 2.0f);
                        path.lineToRelative(4.0f, -4.04f);
                        path.lineTo(21.0f, 10.0f);
                        path.close();
                        path.moveTo(7.0f, 15.0f);
                        path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f);
                        path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        ChannelProjection.cachedKeyIcon = icon;
                    }
                    composer.startReplaceableGroup(-981026394);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new ClickHandler(3, itemState);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    // Unlike the client id row, no subtitle is passed here.
                    SettingsRows.valueRow("Client Secret", callback, null, null, value, icon, false, false, false, 0, composer, 54, 972);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                // Unlike the other kinds, this branch does not check the item scope argument; it
                // only reads the composer and the flags.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AuthState account = viewModel.getCurrent();
                    // The account name is shown only for a non-null account whose isConnected is
                    // true; otherwise the not-signed-in resource string is used.
                    String subtitle = account != null && account.isConnected ? account.name
                            : MiscHelpers.stringResource(tv.dalrimex.app.R.string.opensubtitles_not_signed_in, composer);
                    composer.startReplaceableGroup(-981012870);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        // Copied to a local for the lambda to capture; because the slot has no
                        // keys, the route of the first composition stays bound.
                        final MutableState route = itemState;
                        onClick = (ActionCallback) () -> {
                            route.setValue("opensubs");
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClick);
                    }
                    composer.end(false);
                    SettingsRows.actionRow(48, 36, composer, (ActionCallback) onClick, MaterialIcons.get("Filled.Subtitles"), null,
                            MiscHelpers.stringResource(tv.dalrimex.app.R.string.opensubtitles_title, composer), subtitle, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state holds an AuthStep. Ordinals 0 to 2 each pick a status string,
                    // while any other ordinal opens and closes an empty group, keeping the
                    // composer balanced, before throwing.
                    int ordinal = ((AuthStep) itemState.getValue()).ordinal();
                    String status;
                    if (ordinal == 0) {
                        status = ComposeOutlines.groupedString(composer, -51028868, 2131756475, composer, false);
                    } else if (ordinal == 1) {
                        status = ComposeOutlines.groupedString(composer, -51031841, 2131756474, composer, false);
                    } else if (ordinal == 2) {
                        status = ComposeOutlines.groupedString(composer, -51034789, 2131756476, composer, false);
                    } else {
                        composer.startReplaceableGroup(-51036414);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    long longValue = ((Number) viewModel.lastUpdated.getValue()).longValue();
                    String updated;
                    // A timestamp of zero or less means no update was recorded and shows a fixed
                    // resource string instead of an elapsed time.
                    if (longValue <= 0) {
                        updated = ComposeOutlines.groupedString(composer, -51023625, 2131756465, composer, false);
                    } else {
                        composer.startReplaceableGroup(-51021622);
                        composer.startReplaceableGroup(1657773916);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Whole seconds since the stored millisecond timestamp. A timestamp in the
                        // future would give a negative count, so it is clamped to 0.
                        long elapsedSeconds = (currentTimeMillis - longValue) / 1000;
                        if (elapsedSeconds < 0) {
                            elapsedSeconds = 0;
                        }
                        String ago;
                        // Picks the first unit under its limit and truncates: e.g. 45 s shows 45
                        // seconds, 125 s shows 2 minutes and 7300 s shows 2 hours.
                        if (elapsedSeconds < 60) {
                            composer.startReplaceableGroup(670863770);
                            ago = MiscHelpers.stringResourceWithArguments(2131756460, new Object[]{Long.valueOf(elapsedSeconds)}, composer);
                            composer.end(false);
                        } else if (elapsedSeconds < 3600) {
                            composer.startReplaceableGroup(670865887);
                            ago = MiscHelpers.stringResourceWithArguments(2131756459, new Object[]{Long.valueOf(elapsedSeconds / 60)}, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(670868031);
                            ago = MiscHelpers.stringResourceWithArguments(2131756458, new Object[]{Long.valueOf(elapsedSeconds / 3600)}, composer);
                            composer.end(false);
                        }
                        // Closes the inner group, then the outer one after the final format, so
                        // the nested groups end in reverse order of opening.
                        composer.end(false);
                        // The unit text is inserted into a second resource string as its only
                        // argument.
                        updated = MiscHelpers.stringResourceWithArguments(2131756464, new Object[]{ago}, composer);
                        composer.end(false);
                    }
                    ImageVector icon = Merger.timerIcon();
                    composer.startReplaceableGroup(-51016239);
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        // This callback ignores the state and is created once per slot.
                        onClick = new DefaultProvider(17);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionCallback callback = (ActionCallback) onClick;
                    composer.end(false);
                    SettingsRows.actionRow(48, 36, composer, callback, icon, null, status, updated, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
