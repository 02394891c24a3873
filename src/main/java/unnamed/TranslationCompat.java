package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/** View translation (API 31+): the translated text value of a response. */
public final class TranslationCompat {
    private TranslationCompat() {
    }

    public static TranslationResponseValue textValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
