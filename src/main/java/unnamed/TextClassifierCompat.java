/*
 * Static helpers that create the platform request builders for text classification and text
 * selection over a character range, plus two empty methods.
 */
package unnamed;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class TextClassifierCompat {
    /** Intentionally empty. */
    public static void prepare() {}

    /**
     * Passes the text and its start and end offsets straight to the platform builder.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    /** Intentionally empty. */
    public static void warmUp() {}
}
