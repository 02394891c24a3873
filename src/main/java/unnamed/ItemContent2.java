/*
 * One composable item body whose behavior is picked by kind; the shared fields hold different
 * types for each kind. Kinds 0 and 1, built by the six-argument constructor, draw a settings row
 * from a SettingsStore, with a remembered click action bound to a dialog MutableState and passed
 * through the ParentalState. The five-argument constructor sets kind 2, and any kind other than 0
 * or 1 draws a section header with a count and a remembered clear action. Each branch either draws
 * its content or, when recomposition can be skipped, jumps to the group end, and the call returns
 * Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemContent2 implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 and 1 are settings rows, and every other value is the
     * section header.
     */
    public final int kind;
    /**
     * Holds a ParentalState for kinds 0 and 1 and a nullable filter string for the header kind.
     */
    public final Object content;
    /**
     * Holds a SettingsStore for kinds 0 and 1 and the item list for the header kind.
     */
    public final Object item;
    public final MainViewModel scope;
    /**
     * Holds the dialog MutableState for kinds 0 and 1 and a Function1 for the header kind; invoke
     * casts it to match, so a value of the other type throws ClassCastException.
     */
    public final Object onClick;
    public final boolean enabled;

    public ItemContent2(MainViewModel scope, SettingsStore settings, ParentalState wrapper, boolean enabled, MutableState dialogState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.item = settings;
        this.content = wrapper;
        this.enabled = enabled;
        this.onClick = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ColumnScope itemScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                // Masking $changed with 17 leaves 16 only when no relevant input changed, and only
                // then, with a skipping composer, is the body skipped. For example, $changed 16
                // while skipping reaches skipToGroupEnd, while $changed 17 or a composer that is
                // not skipping draws the row.
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    scope.prepare();
                    String title = MiscHelpers.stringResource(2131755358, composer);
                    String subtitle = MiscHelpers.stringResource(2131755359, composer);
                    SettingsStore s = (SettingsStore) item;
                    // Shows the hour count with a unit suffix, so 6 becomes "6 h".
                    String value = "" + s.getEpgUpdateHours() + " h";
                    ImageVector icon = ComposerUtils.filledUpdate;
                    if (icon == null) {
                        // Builds the "Filled.Update" vector once and caches it
                        VectorBuilder builder = new VectorBuilder("Filled.Update", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorTokens.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(21.0F, 10.12F);
                        path.horizontalLineToRelative(-6.78F);
                        path.lineToRelative(2.74F, -2.82F);
                        path.curveToRelative(-2.73F, -2.7F, -7.15F, -2.8F, -9.88F, -0.1F);
                        path.curveToRelative(-2.73F, 2.71F, -2.73F, 7.08F, 0.0F, 9.79F);
                        path.reflectiveCurveToRelative(7.15F, 2.71F, 9.88F, 0.0F);
                        path.curveTo(18.32F, 15.65F, 19.0F, 14.08F, 19.0F, 12.1F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 1.98F, -0.88F, 4.55F, -2.64F, 6.29F);
                        path.curveToRelative(-3.51F, 3.48F, -9.21F, 3.48F, -12.72F, 0.0F);
                        path.curveToRelative(-3.5F, -3.47F, -3.53F, -9.11F, -0.02F, -12.58F);
                        path.reflectiveCurveToRelative(9.14F, -3.47F, 12.65F, 0.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.verticalLineTo(10.12F);
                        path.close();
                        path.moveTo(12.5F, 8.0F);
                        path.verticalLineToRelative(4.25F);
                        path.lineToRelative(3.5F, 2.08F);
                        path.lineToRelative(-0.72F, 1.21F);
                        path.lineTo(11.0F, 13.0F);
                        path.verticalLineTo(8.0F);
                        path.horizontalLineTo(12.5F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        ComposerUtils.filledUpdate = icon;
                    }
                    EmptyKey emptyKey = ComposeConstants.EMPTY;
                    // The replace group with a fixed key holds the remembered slot. It has to be
                    // closed by composer.end(false) before settingsRow runs, or the group nesting
                    // no longer matches.
                    composer.startReplaceGroup(1949992805);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is created only while the slot still holds the EMPTY sentinel, so
                    // later compositions reuse the first StateAction even when a different dialog
                    // state is passed in.
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new StateAction(0, (MutableState) onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onAction = (ActionCallback) rememberedValue;
                    composer.end(false);
                    // The remembered action goes through ParentalState.wrap before it reaches the
                    // row, and enabled is passed on so the row follows the caller's flag.
                    UiComponents.settingsRow(title, (ActionCallback) ((ParentalState) content).wrap(onAction), null, subtitle, value, icon, false, enabled, false, 0, composer, 0, 836);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                ColumnScope itemScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    scope.prepare();
                    String title = MiscHelpers.stringResource(2131755360, composer);
                    String subtitle = MiscHelpers.stringResource(2131755361, composer);
                    SettingsStore s = (SettingsStore) item;
                    // Reads the stored offset straight from prefs under "epg_offset_min", using 0
                    // when the key is absent, and formats it with EpgComposables.formatOffset.
                    String value = EpgComposables.formatOffset(s.prefs.getInt("epg_offset_min", 0));
                    // Unlike kind 0, the icon comes from a helper instead of being built inline.
                    ImageVector icon = ComposerUtils.epgOffsetIcon();
                    EmptyKey emptyKey = ComposeConstants.EMPTY;
                    composer.startReplaceGroup(1950012739);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptyKey) {
                        // Same remember pattern as kind 0, but with a StateAction of index 1 and
                        // its own group key, so each row keeps a separate slot.
                        rememberedValue = new StateAction(1, (MutableState) onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onAction = (ActionCallback) rememberedValue;
                    composer.end(false);
                    UiComponents.settingsRow(title, (ActionCallback) ((ParentalState) content).wrap(onAction), null, subtitle, value, icon, false, enabled, false, 0, composer, 0, 836);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ColumnScope itemScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    int count;
                    // When enabled, the count is the total of every GroupCount.count in the view
                    // model's current list, so counts 3 and 5 give 8. Otherwise it is the size of
                    // the passed list, which is 0 for an empty list.
                    if (enabled) {
                        List list = (List) scope.groupCounts.getValue();
                        int sum = 0;
                        for (Object it : list) {
                            sum += ((GroupCount) it).count;
                        }
                        count = sum;
                    } else {
                        List list = (List) item;
                        count = list.size();
                    }
                    // The count is passed as the only format argument of the string resource.
                    String title = MiscHelpers.formattedStringResource(2131755474, new Object[]{count}, composer);
                    String str = (String) content;
                    // Only whether the filter is null reaches the header, not its text.
                    boolean isNull = str == null;
                    composer.startReplaceGroup(247876554);
                    // The non-short-circuit | runs all three changed checks. The action is rebuilt
                    // when any of the three inputs differs or the slot is still empty.
                    boolean changed = composer.changed(enabled) | composer.changedInstance(scope) | composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyKey emptyKey = ComposeConstants.EMPTY;
                    if (changed || rememberedValue == emptyKey) {
                        rememberedValue = new ClearButtonAction(4, scope, (Function1) onClick, enabled);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onAction = (ActionCallback) rememberedValue;
                    composer.end(false);
                    ContentListScreens.sectionHeader(title, isNull, onAction, null, composer, 0, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch ends here, so the lambda returns Unit whether it drew its content or
        // skipped it.
        return Unit.INSTANCE;
    }

    public ItemContent2(boolean enabled, MainViewModel scope, List items, String filter, Function1 onClick) {
        this.kind = 2;
        this.enabled = enabled;
        this.scope = scope;
        this.item = items;
        this.content = filter;
        this.onClick = onClick;
    }
}
