/*
 * Stateless singleton that sets the shared TranslationCallback instance as a view's translation
 * callback or clears it through the View methods.
 */
package unnamed;

import android.view.View;

public final class TranslationCallbackHelper {
   public static final TranslationCallbackHelper INSTANCE = new TranslationCallbackHelper();

   public final void clearTranslationCallback(View view) {
      view.clearViewTranslationCallback();
   }

   public final void setTranslationCallback(View view) {
      TranslationCallback callback = TranslationCallback.INSTANCE;
      TranslationCallback sameCallback = TranslationCallback.INSTANCE;
      view.setViewTranslationCallback(TranslationCallback.INSTANCE);
   }
}
