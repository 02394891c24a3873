package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bundle and view-model-scope helpers (androidx core-ktx / lifecycle-viewmodel) as the code calls
 * them. Other parts add their members to this class.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /**
     * The root content's effects on its view model: starting its work, following a pending deep
     * link, and finishing the activity once the user confirmed leaving.
     */
    public static void ScreenEffects(MainViewModel viewModel, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        Effects.launchedEffect(composer, (Function2) RootEffects.start(viewModel), viewModel);
        Object link = DeepLinkState.navState.getValue();
        Effects.launchedEffect(composer, (Function2) RootEffects.followLink(viewModel, link), link);
        boolean exit = (Boolean) viewModel.exitRequested.getValue();
        Effects.launchedEffect(composer, (Function2) RootEffects.finishOnExit(context, exit), exit);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    public static Modifier clickableWithRipple(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
