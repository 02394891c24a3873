package unnamed;

import android.view.textclassifier.TextClassification;

/** A text classifier's suggestion for the selected text: its action at {@code actionIndex} (negative: the classification's own). */
public final class SuggestionEntry extends MenuEntry {
    public final TextClassification classification;
    public final int actionIndex;

    public SuggestionEntry(Object key, TextClassification classification, int actionIndex) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
