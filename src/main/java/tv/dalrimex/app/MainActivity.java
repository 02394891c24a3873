/*
 * Hosts the app's Compose UI and publishes incoming navigation targets to the shared
 * DeepLinkState.navState. onCreate applies one-time preference defaults and the saved language,
 * records itself in ActivityHolder.currentActivity, and publishes any deep link from the launch
 * intent. It then registers a screen-on receiver and installs the Compose content, and onNewIntent
 * repeats the deep-link step for later intents. onDestroy undoes the receiver and the holder
 * entry, onUserLeaveHint may enter picture-in-picture, and onKeyUp hands unclaimed keys to the
 * activity's MainViewModel.
 */
package tv.dalrimex.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import unnamed.ActivityHolder;
import unnamed.AppCompatStateProvider;
import unnamed.AppLocale;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ComposableFunction;
import unnamed.ComposeHostView;
import unnamed.ContentHolder;
import unnamed.ContextListener;
import unnamed.DeepLinkState;
import unnamed.ErrorLog;
import unnamed.LayoutParamsDefaults;
import unnamed.LocaleStore;
import unnamed.PipUtils;
import unnamed.ReceiverCompat;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import unnamed.ResultLauncher;
import unnamed.ScreenOnReceiver;
import unnamed.StringUtil;
import unnamed.TextJoin;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final ResultLauncher firstResultLauncher;
    public final ResultLauncher secondResultLauncher;
    public final ResultLauncher thirdResultLauncher;
    public final ResultLauncher fourthResultLauncher;
    public final ScreenOnReceiver screenOnReceiver;

    public MainActivity() {
        this.owner.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addContextListener(new ContextListener(this));
        // The launchers are created in the constructor because result registration has to happen
        // before the activity reaches STARTED. The third registration's launcher is not kept, and
        // the third and fourth both pass ResultContract(2).
        this.firstResultLauncher = registerForResult(new ResultHandler(this, 0), new ResultContract(0));
        // Handler indexes run 0 to 3 while the contract indexes are 0, 1, 2 and 2, so the last two
        // launchers share a contract type but not a handler.
        this.secondResultLauncher = registerForResult(new ResultHandler(this, 1), new ResultContract(1));
        this.thirdResultLauncher = registerForResult(new ResultHandler(this, 2), new ResultContract(2));
        this.fourthResultLauncher = registerForResult(new ResultHandler(this, 3), new ResultContract(2));
        // Created once per activity instance; onCreate registers this same object and onDestroy
        // unregisters it.
        this.screenOnReceiver = new ScreenOnReceiver();
    }

    /** Publishes a dalrimex:// link as a navigation target. */
    public static void handleDeepLink(Intent intent) {
        // A null intent, a missing data URI or any other scheme leaves navState unchanged.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && Checks.areEqual(data.getScheme(), "dalrimex")) {
                String host = data.getHost();
                String hostPart = host == null ? "" : host;
                String path = data.getPath();
                String target = TextJoin.concat("enlace:", hostPart, path != null ? path : "");
                DeepLinkState.navState.setValue(target);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppLocale appLocale;
        super.onCreate(bundle);
        SharedPreferences prefs = getSharedPreferences("dalrimex_settings", 0);
        Checks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // On the first run without the topbar_defaults_v2 flag, show_clock and show_group are
        // turned off and the flag is written in the same edit. Later launches therefore skip this
        // and keep any later user choice.
        if (!prefs.getBoolean("topbar_defaults_v2", false)) {
            prefs.edit().putBoolean("show_clock", false).putBoolean("show_group", false).putBoolean("topbar_defaults_v2", true).apply();
        }
        // Written only when absent: a fresh install with neither last_channel_url nor catalog_rev
        // stored gets true, while an install that already stored either key gets false.
        if (!prefs.contains("epg_genius")) {
            boolean previousUser = prefs.contains("last_channel_url") || prefs.contains("catalog_rev");
            prefs.edit().putBoolean("epg_genius", !previousUser).apply();
        }
        new HashMap<>();
        String stored = prefs.getString("app_language", "");
        if (stored == null) {
            stored = "";
        }
        // A null or blank app_language falls back to AppLocale.DEFAULT; any other stored value
        // goes to AppLocale.of.
        if (StringUtil.isBlank(stored)) {
            appLocale = AppLocale.DEFAULT;
        } else {
            appLocale = AppLocale.of(stored);
        }
        Checks.checkNotNull(appLocale);
        // LocaleStore is written only when the stored locale differs, so an unchanged language
        // causes no update.
        if (!Checks.areEqual(LocaleStore.get(), appLocale)) {
            LocaleStore.set(appLocale);
        }
        // onDestroy clears this only if it still points at this instance.
        ActivityHolder.currentActivity = this;
        Intent intent = getIntent();
        if (intent != null) {
            String deepLink = intent.getStringExtra("tivi_nav");
            if (deepLink != null) {
                DeepLinkState.navState.setValue(deepLink);
            }
        }
        handleDeepLink(getIntent());
        // Each branch logs a registration failure and lets onCreate continue; onDestroy guards its
        // unregister the same way for the case where registration never happened.
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
            try {
                ReceiverCompat.registerReceiver(this, this.screenOnReceiver, intentFilter);
            } catch (Throwable th) {
                ErrorLog.logError(th);
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            try {
                registerReceiver(this.screenOnReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), ReceiverCompat.getReceiverFlags(this), null);
            } catch (Throwable th2) {
                ErrorLog.logError(th2);
            }
        } else {
            try {
                registerReceiver(this.screenOnReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), ReceiverCompat.getReceiverFlags(this), null);
            } catch (Throwable th3) {
                ErrorLog.logError(th3);
            }
        }
        ComposableFunction content = ContentHolder.content;
        // If the content frame's first child is already a ComposeHostView, it is reused and only
        // its content is replaced, so no second view is added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Attach this activity as owner on the decor view where none is set yet.
            View decorView = getWindow().getDecorView();
            // Each owner is set on the decor view only if none is found there, so owners already
            // attached are kept; this happens before setContentView attaches the new view.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                // The view-model-store owner is attached through setTag with a fixed tag id
                // instead of a setter call.
                decorView.setTag(2131362087, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView, LayoutParamsDefaults.defaultParams);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which happens when registration in onCreate failed; the catch logs it
            // and destruction continues.
            unregisterReceiver(this.screenOnReceiver);
        } catch (Throwable th) {
            ErrorLog.logError(th);
        }
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance that already stored itself.
        if (ActivityHolder.currentActivity == this) {
            ActivityHolder.currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Checks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one the activity
        // started with.
        setIntent(intent);
        String deepLink = intent.getStringExtra("tivi_nav");
        if (deepLink != null) {
            DeepLinkState.navState.setValue(deepLink);
        }
        handleDeepLink(intent);
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Nothing happens unless ActivityHolder.pipEnabled is set.
        if (ActivityHolder.pipEnabled) {
            SharedPreferences prefs = getSharedPreferences("dalrimex_settings", 0);
            Checks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            // Repeats onCreate's one-time defaults before reading pip_on_home.
            if (!prefs.getBoolean("topbar_defaults_v2", false)) {
                prefs.edit().putBoolean("show_clock", false).putBoolean("show_group", false).putBoolean("topbar_defaults_v2", true).apply();
            }
            if (!prefs.contains("epg_genius")) {
                boolean previousUser = prefs.contains("last_channel_url") || prefs.contains("catalog_rev");
                prefs.edit().putBoolean("epg_genius", !previousUser).apply();
            }
            new HashMap<>();
            // pip_on_home counts as true while unset, so picture-in-picture is entered by default.
            if (prefs.getBoolean("pip_on_home", true)) {
                enterPipMode();
            }
        }
    }

    /** A key no screen took: the view model's remote-key actions (the search key opens the search). */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // ViewModelProvider(this) returns the activity-scoped MainViewModel, creating it on first
        // use. When onRemoteKey returns true the key is consumed; otherwise the normal handling
        // runs.
        if (new androidx.lifecycle.ViewModelProvider(this).get(unnamed.MainViewModel.class).onRemoteKey(keyCode)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public final void enterPipMode() {
        // Below API 26 nothing happens; on 26 and above, a failure to enter picture-in-picture is
        // logged rather than thrown.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                PipUtils.noOp();
                // The picture-in-picture window is requested at a 16:9 aspect ratio.
                PipUtils.enterPipMode(this, PipUtils.newPipParamsBuilder().setAspectRatio(new Rational(16, 9)).build());
                return;
            } catch (Throwable th) {
                ErrorLog.logError(th);
                return;
            }
        }
    }
}
