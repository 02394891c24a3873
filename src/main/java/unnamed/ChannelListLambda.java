/*
 * Renders one list item per call and picks one of six item bodies through lambdaIndex: group
 * chips, expandable channel rows, playlist settings rows with sync, account and match details,
 * reminder entries, numbered channel rows and channel cards. invoke receives a layout scope, the
 * item index into items, a Composer and the caller's change flags. It either emits the chosen body
 * or skips to the group end. The four untyped fields context, onSelect, state and onAction are
 * cast to different types in each body, so the constructor arguments must fit the body that
 * lambdaIndex selects. Callbacks are cached in the composer's remembered slots and rebuilt only
 * when their compared inputs change or the slot is still empty.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One instance serves as a four-argument item function, and lambdaIndex, set at construction,
 * decides which body invoke emits.
 */
public final class ChannelListLambda implements Function4 {

    // Selects which list item body invoke() renders.
    public final int lambdaIndex;
    /**
     * Indexed by the second invoke argument. The element type depends on the body: ChannelGroup
     * for 0, Channel for 1, 4 and the default, PlaylistEntity for 2 and Reminder for 3.
     */
    public final List items;
    /**
     * Cast per body: MainViewModel in 0 and 2, SettingsStore in 1, SimpleDateFormat in 3,
     * LazyState in 4 and ItemHolder in the default. A mismatched argument fails with
     * ClassCastException only when invoke runs.
     */
    public final Object context;
    /**
     * Read as a Function1 in bodies 0, 1, 4 and the default, and as a Set of playlist ids in body
     * 2. Body 3 passes it on untyped to GroupItemLambda.
     */
    public final Object onSelect;
    /**
     * A String in body 0, compared to the group title, and in body 1, compared to the stream url.
     * It is a Map from playlist id to count Triple in body 2, a Function2 in body 4 and a
     * FocusRequester in the default. Body 3 hands it to GroupItemLambda as is.
     */
    public final Object state;
    /**
     * A MutableState in bodies 0 to 3. It is a FocusRequester for the first row's border in body 4
     * and a Function1 for the card content in the default.
     */
    public final Object onAction;

