/*
 * One Function1 class carries four unrelated callbacks, chosen by kind, and each casts the untyped
 * first and second slots in its own way. Kind 0 checks a session id against a set of HMAC hashes.
 * Kinds 1 and 2 route a selected Channel to one of two targets. Any other kind fills a lazy
 * settings list. invoke casts without checking, so the objects passed to the constructor must
 * match the kind.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsAction2 implements Function1 {
    public final int kind;
    public final boolean negate;
    public final Object first;
    public final Object second;

    /**
     * Kind 0: salt in first, set of hashes in second.
     */
    public SettingsAction2(final byte[] salt, final boolean negate, final HashSet<String> hashes) {
        this.kind = 0;
        this.first = salt;
        this.negate = negate;
        this.second = hashes;
    }
    /**
     * Kinds 1 and 2 are built only here; objects of the wrong type for the kind fail with
     * ClassCastException when invoke runs.
     */
    public SettingsAction2(int kind, Object first, Object second, boolean negate) {
        super();
        this.kind = kind;
        this.first = first;
        this.negate = negate;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        boolean result;
switch (this.kind) {
    case 0: {
        final String sid = (String) argument;
        Checks.checkNotNullParameter(sid, "sid");
        final byte[] salt = (byte[]) this.first;
        final SecureRandom secureRandom = CryptoUtils.random;
        final HashSet<String> hashes = (HashSet) this.second;
        // The sid's HMAC, keyed by salt, is looked up in the set. With negate false the result is
        // inverted, so true means the sid is absent; with negate true, true means it is present.
        result = hashes.contains(CryptoUtils.hmac(sid, salt));
        if (!this.negate) {
            result = !result;
        }
        return result;
    }
    case 1: {
        final Channel channel = (Channel) argument;
        Checks.checkNotNullParameter(channel, "it");
        // negate true sends the channel to the view model; false hands it to the callback stored
        // in second.
        if (this.negate) {
            MainViewModel viewModel = (MainViewModel) this.first;
            viewModel.selectChannel(channel);
        } else {
            Function1 callback = (Function1) this.second;
            callback.invoke(channel);
        }
        return unit;
    }
    case 2: {
        final Channel channel = (Channel) argument;
        Checks.checkNotNullParameter(channel, "it");
        // negate picks the MutableState that gets the channel: first when true, second when false.
        if (this.negate) {
            MutableState firstState = (MutableState) this.first;
            firstState.setValue(channel);
        } else {
            MutableState secondState = (MutableState) this.second;
            secondState.setValue(channel);
        }
        return unit;
    }
    // Every kind other than 0, 1 and 2 lands here; the last constructor uses 3.
    default: {
        final LazyListScope scope = (LazyListScope) argument;
        Checks.checkNotNullParameter(scope, "$this$SettingsSubScreen");
        // Items are added in display order: top spacer, settings block, bottom spacer, then
        // toggles 0 to 3.
        LazyListScope.addItem(scope, null, ComposableSingletons.topSpacer, 3);
        final MainViewModel viewModel = (MainViewModel) this.first;
        final SettingsStore store = (SettingsStore) this.second;
        SettingsItems settingsItems = new SettingsItems(viewModel, store, 22);
        ComposableFunction itemsContent = new ComposableFunction(58370810, settingsItems, true);
        LazyListScope.addItem(scope, null, itemsContent, 3);
        LazyListScope.addItem(scope, null, ComposableSingletons.bottomSpacer, 3);
        // All four toggles get the same view model, store and negate flag and differ only by
        // index.
        TelemetryToggleItem toggle0 = new TelemetryToggleItem(0, viewModel, store, this.negate);
        ComposableFunction toggleContent0 = new ComposableFunction(961291388, toggle0, true);
        LazyListScope.addItem(scope, null, toggleContent0, 3);
        TelemetryToggleItem toggle1 = new TelemetryToggleItem(1, viewModel, store, this.negate);
        ComposableFunction toggleContent1 = new ComposableFunction(-734731971, toggle1, true);
        LazyListScope.addItem(scope, null, toggleContent1, 3);
        TelemetryToggleItem toggle2 = new TelemetryToggleItem(2, viewModel, store, this.negate);
        ComposableFunction toggleContent2 = new ComposableFunction(1864211966, toggle2, true);
        LazyListScope.addItem(scope, null, toggleContent2, 3);
        TelemetryToggleItem toggle3 = new TelemetryToggleItem(3, viewModel, store, this.negate);
        ComposableFunction toggleContent3 = new ComposableFunction(168188607, toggle3, true);
        LazyListScope.addItem(scope, null, toggleContent3, 3);
        return unit;
    }
}
    }

    public SettingsAction2(MainViewModel viewModel, SettingsStore store, boolean negate) {
        this.kind = 3;
        this.first = viewModel;
        this.second = store;
        this.negate = negate;
    }
}
