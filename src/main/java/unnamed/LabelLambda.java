package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

/**
 * A text context menu item's label as a composable string: kind 4 a menu item's label, 21 a text
 * classification's label, 22 a classifier action's title.
 */
public final class LabelLambda implements Function2 {
    public final Object first;
    public final int kind;

    public LabelLambda(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 4:
                return ((MenuItem) first).label;
            case 21: {
                CharSequence label = ((TextClassification) first).getLabel();
                return label == null ? "" : label.toString();
            }
            default:
                return ((RemoteAction) first).getTitle().toString();
        }
    }
}
