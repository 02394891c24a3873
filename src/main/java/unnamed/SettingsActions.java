/*
 * Single-argument callback whose kind selects one of four actions. Kind 0 and the default branch
 * fill a LazyListScope settings screen with items, kind 1 saves a trimmed template text and prunes
 * preferences, and kind 2 opens an ItemHolder. revision and visible are plain MutableStates whose
 * value types depend on the kind. Kind 1 needs a Number in revision, kind 2 stores a String and an
 * ItemHolder, and the default branch reads a Boolean from revision. Each kind must therefore get
 * matching states, or the casts fail.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsActions implements Function1 {
    public final int kind;
    public final MainViewModel viewModel;
    public final MutableState revision;
    public final MutableState visible;


    public SettingsActions(MainViewModel viewModel, MutableState revision, MutableState visible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.revision = revision;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsSubScreen");
                // Four fixed SettingsLambdas items come first, followed by items built from the
                // view model, revision and visible, in that order.
                LazyListScope.item(scope, null, SettingsLambdas.headerContent, 3);
                LazyListScope.item(scope, null, SettingsLambdas.dividerContent, 3);
                LazyListScope.item(scope, null, SettingsLambdas.footerContent, 3);
                LazyListScope.item(scope, null, SettingsLambdas.spacerContent, 3);
                SettingsContentLambda lambda1 = new SettingsContentLambda(this.viewModel, 0);
                LazyListScope.item(scope, null, new ComposableFunction(1902450783, lambda1, true), 3);
                ComposableBlock block = new ComposableBlock(3, this.revision);
                LazyListScope.item(scope, null, new ComposableFunction(633780704, block, true), 3);
                ComposableBlock block1 = new ComposableBlock(4, this.visible);
                LazyListScope.item(scope, null, new ComposableFunction(-634889375, block1, true), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "text");
                AppPreferences prefs = this.viewModel.appPreferences;
                prefs.getClass();
                // apply updates the in-memory preferences immediately, so the getAll below already
                // sees the new "template" key and keeps it.
                prefs.prefs.edit().putString("template", StringsKt.trim(text).toString()).apply();
                SharedPreferences sharedPrefs = prefs.prefs;
                Iterable<String> iterable = (Iterable) sharedPrefs.getAll().keySet();
                // keys that survive the cleanup below
                ArrayList collection = new ArrayList<>();
                // Example: keys {enabled, template, foo, bar} keep [enabled, template], and the
                // second pass removes foo and bar.
                for (Object entry : iterable) {
                    String name = (String) entry;
                    if (Intrinsics.areEqual(name, "enabled") || Intrinsics.areEqual(name, "template")) {
                        collection.add(entry);
                    }
                }
                SharedPreferences.Editor editor = sharedPrefs.edit();
                Iterable<String> iterable1 = (Iterable) sharedPrefs.getAll().keySet();
                ArrayList collection1 = new ArrayList<>();
                for (Object entry : iterable1) {
                    if (!collection.contains((String) entry)) {
                        collection1.add(entry);
                    }
                }
                for (String name : (ArrayList<String>) collection1) {
                    editor.remove(name);
                }
                // All removals are batched into one editor and applied together, so only "enabled"
                // and "template" remain afterwards.
                editor.apply();
                MutableState counter = this.revision;
                // revision must hold a Number here; a value of 4 becomes 5, and visible is then
                // set to false.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                ItemHolder holder = (ItemHolder) value;
                Intrinsics.checkNotNullParameter(holder, "m");
                String key = holder.name;
                this.revision.setValue(key);
                List items = holder.entries;
                // Exactly one entry selects its channel immediately; an empty list or several
                // entries instead store the holder in visible.
                if (items.size() == 1) {
                    // The single entry taken through Lists.y0 must be a Channel, or the cast
                    // throws.
                    Channel channel = (Channel) Lists.y0(items);
                    this.viewModel.selectChannel(channel);
                } else {
                    this.visible.setValue(holder);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsSubScreen");
                LazyListScope.item(scope, null, DeviceSettingsLambdas.sectionContent, 3);
                MainViewModel model = this.viewModel;
                // Linked and unlinked devices get different item sets. Only the unlinked path can
                // add the device-label card, and only when deviceLabel holds a non-null String.
                if (model.isLinked()) {
                    LazyListScope.item(scope, null, DeviceSettingsLambdas.statusContent, 3);
                    SettingsContentLambda lambda1 = new SettingsContentLambda(model, 8);
                    LazyListScope.item(scope, null, new ComposableFunction(226209013, lambda1, true), 3);
                } else {
                    SettingsContentLambda lambda1 = new SettingsContentLambda(model, 9);
                    LazyListScope.item(scope, null, new ComposableFunction(-1179651257, lambda1, true), 3);
                    String v = (String) model.deviceLabel.getValue();
                    if (v != null) {
                        // The pairing card: the code, its QR and how to use it (MiscHelpers.ClaimCard).
                        TvCardContent card = new TvCardContent(v, false);
                        LazyListScope.item(scope, null, new ComposableFunction(-1512710617, card, true), 3);
                    }
                }
                if (model.hasExtraSection()) {
                    SettingsContentLambda lambda1 = new SettingsContentLambda(model, 10);
                    LazyListScope.item(scope, null, new ComposableFunction(720083701, lambda1, true), 3);
                }
                MutableState state;
                SettingsItemContent itemContent = new SettingsItemContent(model, state = this.revision, 4);
                LazyListScope.item(scope, null, new ComposableFunction(1771433242, itemContent, true), 3);
                // revision must hold a Boolean in this branch; the code, action and visible-bound
                // items are added only while it is true.
                if (((Boolean) state.getValue()).booleanValue()) {
                    DeviceCode code = (DeviceCode) model.deviceCode.getValue();
                    // The two code items are added only when deviceCode is non-null, while
                    // actionsContent and the two visible-bound items follow either way.
                    if (code != null) {
                        ComposeContentLambda contentLambda = new ComposeContentLambda(code, 12);
                        LazyListScope.item(scope, null, new ComposableFunction(-635436847, contentLambda, true), 3);
                        SettingsContentLambda lambda1 = new SettingsContentLambda(model, 11);
                        LazyListScope.item(scope, null, new ComposableFunction(1567739144, lambda1, true), 3);
                    }
                    LazyListScope.item(scope, null, DeviceSettingsLambdas.actionsContent, 3);
                    MutableState visibleState;
                    SettingsItemContent itemContent1 = new SettingsItemContent(model, visibleState = this.visible, 5);
                    LazyListScope.item(scope, null, new ComposableFunction(-1659109971, itemContent1, true), 3);
                    SettingsItemContent itemContent2 = new SettingsItemContent(model, visibleState, 6);
                    LazyListScope.item(scope, null, new ComposableFunction(-404327954, itemContent2, true), 3);
                    // deviceFlag chooses between SettingsContentLambda tag 6 and tag 7 for the
                    // last item.
                    if (((Boolean) model.deviceFlag.getValue()).booleanValue()) {
                        SettingsContentLambda lambda1 = new SettingsContentLambda(model, 6);
                        LazyListScope.item(scope, null, new ComposableFunction(-1670595832, lambda1, true), 3);
                    } else {
                        SettingsContentLambda lambda1 = new SettingsContentLambda(model, 7);
                        LazyListScope.item(scope, null, new ComposableFunction(-1694096303, lambda1, true), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