    /**
     * Stores the arguments without checks. Any lambdaIndex other than 0 to 4 selects the default
     * card body.
     */
    public ChannelListLambda(List items, Object context, Function1 onSelect, Object state, Object onAction, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.items = items;
        this.context = context;
        this.onSelect = onSelect;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            switch (lambdaIndex) {
                case 0: {
                    ColumnScope scope = (ColumnScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed1 = ((Number) p4).intValue();
                    int changed = changed1;
                    // Bits in mask 6 describe the scope and bits in mask 48 describe the index.
                    // The composer is asked only when the caller left those bits empty. It adds 4
                    // or 32 when the value changed and 2 or 16 when it did not.
                    if ((changed1 & 6) == 0) changed |= composer.changed(scope) ? 4 : 2;
                    if ((changed1 & 48) == 0) changed |= composer.changed(index) ? 32 : 16;
                    // Trace: caller flags 0, with scope and index unchanged, give 2 | 16 = 18.
                    // Since 18 & 147 = 18 differs from 146, the second argument is true. Caller
                    // flags of 128 with both unchanged give 146, so the comparison is false. The
                    // outcome is then up to shouldExecute, and a false result leads to
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                        ChannelGroup group = (ChannelGroup) items.get(index);
                        composer.startReplaceableGroup(-905150281);
                        // The label is the formatted title plus the channel count. A group with 12
                        // channels whose title formats to News gives "News (12)".
                        String title = ((MainViewModel) context).formatTitle(group.title);
                        String label = title + " (" + group.channels.size() + ")";
                        // Selection compares state with the raw group title, not the formatted
                        // one.
                        boolean isSelected = Checks.areEqual((String) state, group.title);
                        composer.startReplaceableGroup(247902778);
                        // The non-short-circuit | evaluates both changed calls every time. The
                        // callback is rebuilt when either the select function or the group
                        // instance differs.
                        boolean changed2 = composer.changed(onSelect) | composer.changedInstance(group);
                        Object key4 = composer.rememberedValue();
                        // rememberedValue yields ComposeConstants.empty while nothing is stored,
                        // so the first composition creates and stores the callback.
                        if (changed2 || key4 == ComposeConstants.empty) {
                            key4 = new ActionLambda((Function1)onSelect, 2, group);
                            composer.updateRememberedValue(key4);
                        }
                        ActionCallback onSelect = (ActionCallback)key4;
                        composer.endGroup(false);
                        composer.startReplaceableGroup(247905018);
                        boolean changed3 = composer.changedInstance(group);
                        Object key5 = composer.rememberedValue();
                        // This callback compares only the group, so a change of onSelect alone
                        // keeps the cached long-click callback.
                        if (changed3 || key5 == ComposeConstants.empty) {
                            key5 = new ActionLambda(group, 3, (MutableState)onAction);
                            composer.updateRememberedValue(key5);
                        }
                        ActionCallback onLongClick = (ActionCallback)key5;
                        composer.endGroup(false);
                        ContentListScreens.selectableChip(label, isSelected, onSelect, onLongClick, composer, 0, 0);
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 1: {
                    RowScope scope = (RowScope) p1;
                    int index2 = ((Number) p2).intValue();
                    Composer composer2 = (Composer) p3;
                    int changed4 = ((Number) p4).intValue();
                    int flags2 = changed4;
                    if ((changed4 & 6) == 0) flags2 |= composer2.changed(scope) ? 4 : 2;
                    if ((changed4 & 48) == 0) flags2 |= composer2.changed(index2) ? 32 : 16;
                    if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                        Channel ch = (Channel) items.get(index2);
                        composer2.startReplaceableGroup(-899973777);
                        composer2.startReplaceableGroup(248063166);
                        // The expanded flag starts false and is remembered with no inputs. It
                        // keeps its value across recompositions of this item until the slot is
                        // new.
                        Object expandedKey = composer2.rememberedValue();
                        if (expandedKey == ComposeConstants.empty) {
                            expandedKey = ComposerUtils.mutableStateOf(Boolean.FALSE);
                            composer2.updateRememberedValue(expandedKey);
                        }
                        MutableState expanded = (MutableState)expandedKey;
                        composer2.endGroup(false);
                        // Read here once per composition, and this snapshot is what ChannelItem
                        // receives.
                        boolean expandedVal = (Boolean)expanded.getValue();
                        SharedPreferences prefs = ((SettingsStore) context).preferences;
                        // Highlighting needs both the ch_highlight_current preference, which
                        // defaults to true, and a stream url equal to state. Turning the
                        // preference off removes the highlight from every row.
                        boolean isCurrent = prefs.getBoolean("ch_highlight_current", true) && Checks.areEqual(ch.streamUrl, (String) state);
                        // Logos and numbers show unless their preferences are stored as false,
                        // because absent keys default to true.
                        boolean showLogo = prefs.getBoolean("show_logos", true);
                        boolean showNumber = prefs.getBoolean("show_numbers", true);
                        Modifier companion = EmptyModifier.companion;
                        composer2.startReplaceableGroup(248080310);
                        Object key6 = composer2.rememberedValue();
                        // The StateLambda over expanded is built once and reused, since its only
                        // input is the remembered state itself.
                        if (key6 == ComposeConstants.empty) {
                            key6 = new StateLambda(0, expanded);
                            composer2.updateRememberedValue(key6);
                        }
                        Function1 onLongClick = (Function1)key6;
                        composer2.endGroup(false);
                        // The cached StateLambda goes into the clickable modifier, while
                        // plainAction and onFavorite are passed to ChannelItem separately.
                        Modifier clicked = BackgroundModifiers.clickable(companion, onLongClick);
                        composer2.startReplaceableGroup(248075288);
                        boolean changed5 = composer2.changed(onSelect) | composer2.changedInstance(ch);
                        Object key7 = composer2.rememberedValue();
                        // Rebuilt when onSelect or the channel instance changes.
                        if (changed5 || key7 == ComposeConstants.empty) {
                            key7 = new ChannelLambda((Function1)onSelect, ch, 0);
                            composer2.updateRememberedValue(key7);
                        }
                        ActionCallback plainAction = (ActionCallback)key7;
                        composer2.endGroup(false);
                        composer2.startReplaceableGroup(248077464);
                        // Rebuilt only when the channel instance changes, because onAction is not
                        // compared.
                        boolean changed6 = composer2.changedInstance(ch);
                        Object key8 = composer2.rememberedValue();
                        if (changed6 || key8 == ComposeConstants.empty) {
                            key8 = new ChannelStateLambda(ch, (MutableState)onAction, 0);
                            composer2.updateRememberedValue(key8);
                        }
                        ActionCallback onFavorite = (ActionCallback)key8;
                        composer2.endGroup(false);
                        ComposableLambdas.ChannelItem(ch, clicked, expandedVal, isCurrent, showLogo, showNumber, plainAction, onFavorite, composer2, 0);
                        composer2.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ColumnScope scope3 = (ColumnScope) p1;
                    int index3 = ((Number) p2).intValue();
                    Composer composer3 = (Composer) p3;
                    int changed7 = ((Number) p4).intValue();
                    int flags4 = changed7;
                    if ((changed7 & 6) == 0) flags4 |= composer3.changed(scope3) ? 4 : 2;
                    if ((changed7 & 48) == 0) flags4 |= composer3.changed(index3) ? 32 : 16;
                    if (composer3.shouldExecute(flags4 & 1, (flags4 & 147) != 146)) {
                        PlaylistEntity playlist = (PlaylistEntity) items.get(index3);
                        composer3.startReplaceableGroup(-470741310);
                        // state maps playlist ids to a Triple of counts. A playlist with no entry
                        // is treated as having no counts.
                        Triple psCount = (Triple)((Map) state).get(playlist.id);
                        boolean hasProviderUrl;
                        if (psCount != null) {
                            int total = ((Number)psCount.first).intValue() + ((Number)psCount.second).intValue();
                            // True only when the three counts sum above zero. (120, 30, 0) gives
                            // 150 and true, while (0, 0, 0) gives false and falls through to the
                            // type and url text.
                            hasProviderUrl = ((Number)psCount.third).intValue() + total > 0;
                        } else {
                            hasProviderUrl = false;
                        }
                        String statusText;
                        // A disabled playlist shows the fixed string whatever its counts are.
                        if (!playlist.enabled) {
                            statusText = ComposeOutlines.groupedString(composer3, 677564604, 2131755795, composer3, false);
                        } else if (hasProviderUrl) {
                            composer3.startReplaceableGroup(677567156);
                            // psCount is non-null here, because hasProviderUrl is false whenever
                            // it is null.
                            statusText = StringResources.stringResourceWithArgs(2131755791, new Object[]{psCount.first, psCount.second, psCount.third}, composer3);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceableGroup(677570232);
                            composer3.endGroup(false);
                            // Locale.ROOT keeps the upper-casing independent of the device locale,
                            // so m3u becomes M3U, followed by a middle dot and the url.
                            String typeLabel = playlist.type.toUpperCase(Locale.ROOT);
                            statusText = typeLabel + " \u00b7 " + playlist.url;
                        }
                        composer3.startReplaceableGroup(274907732);
                        Set selected = (Set) onSelect;
                        // Membership in selected marks the playlist as loading and overrides the
                        // stored loadState.
                        boolean isLoading = selected.contains(playlist.id);
                        String lastSyncAt = playlist.loadState;
                        String syncStatus;
                        // The loading text is used when the id is in selected or loadState equals
                        // loading. Otherwise error, ok with a time, and idle with no sync each get
                        // their own line.
                        if (!isLoading && !Checks.areEqual(lastSyncAt, "loading")) {
                            if (Checks.areEqual(lastSyncAt, "error")) {
                                composer3.startReplaceableGroup(1322458975);
                                String loadError = playlist.loadError;
                                // A null loadError is replaced by an empty string before
                                // formatting.
                                syncStatus = StringResources.stringResourceWithArgs(2131755833, new Object[]{ConnectionScreens.formatError(loadError == null ? "" : loadError, composer3)}, composer3);
                                composer3.endGroup(false);
                            } else {
                                long loadAtMs;
                                // ok alone is not enough, because loadAtMs must also be positive.
                                // Otherwise the branch falls through to the idle check and then to
                                // no status.
                                if (Checks.areEqual(lastSyncAt, "ok") && (loadAtMs = playlist.loadAtMs) > 0L) {
                                    composer3.startReplaceableGroup(1322462894);
                                    composer3.startReplaceableGroup(-442687155);
                                    // Uses the wall clock, so the age text only moves on when this
                                    // item is composed again.
                                    long elapsed = System.currentTimeMillis() - loadAtMs;
                                    // A load time in the future gives negative elapsed time, which
                                    // is clamped to zero. Division truncates, so 150 minutes gives
                                    // hours 2 and days 0.
                                    long minutes = (elapsed < 0L ? 0L : elapsed) / 60000;
                                    long hours = minutes / 60;
                                    long days = hours / 24;
                                    String age;
                                    // The first matching unit wins: under 1 minute, under 60
                                    // minutes, under 24 hours, else days. For example, 3000
                                    // minutes give hours 50, which fails hours < 24, so days 2 is
                                    // shown.
                                    if (minutes < 1L) {
                                        age = ComposeOutlines.groupedString(composer3, -2000083199, 2131755790, composer3, false);
                                    } else if (minutes < 60L) {
                                        composer3.startReplaceableGroup(-2000081394);
                                        // The cast to int cannot overflow, since minutes is below
                                        // 60 in this branch.
                                        age = StringResources.stringResourceWithArgs(2131755789, new Object[]{(int) minutes}, composer3);
                                        composer3.endGroup(false);
                                    } else if (hours < 24L) {
                                        composer3.startReplaceableGroup(-2000079254);
                                        age = StringResources.stringResourceWithArgs(2131755788, new Object[]{(int) hours}, composer3);
                                        composer3.endGroup(false);
                                    } else {
                                        composer3.startReplaceableGroup(-2000077299);
                                        age = StringResources.stringResourceWithArgs(2131755787, new Object[]{(int) days}, composer3);
                                        composer3.endGroup(false);
                                    }
                                    composer3.endGroup(false);
                                    // The age text is placed inside an outer string resource that
                                    // has one argument.
                                    syncStatus = StringResources.stringResourceWithArgs(2131755837, new Object[]{age}, composer3);
                                    composer3.endGroup(false);
                                } else if (Checks.areEqual(lastSyncAt, "idle") && playlist.lastSyncMs == 0L) {
                                    syncStatus = ComposeOutlines.groupedString(composer3, 1322466458, 2131755835, composer3, false);
                                } else {
                                    // An empty group keeps the structure equal to the other
                                    // branches. A null syncStatus leaves its detail line out.
                                    composer3.startReplaceableGroup(-1953163223);
                                    composer3.endGroup(false);
                                    syncStatus = null;
                                }
                            }
                        } else {
                            syncStatus = ComposeOutlines.groupedString(composer3, 1322456605, 2131755836, composer3, false);
                        }
                        // Closes the group opened before selected was read, after whichever sync
                        // status branch ran.
                        composer3.endGroup(false);
                        // Xtream account summary: expiry, connections, status and trial flag
                        composer3.startReplaceableGroup(-928022842);
                        String accountSummary;
                        // An account line needs type xtream and a non-zero account check time.
                        // Other playlists get null, and no line is added.
                        if (Checks.areEqual(playlist.type, "xtream") && playlist.accCheckedMs != 0L) {
                            ArrayList parts = new ArrayList(3);
                            long now = System.currentTimeMillis();
                            long accExpMs = playlist.accExpMs;
                            String exp;
                            // Zero or negative expiry selects a fixed string. A past or future
                            // time selects one of two resources, both formatted with DateFormat's
                            // medium date style in the default locale.
                            if (accExpMs <= 0L) {
                                exp = ComposeOutlines.groupedString(composer3, -1994355463, 2131755783, composer3, false);
                            } else if (accExpMs < now) {
                                composer3.startReplaceableGroup(-1994353170);
                                String date = DateFormat.getDateInstance(2).format(new Date(accExpMs));
                                exp = StringResources.stringResourceWithArgs(2131755781, new Object[]{date}, composer3);
                                composer3.endGroup(false);
                            } else {
                                composer3.startReplaceableGroup(-1994350642);
                                String date2 = DateFormat.getDateInstance(2).format(new Date(accExpMs));
                                exp = StringResources.stringResourceWithArgs(2131755782, new Object[]{date2}, composer3);
                                composer3.endGroup(false);
                            }
                            parts.add(exp);
                            composer3.startReplaceableGroup(-1994348120);
                            int maxConn = playlist.accMaxConn;
                            // A negative maximum leaves the connection part out, and a negative
                            // active count is shown as 0.
                            if (maxConn >= 0) {
                                int activeConn = playlist.accActiveConn;
                                if (activeConn < 0) activeConn = 0;
                                String conn;
                                // A maximum of 1 uses a form with only the active count. Any other
                                // maximum, including 0, passes both the maximum and the active
                                // count.
                                if (maxConn == 1) {
                                    composer3.startReplaceableGroup(-1994344448);
                                    conn = StringResources.stringResourceWithArgs(2131755780, new Object[]{activeConn}, composer3);
                                    composer3.endGroup(false);
                                } else {
                                    composer3.startReplaceableGroup(-1994342453);
                                    conn = StringResources.stringResourceWithArgs(2131755779, new Object[]{maxConn, activeConn}, composer3);
                                    composer3.endGroup(false);
                                }
                                parts.add(conn);
                            }
                            composer3.endGroup(false);
                            String status = playlist.accStatus;
                            // A null status and Active in any letter case are both dropped, so
                            // only other statuses add a part.
                            if (status == null || status.equalsIgnoreCase("Active")) status = null;
                            composer3.startReplaceableGroup(-1994338101);
                            if (status != null) parts.add(StringResources.stringResourceWithArgs(2131755784, new Object[]{status}, composer3));
                            composer3.endGroup(false);
                            // The trial part, when set, comes last. Parts join with a middle dot,
                            // so expiry and connections alone give two parts and one separator.
                            if (playlist.accTrial) parts.add(StringResources.stringResource(2131755785, composer3));
                            accountSummary = Lists.joinToString(parts, " \u00b7 ", null, null, null, 62);
                            composer3.endGroup(false);
                        } else {
                            composer3.endGroup(false);
                            accountSummary = null;
                        }
                        composer3.startReplaceableGroup(-2011862896);
                        String geniusSummary;
                        if (Checks.areEqual(playlist.type, "xtream") && playlist.geniusCheckedMs != 0L) {
                            // A positive geniusMatched shows the formatted provider and the count.
                            // Zero or negative shows a fixed string.
                            int genTotal = playlist.geniusMatched;
                            if (genTotal > 0) {
                                composer3.startReplaceableGroup(1163389538);
                                geniusSummary = StringResources.stringResourceWithArgs(2131755819, new Object[]{GuidsHeaders.formatProvider(playlist.geniusProvider), genTotal}, composer3);
                                composer3.endGroup(false);
                            } else {
                                geniusSummary = ComposeOutlines.groupedString(composer3, 1163393493, 2131755820, composer3, false);
                            }
                            composer3.endGroup(false);
                        } else {
                            composer3.endGroup(false);
                            geniusSummary = null;
                        }
                        // Null lines are dropped before joining with newlines. A playlist whose
                        // only line is syncStatus gets a single detail line.
                        String[] lines = new String[]{syncStatus, accountSummary, geniusSummary};
                        String details = Lists.joinToString(kotlin.collections.ArraysKt.filterNotNull(lines), "\n", null, null, null, 62);
                        // When no detail line remains, the subtitle is just statusText. Otherwise
                        // the details follow it after a newline.
                        String subtitle = !StringUtil.isNullOrBlank(details) ? KeyUtils.concat(statusText, "\n", details) : statusText;
                        Modifier base2 = EmptyModifier.companion;
                        float opaque = 1.0F;
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(base2, 1.0F);
                        VerticalAlignment arrangement = Alignments.rowAlignment;
                        MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.rowArrangement, arrangement, composer3, 48);
                        // Row node: measure policy, locals, key hash and modifier
                        int currentCompositeKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocals compositionLocalMap = composer3.currentCompositionLocals();
                        Modifier row2 = AppUi.materialize(composer3, rowModifier);
                        NodeFactory update = ComposeNodeKeys.nodeConstructor;
                        composer3.startNode();
                        // A node is created only while inserting, and on later compositions the
                        // existing node is reused.
                        if (composer3.inserting) {
                            composer3.createNode(update);
                        } else {
                            composer3.useNode();
                        }
                        NodeSetter set = ComposeNodeKeys.setMeasurePolicy;
                        Updater.set(composer3, set, rowPolicy);
                        NodeSetter set2 = ComposeNodeKeys.setLocals;
                        Updater.set(composer3, set2, compositionLocalMap);
                        Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
                        NodeSetter set3 = ComposeNodeKeys.setKeyHash;
                        Updater.setHash(composer3, valueOf, set3);
                        NodeSetter set4 = ComposeNodeKeys.applyNode;
                        Updater.apply(composer3, set4);
                        NodeSetter set5 = ComposeNodeKeys.setModifier;
                        Updater.set(composer3, set5, row2);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightedInfo = new WeightModifier(1.0F, true);
                        // Disabled playlists get alpha 0.45 and enabled ones 1.0.
                        Modifier weight = ChannelProjection.alpha(weightedInfo, !playlist.enabled ? 0.45F : opaque);
                        // Weighted box node inside the row, dimmed when the playlist is disabled
                        MeasurePolicy anim3 = Boxes.box(Alignments.boxAlignment, false);
                        currentCompositeKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        compositionLocalMap = composer3.currentCompositionLocals();
                        Modifier row3 = AppUi.materialize(composer3, weight);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(update);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(composer3, set, anim3);
                        Updater.set(composer3, set2, compositionLocalMap);
                        CollectionUtils.updateKeyHash(currentCompositeKeyHash, composer3, set3, composer3, set4);
                        Updater.set(composer3, set5, row3);
                        String actionLabel;
                        // Label priority is loading first, then disabled, then a load error, else
                        // the default. A disabled playlist that is loading still shows the loading
                        // label.
                        if (selected.contains(playlist.id)) {
                            actionLabel = ComposeOutlines.groupedString(composer3, 1869910102, 2131755845, composer3, false);
                        } else if (!playlist.enabled) {
                            actionLabel = ComposeOutlines.groupedString(composer3, 1869912918, 2131755794, composer3, false);
                        } else if (Checks.areEqual(lastSyncAt, "error")) {
                            actionLabel = ComposeOutlines.groupedString(composer3, 1869916127, 2131755834, composer3, false);
                        } else {
                            actionLabel = ComposeOutlines.groupedString(composer3, 1869918997, 2131755830, composer3, false);
                        }
                        ImageVector sync = ComposerUtils.syncIcon();
                        composer3.startReplaceableGroup(1869925345);
                        // Rebuilt when the playlist changes, because onAction is not compared.
                        boolean changed8 = composer3.changed(playlist);
                        Object key9 = composer3.rememberedValue();
                        if (changed8 || key9 == ComposeConstants.empty) {
                            key9 = new ActionLambda(playlist, 6, (MutableState)onAction);
                            composer3.updateRememberedValue(key9);
                        }
                        ActionCallback sv = (ActionCallback)key9;
                        composer3.endGroup(false);
                        // The settings item gets the playlist name, the sync callback, the built
                        // subtitle and the action label with the sync icon.
                        UiComponents.settingsItem(playlist.name, sv, null, subtitle, actionLabel, sync, false, false, false, 4, composer3, 805306368, 452);
                        // endGroup(true) closes the box node. The later endGroup(true) closes the
                        // row node, matching the two startNode calls.
                        composer3.endGroup(true);
                        composer3.startReplaceableGroup(-139667289);
                        MainViewModel vm = (MainViewModel) context;
                        // Rebuilt when the view model instance or the playlist changes.
                        boolean changed9 = composer3.changedInstance(vm) | composer3.changed(playlist);
                        Object key10 = composer3.rememberedValue();
                        if (changed9 || key10 == ComposeConstants.empty) {
                            key10 = new ActionLambda(vm, 7, playlist);
                            composer3.updateRememberedValue(key10);
                        }
                        ActionCallback onDelete = (ActionCallback)key10;
                        composer3.endGroup(false);
                        // The expandable section follows the weighted box inside the row and
                        // receives the enabled flag and the cached callback.
                        ConnectionScreens.ExpandableSection(playlist.enabled, onDelete, composer3, 0);
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 3: {
                    ColumnScope scope4 = (ColumnScope) p1;
                    int index5 = ((Number) p2).intValue();
                    Composer composer5 = (Composer) p3;
                    int changed11 = ((Number) p4).intValue();
                    int flags5 = changed11;
                    if ((changed11 & 6) == 0) flags5 |= composer5.changed(scope4) ? 4 : 2;
                    if ((changed11 & 48) == 0) flags5 |= composer5.changed(index5) ? 32 : 16;
                    if (composer5.shouldExecute(flags5 & 1, (flags5 & 147) != 146)) {
                        Reminder entry = (Reminder) items.get(index5);
                        composer5.startReplaceableGroup(293096209);
                        composer5.startReplaceableGroup(1810570576);
                        String name = entry.getProgramTitle();
                        // A null or blank program title falls back to a string resource.
                        String title = StringUtil.isNullOrBlank(name) ? StringResources.stringResource(2131756145, composer5) : name;
                        composer5.endGroup(false);
                        Date entryDate = new Date(entry.getStartMs());
                        // The info line is the channel name, a middle dot and the start time
                        // formatted by the SimpleDateFormat held in context.
                        String info = entry.getChannelName() + " \u00b7 " + ((SimpleDateFormat) context).format(entryDate);
                        ImageVector check = ComposerUtils.checkIcon();
                        composer5.startReplaceableGroup(1810582291);
                        // Rebuilt when state, the entry or onSelect changes. All three, plus
                        // onAction, go into GroupItemLambda.
                        boolean changed12 = composer5.changedInstance(state) | composer5.changed(entry) | composer5.changedInstance(onSelect);
                        Object key11 = composer5.rememberedValue();
                        if (changed12 || key11 == ComposeConstants.empty) {
                            key11 = new GroupItemLambda(state, entry, onSelect, (MutableState)onAction);
                            composer5.updateRememberedValue(key11);
                        }
                        ActionCallback onSelect = (ActionCallback)key11;
                        composer5.endGroup(false);
                        UiComponents.listItem(0, 36, composer5, onSelect, check, null, title, info, false);
                        composer5.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 4: {
                    ColumnScope scope6 = (ColumnScope) p1;
                    int index6 = ((Number) p2).intValue();
                    Composer composer6 = (Composer) p3;
                    int changed13 = ((Number) p4).intValue();
                    int flags6 = changed13;
                    if ((changed13 & 6) == 0) flags6 |= composer6.changed(scope6) ? 4 : 2;
                    if ((changed13 & 48) == 0) flags6 |= composer6.changed(index6) ? 32 : 16;
                    if (composer6.shouldExecute(flags6 & 1, (flags6 & 147) != 146)) {
                        Channel ch2 = (Channel) items.get(index6);
                        composer6.startReplaceableGroup(-1735733257);
                        // Row numbers are one-based, so index 0 shows 1.
                        int num = index6 + 1;
                        LazyState isPlaying = (LazyState) context;
                        composer6.startReplaceableGroup(-610174763);
                        boolean changed14 = composer6.changed(onSelect) | composer6.changedInstance(ch2);
                        Object key12 = composer6.rememberedValue();
                        if (changed14 || key12 == ComposeConstants.empty) {
                            key12 = new ChannelLambda((Function1)onSelect, ch2, 8);
                            composer6.updateRememberedValue(key12);
                        }
                        ActionCallback onSelect = (ActionCallback)key12;
                        composer6.endGroup(false);
                        Modifier companion3 = EmptyModifier.companion;
                        // Only the first row gets the border tied to the FocusRequester in
                        // onAction. Every other row uses the plain companion modifier.
                        Modifier border = index6 == 0 ? BorderModifiers.border(companion3, (FocusRequester)onAction) : companion3;
                        ListRenderer.channelRow(ch2, num, isPlaying.value, onSelect, (Function2)state, border, composer6, 0);
                        composer6.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                default: {
                    ColumnScope scope7 = (ColumnScope) p1;
                    int index7 = ((Number) p2).intValue();
                    Composer composer7 = (Composer) p3;
                    int changed15 = ((Number) p4).intValue();
                    int flags7 = changed15;
                    if ((changed15 & 6) == 0) flags7 |= composer7.changed(scope7) ? 4 : 2;
                    if ((changed15 & 48) == 0) flags7 |= composer7.changed(index7) ? 32 : 16;
                    if (composer7.shouldExecute(flags7 & 1, (flags7 & 147) != 146)) {
                        Channel ch3 = (Channel) items.get(index7);
                        composer7.startReplaceableGroup(1323274649);
                        // Selected only when the channel equals the first of the ItemHolder's
                        // channels. An empty list makes firstOrNull return null, which no non-null
                        // channel matches.
                        boolean isSelected = Checks.areEqual(ch3, Lists.firstOrNull(((ItemHolder) context).channels));
                        composer7.startReplaceableGroup(-927144325);
                        Object key13 = composer7.rememberedValue();
                        if (key13 == ComposeConstants.empty) {
                            // The focus flag starts false, is remembered without inputs and is
                            // handed to the StateLambda used by clickable.
                            key13 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                            composer7.updateRememberedValue(key13);
                        }
                        MutableState isFocused = (MutableState)key13;
                        composer7.endGroup(false);
                        boolean focused = (Boolean)isFocused.getValue();
                        Shape shape = TvComponents.shapeSmall;
                        // Every card is full width and 58 high. The selected one also gets the
                        // border tied to the FocusRequester in state.
                        Modifier base3 = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.companion, 1.0F), 58);
                        if (isSelected) base3 = BorderModifiers.border(base3, (FocusRequester)state);
                        composer7.startReplaceableGroup(-927131181);
                        Object key15 = composer7.rememberedValue();
                        if (key15 == ComposeConstants.empty) {
                            key15 = new StateLambda(4, isFocused);
                            composer7.updateRememberedValue(key15);
                        }
                        Function1 onLongClick2 = (Function1)key15;
                        composer7.endGroup(false);
                        Modifier clicked2 = BackgroundModifiers.clickable(base3, onLongClick2);
                        composer7.startReplaceableGroup(-927141497);
                        boolean changed17 = composer7.changed(onSelect) | composer7.changedInstance(ch3);
                        Object key16 = composer7.rememberedValue();
                        if (changed17 || key16 == ComposeConstants.empty) {
                            // Rebuilt when onSelect or the channel instance changes.
                            key16 = new ChannelLambda((Function1)onSelect, ch3, 9);
                            composer7.updateRememberedValue(key16);
                        }
                        ActionCallback onSelect = (ActionCallback)key16;
                        composer7.endGroup(false);
                        // The card content wraps ChannelCardContent over the channel and onAction.
                        // focused is the remembered flag as read in this composition.
                        TvComponents.card(onSelect, clicked2, focused, shape, null, 1.0F, null, ComposableLambdas.composableLambda(-895722335, new ChannelCardContent(ch3, 0, (Function1)onAction), composer7), composer7, 12782592, 80);
                        composer7.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
    }

    /**
     * Fills the same fields as the first constructor, but state comes before onSelect in the
     * parameter list. The argument order at each call site therefore decides which field a value
     * lands in.
     */
    public ChannelListLambda(List items, Object context, Object state, Object onSelect, MutableState onAction, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.items = items;
        this.context = context;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    /**
     * Fixed to the playlist body (index 2). That case reads state as a Map, onSelect as a Set and
     * context as a MainViewModel.
     */
    public ChannelListLambda(List items, Map states, Set selected, MainViewModel context, MutableState onAction) {
        this.lambdaIndex = 2;
        this.items = items;
        this.state = states;
        this.onSelect = selected;
        this.context = context;
        this.onAction = onAction;
    }
}
