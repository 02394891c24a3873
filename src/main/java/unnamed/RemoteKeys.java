/*
 * Compose UI for remapping remote-control keys. A settings screen lists the key-code entries of
 * the view model's key map, switches to a per-key option picker once a key is selected, and raises
 * two confirmation dialogs from boolean states. Each function computes changed flags, skips its
 * body when nothing changed and the composer allows skipping, caches lambdas and states in
 * remembered slots, and registers a restart block. The selection, dialog flags and focus handler
 * are created once and shared with the list action, the reset effect and the picker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class RemoteKeys {
    /**
     * Fixed groupings of RemoteKey values built once at class load, kept in the order written
     * here.
     */
    public static final List dpadKeys = CollectionsKt.listOf(new RemoteKey[]{RemoteKey.UP, RemoteKey.DOWN, RemoteKey.LEFT, RemoteKey.RIGHT, RemoteKey.OK, RemoteKey.OK_LONG, RemoteKey.BACK});
    public static final List channelKeys = CollectionsKt.listOf(new RemoteKey[]{RemoteKey.CH_UP, RemoteKey.BUTTON_A, RemoteKey.GUIDE, RemoteKey.BUTTON_C, RemoteKey.MENU, RemoteKey.LAST, RemoteKey.CAPTIONS, RemoteKey.AUDIO});
    public static final List colorKeys = CollectionsKt.listOf(new RemoteKey[]{RemoteKey.RED, RemoteKey.GREEN, RemoteKey.YELLOW, RemoteKey.BLUE});

    /**
     * Draws the option picker for one key string. The label is the matching RemoteKey's string
     * resource, else a formatted resource naming the parsed key code, else the raw string. The
     * current category is taken from the view model's categoryOf for known keys, and otherwise
     * from the key map, with INFO as the fallback.
     */
    public static final void showKeyItem(int i, MainViewModel mainViewModel, Composer composer, final ActionCallback clickHandler2, String str) {
        KeyCategory categoryOf;
        String label = str;
        composer.startRestartGroup(317005123);
        // Changed flags: the view model's slot gets 4 if it changed and 2 if not, the key string's
        // slot gets 32 or 16, and the caller's bits in i are OR-ed in.
        int i2 = (composer.changed(mainViewModel) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16);
        // For example, a caller passing 386 with both arguments unchanged gives 386|2|16 = 402,
        // and 402 & 147 = 146, so the body is skipped. A changed string gives 418 & 147 = 130, so
        // the body runs.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both lookups run on each pass. When a string matches a RemoteKey, that match sets
            // the label even if the string also parses as a key code.
            RemoteKey remoteKey = KeyLookup.find(str);
            Integer parseKeyCode = KeyCodeUtils.parseKeyCode(str);
            if (remoteKey != null) {
                composer.startReplaceGroup(-825685631);
                label = StringResources.stringResource(remoteKey.labelRes, composer);
                composer.endReplaceGroup(false);
            } else if (parseKeyCode != null) {
                composer.startReplaceGroup(-825683602);
                label = StringResources.stringResourceWithArgs(2131756173, new Object[]{KeyCodeUtils.keyCodeToName(parseKeyCode)}, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-825680700);
                composer.endReplaceGroup(false);
            }
            KeyCategory keyCategory = KeyCategory.INFO;
            if (remoteKey != null) {
                categoryOf = mainViewModel.categoryOf(remoteKey);
            } else {
                // A string that is not a RemoteKey uses its entry in the key map; a string absent
                // from the map shows INFO.
                KeyCategory keyCategory2 = (KeyCategory) mainViewModel.getKeyMap().get(str);
                categoryOf = keyCategory2 == null ? keyCategory : keyCategory2;
            }
            // The hint category is the RemoteKey's own category, or INFO for strings that are not
            // RemoteKeys.
            KeyCategory keyCategory3 = remoteKey != null ? remoteKey.category : keyCategory;
            // Holds a single null entry only for strings that are not RemoteKeys but already have
            // a key-map entry, and is empty otherwise; listWithFirst then combines it with NONE to
            // form the picker's choices.
            List listEmptyList = (remoteKey != null || !mainViewModel.getKeyMap().containsKey(str)) ? EmptyList.INSTANCE : ComposeLambdaFactory.singletonList(null);
            List listWithFirst = CollectionOps.listWithFirst(KeyCategory.NONE, listEmptyList);
            String strStringResource2 = StringResources.stringResource(2131756191, composer);
            String strStringResource3 = StringResources.stringResource(2131756193, composer);
            String strStringResource4 = StringResources.stringResource(2131756192, composer);
            BooleanLabelFormatter labelFormatter = new BooleanLabelFormatter(strStringResource3, 6);
            composer.startReplaceGroup(-825649685);
            // (i2 & 112) == 32 means the string's slot reported a change, so the item action is
            // rebuilt when the string or the view model changes, or when the slot is still empty.
            boolean zChanged = ((i2 & 112) == 32) | composer.changed(mainViewModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposeConstants.EMPTY) {
                objRememberedValue = new SuspendLambdaDispatch(mainViewModel, 29, str);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 onItemAction = (Function1) objRememberedValue;
            composer.endReplaceGroup(false);
            SettingsComponents.OptionPicker(label, listWithFirst, categoryOf, labelFormatter, onItemAction, clickHandler2, null, strStringResource4, new KeyOptionHint(keyCategory3, 7, strStringResource2), composer, 196608, 64);
        }
        // Reached whether or not the body was skipped; the stored block captures the same view
        // model, string, callback and flags.
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new KeyItemRestart(mainViewModel, str, clickHandler2, i);
        }
    }

    /**
     * Full-screen confirmation dialog. Its content lambda receives the focus handler, the action
     * and a boolean state that starts false, and the caller's callback is handed to
     * FullScreenDialog.
     */
    public static final void showConfirmDialog(final Function1 action, final ActionCallback clickHandler2, Composer composer, int i) {
        composer.startRestartGroup(1556981741);
        // No changed bits are added here, so skipping depends only on the caller's flags: the
        // settings screen passes 54, and 54 & 19 = 18, so the body is skipped whenever the
        // composer allows it.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1472789290);
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposeConstants.EMPTY;
            FocusRequester actionHandler = (FocusRequester) (objRememberedValue == obj ? HashUtil.createActionHandler(composer) : objRememberedValue);
            Object objRememberKeyed = ComposeOutlines.rememberKeyed(1472790863, composer, false);
            if (objRememberKeyed == obj) {
                objRememberKeyed = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberKeyed);
            }
            MutableState mutableState = (MutableState) objRememberKeyed;
            composer.endReplaceGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1472796031);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = new FocusRequestEffect(actionHandler, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 function2 = (Function2) objRememberedValue2;
            composer.endReplaceGroup(false);
            // The once-built focus effect is passed with the constant Unit as its key.
            CursorColumns.rememberEffect(composer, function2, unit);
            TvComponents.FullScreenDialog(clickHandler2, 560, ComposableLambdas.composableLambda(-244890364, new ContentLambda(actionHandler, action, mutableState, 3), composer), composer, 438);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new ConfirmUpdater(i, 1, clickHandler2, action);
        }
    }

    /**
     * Key remapping settings screen. While no key is selected it shows the sorted key-code list
     * and any open dialogs; once a key is selected it shows only that key's picker and returns
     * early.
     */
    public static final void showSettingsScreen(final MainViewModel mainViewModel, final ActionCallback clickHandler2, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(clickHandler2, "onBack");
        composer.startRestartGroup(997008513);
        // Uses the same flag layout as showKeyItem, with 4 or 2 for the view model and 32 or 16
        // for the callback; with i = 0 and nothing changed, i2 = 18 and 18 & 19 = 18, so the body
        // is skipped when allowed.
        int i2 = i | (composer.changed(mainViewModel) ? 4 : 2) | (composer.changed(clickHandler2) ? 32 : 16);
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            mainViewModel.loadSettings();
            Map keyMap = mainViewModel.getKeyMap();
            composer.startReplaceGroup(2141096151);
            // State for the selected key string; null means the list is shown.
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposeConstants.EMPTY;
            if (objRememberedValue == obj) {
                objRememberedValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            // Two flags that start false: the first opens the confirm dialog and the second opens
            // the reset dialog.
            Object objRememberKeyed = ComposeOutlines.rememberKeyed(2141098191, composer, false);
            if (objRememberKeyed == obj) {
                objRememberKeyed = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberKeyed);
            }
            MutableState mutableState2 = (MutableState) objRememberKeyed;
            Object objRememberKeyed2 = ComposeOutlines.rememberKeyed(2141100079, composer, false);
            if (objRememberKeyed2 == obj) {
                objRememberKeyed2 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberKeyed2);
            }
            MutableState mutableState3 = (MutableState) objRememberKeyed2;
            composer.endReplaceGroup(false);
            LazyListState listLoader = LazyListState.remember(composer);
            composer.startReplaceGroup(2141112567);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue2;
            Object objRememberKeyed3 = ComposeOutlines.rememberKeyed(2141114634, composer, false);
            FocusRequester actionHandler = (FocusRequester) (objRememberKeyed3 == obj ? HashUtil.createActionHandler(composer) : objRememberKeyed3);
            composer.endReplaceGroup(false);
            String str = (String) mutableState.getValue();
            Boolean bool = (Boolean) mutableState2.getValue();
            bool.booleanValue();
            Boolean bool2 = (Boolean) mutableState3.getValue();
            bool2.booleanValue();
            composer.startReplaceGroup(2141117513);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == obj) {
                objRememberedValue3 = new ResetEffect(mutableState, mutableState2, mutableState3, mutableState4, actionHandler, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composer.endReplaceGroup(false);
            // The selection and both dialog flags are the three keys passed with the once-built
            // ResetEffect, which also holds the fourth state and the focus handler.
            CursorColumns.rememberEffectWithThreeKeys(str, bool, bool2, function2, composer);
            Set setKeySet = keyMap.keySet();
            ArrayList arrayList = new ArrayList();
            // Keeps only key-map keys for which parseKeyCode returns non-null; the kept keys are
            // then ordered by SortKeySelector(20).
            Iterator it = setKeySet.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (KeyCodeUtils.parseKeyCode((String) next) != null) {
                    arrayList.add(next);
                }
            }
            List sortedBy = CollectionOps.sortedBy(arrayList, new SortKeySelector(20));
            String str2 = (String) mutableState.getValue();
            composer.startReplaceGroup(2141133620);
            // A selected key replaces the whole screen with its picker; the back callback is a
            // remembered ResetLambda bound to the selection state.
            if (str2 != null) {
                composer.startReplaceGroup(-1105495746);
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == obj) {
                    objRememberedValue4 = new ResetLambda(20, mutableState);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ActionCallback onKeyBack = (ActionCallback) objRememberedValue4;
                composer.endReplaceGroup(false);
                // Forwards only the view model's changed bits (i2 & 14) and adds the constant 384
                // for the remaining slot.
                showKeyItem((i2 & 14) | 384, mainViewModel, composer, onKeyBack, str2);
                composer.endReplaceGroup(false);
                // The early return bypasses the shared ending below, so this branch closes its
                // replace group and the restart group itself and registers its own restart block;
                // leaving either group open would unbalance the composer.
                RestartScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateBlock = new SettingsScreenUpdater(mainViewModel, clickHandler2, i, 19);
                }
                return;
            }
            composer.endReplaceGroup(false);
            String strStringResource = StringResources.stringResource(2131756204, composer);
            String strStringResource2 = StringResources.stringResource(2131756203, composer);
            List listListOf = CollectionsKt.listOf(new Pair[]{new Pair("▲▼", StringResources.stringResource(2131755951, composer)), new Pair("OK", StringResources.stringResource(2131755950, composer))});
            composer.startReplaceGroup(2141151280);
            // The list action captures the sorted keys, the key map, the focus handler and all
            // four states, and is rebuilt when the view model, the sorted list or the key map
            // changes.
            boolean zChanged = composer.changed(mainViewModel) | composer.changed(sortedBy) | composer.changed(keyMap);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged || objRememberedValue5 == obj) {
                objRememberedValue5 = new SettingsListAction(sortedBy, mainViewModel, actionHandler, mutableState4, mutableState, keyMap, mutableState2, mutableState3, 3);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 action = (Function1) objRememberedValue5;
            composer.endReplaceGroup(false);
            SettingsComponents.SettingsScreen(strStringResource, clickHandler2, null, strStringResource2, null, null, null, listListOf, listLoader, action, composer, i2 & 112, 0, 372);
            composer.startReplaceGroup(2141229224);
            // Composed only while the first flag is true; the action is bound to that flag and the
            // selection, and the dismiss callback to the flag, both remembered once.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.startReplaceGroup(2141231454);
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == obj) {
                    objRememberedValue6 = new ConfirmAction(mutableState2, mutableState, 3);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 action2 = (Function1) objRememberedValue6;
                Object objRememberKeyed4 = ComposeOutlines.rememberKeyed(2141236802, composer, false);
                if (objRememberKeyed4 == obj) {
                    objRememberKeyed4 = new ResetLambda(21, mutableState2);
                    composer.updateRememberedValue(objRememberKeyed4);
                }
                ActionCallback onDismiss = (ActionCallback) objRememberKeyed4;
                composer.endReplaceGroup(false);
                showConfirmDialog(action2, onDismiss, composer, 54);
            }
            composer.endReplaceGroup(false);
            // Composed only while the second flag is true; its confirm action is rebuilt when the
            // view model changes, and the cancel callback is built once.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                String strStringResource3 = StringResources.stringResource(2131756198, composer);
                String strStringResource4 = StringResources.stringResource(2131756196, composer);
                String strStringResource5 = StringResources.stringResource(2131756195, composer);
                composer.startReplaceGroup(2141247184);
                boolean zChanged2 = composer.changed(mainViewModel);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue7 == obj) {
                    objRememberedValue7 = new ResetItemAction(mainViewModel, mutableState3, 14);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                ActionCallback clickHandler22 = (ActionCallback) objRememberedValue7;
                Object objRememberKeyed5 = ComposeOutlines.rememberKeyed(2141251109, composer, false);
                if (objRememberKeyed5 == obj) {
                    objRememberKeyed5 = new ResetLambda(22, mutableState3);
                    composer.updateRememberedValue(objRememberKeyed5);
                }
                ActionCallback onCancel = (ActionCallback) objRememberKeyed5;
                composer.endReplaceGroup(false);
                SettingsComponents.ConfirmDialog(strStringResource3, strStringResource4, strStringResource5, clickHandler22, onCancel, composer, 24576);
            }
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new SettingsScreenUpdater(mainViewModel, clickHandler2, i, 20);
        }
    }

    /**
     * Adds one lazy-list item per RemoteKey in the list, keyed by the key's key field; each item's
     * composable lambda captures the view model, the key, the focus handler and both states. An
     * empty list adds nothing.
     */
    public static final void showKeyButtons(LazyListScope buttonScope, final MainViewModel mainViewModel, final FocusRequester actionHandler, final MutableState mutableState, final MutableState mutableState2, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            final RemoteKey remoteKey = (RemoteKey) it.next();
            LazyListScope.addButton(buttonScope, remoteKey.key, new ComposableFunction(-1394972617, new LambdaContent(mainViewModel, remoteKey, actionHandler, mutableState, mutableState2, 8), true), 2);
        }
    }

    /**
     * Attaches the focus handler only when the string equals the state's current value: with state
     * "UP", str "UP" gets the handler and any other string gets the plain empty modifier. areEqual
     * also matches when both are null.
     */
    public static final Modifier highlightKey(FocusRequester actionHandler, MutableState mutableState, String str) {
        Modifier fill = EmptyModifier.INSTANCE;
        if (Intrinsics.areEqual(str, (String) mutableState.getValue())) {
            return ContextSwitchKt.withActionHandler(fill, actionHandler);
        }
        return fill;
    }
}
