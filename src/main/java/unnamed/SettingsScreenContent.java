/*
 * Function1 that either maps an integer to a label or fills a settings list, with variant choosing
 * the job and the seven constructor slots cast to different types in each. Variant 0 looks the
 * integer up among fixed values and returns the matching slot or a hex fallback. Variant 1 adds
 * the main settings rows to a LazyListScope in a fixed order, split into groups by the Dividers
 * entries. Any other variant builds a list with a header, then either an empty-state body or one
 * row per element of a stateful list, then a footer and a final settings row.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

public final class SettingsScreenContent implements Function1 {
    /**
     * 0 selects the label lookup, 1 the main settings list, and any other value the list with
     * header and footer.
     */
    public final int variant;
    public final Object $colors;
    public final Object $onEditEpg;
    public final Object $onManageCache;
    public final Object $onUseDefaultEpg;
    public final Object $showAccentPicker$delegate;
    public final Object $showOsdAccentPicker$delegate;
    public final Object $vm;

    /**
     * Arguments map to fields in a different order from the field declarations: obj2 goes to
     * $onUseDefaultEpg, obj3 to $colors, obj4 to $onEditEpg, obj6 to $onManageCache and obj7 to
     * $showAccentPicker$delegate. Callers must follow this order.
     */
    public SettingsScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.variant = i;
        this.$vm = obj;
        this.$onUseDefaultEpg = obj2;
        this.$colors = obj3;
        this.$onEditEpg = obj4;
        this.$showOsdAccentPicker$delegate = obj5;
        this.$onManageCache = obj6;
        this.$showAccentPicker$delegate = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The matching slot is cast to String, so in variant 0 it must hold a string or
                // null. The matches are: 0 to $onManageCache, -1 to $vm, -5317 to
                // $onUseDefaultEpg, -16718218 to $onEditEpg, -16718337 to $colors, -16777216 to
                // $showOsdAccentPicker$delegate and -1728053248 to $showAccentPicker$delegate.
                Integer integer = (Integer) obj;
                int intValue = integer;
                // Any other value is printed as eight upper-case hex digits of its
                // two's-complement bits, so 255 gives #000000FF and -2 gives #FFFFFFFE.
                return (String) (intValue != -1728053248 ? intValue != -16777216 ? intValue != -16718337 ? intValue != -16718218 ? intValue != -5317 ? intValue != -1 ? intValue != 0 ? String.format("#%08X", Arrays.copyOf(new Object[]{integer}, 1)) : this.$onManageCache : this.$vm : this.$onUseDefaultEpg : this.$onEditEpg : this.$colors : this.$showOsdAccentPicker$delegate : this.$showAccentPicker$delegate);
            case 1:
                LazyListScope listScope = (LazyListScope) obj;
                // Throws when the list scope receiver is null.
                Intrinsics.checkNotNullParameter(listScope, "$this$SettingsSubScreen");
                // Rows appear in call order, and each content row wraps its renderer in a
                // ComposableFunction with its own fixed integer key.
                LazyListScope.item$default(listScope, null, Dividers.FIRST, 3);
                MainViewModel vm = (MainViewModel) this.$vm;
                Function1 onUseDefaultEpg = (Function1) this.$onUseDefaultEpg;
                SettingsStore colors = (SettingsStore) this.$colors;
                // The trailing integer selects the variant inside the shared row classes:
                // ListItemContent2 uses 1 here, 2 for the EPG row below and 0 for the accent row.
                // Changing one of these numbers changes which row is drawn.
                ListItemContent2 listItemContent2 = new ListItemContent2(vm, onUseDefaultEpg, colors, 1);
                LazyListScope.item$default(listScope, null, new ComposableFunction(292085611, listItemContent2, true), 3);
                SettingsItems settingsItems = new SettingsItems(vm, colors, 5);
                ComposableFunction composableLambda = new ComposableFunction(1299008300, settingsItems, true);
                LazyListScope.item$default(listScope, null, composableLambda, 3);
                // The multiview row takes a string resource and MultiviewScreen.INSTANCE as its
                // target.
                LazyListScope.item$default(listScope, null, new ComposableFunction(1299008301, new RecordingsEntry(vm, R.string.settings_multiview_title, MultiviewScreen.INSTANCE), true), 3);
                LazyListScope.item$default(listScope, null, Dividers.SECOND, 3);
                ListItemContent2 epgListItemContent = new ListItemContent2(vm, onUseDefaultEpg, colors, 2);
                LazyListScope.item$default(listScope, null, new ComposableFunction(-982113618, epgListItemContent, true), 3);
                SettingsItems settingsItems2 = new SettingsItems(vm, colors, 6);
                LazyListScope.item$default(listScope, null, new ComposableFunction(24809071, settingsItems2, true), 3);
                SettingsItems settingsItems3 = new SettingsItems(vm, colors, 7);
                LazyListScope.item$default(listScope, null, new ComposableFunction(1031731760, settingsItems3, true), 3);
                // This one MutableState object is handed to several rows below, so they all share
                // the same state.
                MutableState showOsdAccentPicker = (MutableState) this.$showOsdAccentPicker$delegate;
                Function1 onEditEpg = (Function1) this.$onEditEpg;
                // SubtitleSettingsItem with variant 3 gets onEditEpg, and the variant 4 use
                // further down gets onManageCache with the same state.
                SubtitleSettingsItem subtitleSettingsItem = new SubtitleSettingsItem(vm, onEditEpg, colors, showOsdAccentPicker, 3);
                ComposableFunction composableLambda2 = new ComposableFunction(2038654449, subtitleSettingsItem, true);
                LazyListScope.item$default(listScope, null, composableLambda2, 3);
                SettingsItems settingsItems4 = new SettingsItems(vm, colors, 8);
                ComposableFunction composableLambda3 = new ComposableFunction(-1249390158, settingsItems4, true);
                LazyListScope.item$default(listScope, null, composableLambda3, 3);
                LazyListScope.item$default(listScope, null, Dividers.THIRD, 3);
                Function1 onManageCache = (Function1) this.$onManageCache;
                SubtitleSettingsItem subtitleSettingsItem2 = new SubtitleSettingsItem(vm, onManageCache, colors, showOsdAccentPicker, 4);
                ComposableFunction composableLambda4 = new ComposableFunction(-942498771, subtitleSettingsItem2, true);
                LazyListScope.item$default(listScope, null, composableLambda4, 3);
                // The subtitle style row: opens the "sub" page (size, colours, edge).
                LazyListScope.item$default(listScope, null, new ComposableFunction(-942498770, new SettingsItemRenderer(vm, colors, showOsdAccentPicker, 10), true), 3);
                SettingsItems settingsItems5 = new SettingsItems(vm, colors, 9);
                ComposableFunction composableLambda5 = new ComposableFunction(64423918, settingsItems5, true);
                LazyListScope.item$default(listScope, null, composableLambda5, 3);
                SettingsItemContent settingsItemContent = new SettingsItemContent(vm, colors, showOsdAccentPicker, 10);
                ComposableFunction composableLambda6 = new ComposableFunction(1071346607, settingsItemContent, true);
                LazyListScope.item$default(listScope, null, composableLambda6, 3);
                // isConnected is read when this lambda runs, so the row is added only if the view
                // model reports a connection at list-building time.
                if (vm.getCurrent().isConnected) {
                    SettingsItemContent2 settingsItemContent2 = new SettingsItemContent2(vm, showOsdAccentPicker, 2);
                    ComposableFunction composableLambda7 = new ComposableFunction(1487843471, settingsItemContent2, true);
                    LazyListScope.item$default(listScope, null, composableLambda7, 3);
                }
                LazyListScope.item$default(listScope, null, Dividers.FOURTH, 3);
                SettingsItems2 settingsItems27 = new SettingsItems2(vm, colors, 27);
                ComposableFunction composableLambda8 = new ComposableFunction(-1209775311, settingsItems27, true);
                LazyListScope.item$default(listScope, null, composableLambda8, 3);
                // In this variant $showAccentPicker$delegate is cast to Function1 and given to the
                // accent row, while $showOsdAccentPicker$delegate holds the MutableState.
                Function1 showAccentPicker = (Function1) this.$showAccentPicker$delegate;
                ListItemContent2 accentListItemContent = new ListItemContent2(vm, showAccentPicker, colors, 0);
                ComposableFunction composableLambda9 = new ComposableFunction(-202852622, accentListItemContent, true);
                LazyListScope.item$default(listScope, null, composableLambda9, 3);
                SettingsItems2 settingsItems28 = new SettingsItems2(vm, colors, 28);
                ComposableFunction composableLambda10 = new ComposableFunction(804070067, settingsItems28, true);
                LazyListScope.item$default(listScope, null, composableLambda10, 3);
                SettingsItems2 settingsItems29 = new SettingsItems2(vm, colors, 29);
                ComposableFunction composableLambda11 = new ComposableFunction(1810992756, settingsItems29, true);
                LazyListScope.item$default(listScope, null, composableLambda11, 3);
                SettingsItems settingsItems6 = new SettingsItems(vm, colors, 0);
                ComposableFunction composableLambda12 = new ComposableFunction(-1477051851, settingsItems6, true);
                LazyListScope.item$default(listScope, null, composableLambda12, 3);
                SettingsItems settingsItems7 = new SettingsItems(vm, colors, 1);
                ComposableFunction composableLambda13 = new ComposableFunction(-470129162, settingsItems7, true);
                LazyListScope.item$default(listScope, null, composableLambda13, 3);
                SettingsItems settingsItems8 = new SettingsItems(vm, colors, 2);
                ComposableFunction composableLambda14 = new ComposableFunction(207333516, settingsItems8, true);
                LazyListScope.item$default(listScope, null, composableLambda14, 3);
                SettingsItems settingsItems9 = new SettingsItems(vm, colors, 3);
                ComposableFunction composableLambda15 = new ComposableFunction(1214256205, settingsItems9, true);
                LazyListScope.item$default(listScope, null, composableLambda15, 3);
                // Fifth divider; only one row follows it.
                LazyListScope.item$default(listScope, null, Dividers.FIFTH, 3);
                SettingsItems settingsItems10 = new SettingsItems(vm, colors, 4);
                ComposableFunction composableLambda16 = new ComposableFunction(-1066865713, settingsItems10, true);
                LazyListScope.item$default(listScope, null, composableLambda16, 3);
                return Unit.INSTANCE;
            default:
                // The header is always added first, and the footer and closing settings row are
                // always added last, whatever the list holds.
                LazyListScope listScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope2, "$this$SettingsSubScreen");
                LazyListScope.item$default(listScope2, null, PreviewLambdas.headerLambda, 3);
                MutableState mutableState = (MutableState) this.$vm;
                // An empty list gets a single placeholder body instead of rows.
                if (((List) mutableState.getValue()).isEmpty()) {
                    LazyListScope.item$default(listScope2, null, PreviewLambdas.bodyLambda, 3);
                } else {
                    List list = (List) mutableState.getValue();
                    PreferenceActionLambda preferenceActionLambda = new PreferenceActionLambda(26);
                    // size comes from the same list object that the row helpers and
                    // ChannelListLambda receive, so the row count and row data agree within this
                    // call.
                    final int size = list.size();
                    SwitchingCallback switchingCallback = new SwitchingCallback(preferenceActionLambda, 19, list);
                    IndexedHandler listValueLambda = new IndexedHandler(14, list);
                    Object labelProvider = this.$colors;
                    Object callbacks = this.$onEditEpg;
                    // Here $onUseDefaultEpg holds a SimpleDateFormat, while $colors and $onEditEpg
                    // pass untyped to the row renderer along with the state.
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.$onUseDefaultEpg;
                    ChannelListLambda channelListLambda = new ChannelListLambda(list, simpleDateFormat, labelProvider, callbacks, mutableState, 3);
                    listScope2.items(size, switchingCallback, listValueLambda, new ComposableFunction(802480018, channelListLambda, true));
                }
                LazyListScope.item$default(listScope2, null, PreviewLambdas.footerLambda, 3);
                // The closing row reads its view model, entries list and settings store from slots
                // that hold other types in variant 1.
                MainViewModel viewModel = (MainViewModel) this.$showOsdAccentPicker$delegate;
                List entries = (List) this.$showAccentPicker$delegate;
                SettingsStore settings = (SettingsStore) this.$onManageCache;
                SettingsListLambda settingsListLambda = new SettingsListLambda(1, viewModel, settings, entries);
                LazyListScope.item$default(listScope2, null, new ComposableFunction(1642258107, settingsListLambda, true), 3);
                return Unit.INSTANCE;
        }
    }
}
