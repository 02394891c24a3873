package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * A text context menu's select-all and autofill items: kind 0 tells whether the menu closes after
 * select all (it stays open while the field is editable, for a following cut/copy), kind 1 selects
 * all, kind 2 asks the system to autofill the field.
 */
public final class SelectLambda implements ActionCallback {
    public final SelectionManager manager;
    public final int kind;

    public SelectLambda(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(!manager.isEditable());
            case 1:
                manager.selectAll();
                return kotlin.Unit.INSTANCE;
            default: {
                View view = manager.view;
                if (view != null && Build.VERSION.SDK_INT >= 26) {
                    AutofillManager autofill = view.getContext().getSystemService(AutofillManager.class);
                    if (autofill != null) {
                        autofill.requestAutofill(view);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
