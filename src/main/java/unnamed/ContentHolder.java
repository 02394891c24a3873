/*
 * Composes the app's root content. content wraps RootContent in a ComposableFunction. On each
 * composition RootContent reads the view and context locals and fetches MainViewModel from a
 * ViewModelProvider on the nearest store owner. It remembers both the view model and a
 * ComposableFunction around PlayerScreenContent kind 1, then invokes that function.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's root composable, set as content of MainActivity's host view: it gets the activity's
 * {@link MainViewModel} and composes the screen switcher ({@link PlayerScreenContent} arity 1, which
 * provides the UI flags and shows the current screen with its dialogs and overlays).
 */
public abstract class ContentHolder {
    public static final ComposableFunction content = new ComposableFunction(-1623476598, new RootContent(), false);

    /** The view model store of the host: the view tree's owner, else the activity behind the context. */
    static ViewModelStoreOwner storeOwner(View view, Context context) {
        // The view tree's owner is tried first. Without one, the loop unwraps ContextWrapper
        // layers until one of them is a ViewModelStoreOwner.
        ViewModelStoreOwner owner = view != null ? ViewTreeViewModelStoreOwner.get(view) : null;
        Context c = context;
        while (owner == null && c != null) {
            if (c instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) c;
            } else if (c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
                continue;
            }
            // Reached when an owner has been found, or when a context is neither an owner nor a
            // wrapper.
            break;
        }
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner for the root content");
        }
        return owner;
    }

    private static final class RootContent implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Bits 0-1 equal to 2 mean no argument changed, so the whole body is skipped when the
            // composer allows skipping.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            View view = (View) composer.consume(AndroidCompositionLocals.localView);
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            composer.startReplaceGroup(-1214402811);
            // A new context instance replaces the remembered view model, and the provider returns
            // the store's existing instance if it has one.
            boolean ownerChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (ownerChanged || remembered == ComposeConstants.EMPTY) {
                remembered = new ViewModelProvider(storeOwner(view, context)).get(MainViewModel.class);
                composer.updateRememberedValue(remembered);
            }
            MainViewModel viewModel = (MainViewModel) remembered;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // This second rememberedValue reads the next slot of the same group, so the order of
            // the two remembers must not change.
            Object screens = composer.rememberedValue();
            if (viewModelChanged || screens == ComposeConstants.EMPTY) {
                screens = new ComposableFunction(-1101092055, new PlayerScreenContent(viewModel, 1), true);
                composer.updateRememberedValue(screens);
            }
            composer.endReplaceGroup();
            ((ComposableFunction) screens).invoke(composer, 0);
            return Unit.INSTANCE;
        }
    }
}
