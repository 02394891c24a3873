package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlinx.coroutines.CoroutineScope

/** The effects of the root content on its [MainViewModel] (see [BundleUtils.ScreenEffects]). */
object RootEffects {

    /** Starts the view model's work for the screens (once per view model). */
    @JvmStatic
    fun start(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.start()
    }

    /** Follows a pending deep link, then clears it so it is followed once. */
    @JvmStatic
    fun followLink(viewModel: MainViewModel, link: Any?): suspend CoroutineScope.() -> Unit = {
        if (link is String) {
            DeepLinkState.navState.setValue(null)
            viewModel.handleLink(link)
        }
    }

    /** Finishes the activity once the user confirmed leaving the app. */
    @JvmStatic
    fun finishOnExit(context: Context, exit: Boolean): suspend CoroutineScope.() -> Unit = {
        if (exit) {
            var c: Context? = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.finish()
        }
    }
}
