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
    /** Cache of the AccessTime icon the time format row builds on first use. */
    public static ImageVector accessTimeIcon;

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

    /** The group rows icon (settings). */
    public static unnamed.ImageVector getGroupIcon() {
        return unnamed.MaterialIcons.get("Filled.Folder");
    }

    /** graphicsLayer { block } (search caret). */
    public static unnamed.Modifier graphicsLayer(unnamed.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return unnamed.GraphicsModifiers.graphicsLayer(modifier, block);
    }

    /** graphicsLayer { block } (bottom navigation tab scale). */
    public static unnamed.Modifier withLayer(unnamed.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return unnamed.GraphicsModifiers.graphicsLayer(modifier, block);
    }

    /**
     * graphicsLayer with scales only (the player's scale modifier): bits 0 and 1 of
     * {@code defaults} leave scaleX / scaleY at 1; the other layer values keep their defaults.
     */
    public static unnamed.Modifier copyWithScale(unnamed.Modifier modifier, float scaleX, float scaleY, float translationX,
            float translationY, Object shape, int defaults) {
        return GraphicsModifiers.scale(modifier, (defaults & 1) != 0 ? 1f : scaleX, (defaults & 2) != 0 ? 1f : scaleY);
    }

    /** The value of the composition local {@code key} as {@code node} sees it. */
    public static Object currentValueOf(ModifierNode node, LocalKey key) {
        return node.currentValueOf(key);
    }

    /** currentValueOf under the name the text input bridge calls it. */
    public static Object get(ModifierNode node, LocalKey key) {
        return node.currentValueOf(key);
    }

    /** Modifier.composed { clickable(remembered interactionSource, indication = null, onClick) }: the click without a ripple. */
    public static Modifier composed(Modifier modifier, InteractionSource interactionSource, ActionCallback onClick) {
        return ClickModifiers.clickable(modifier, interactionSource, onClick);
    }
}
