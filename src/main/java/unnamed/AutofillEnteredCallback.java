/*
 * A four-argument callback that builds a rectangle from its numeric arguments and tells the
 * platform autofill manager that the owner's view, under the stored virtual id, was entered at
 * that rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillEnteredCallback extends Lambda implements Function4 {
    public final AutofillOwner owner;
    public final int viewId;

    public AutofillEnteredCallback(AutofillOwner owner, int viewId) {
        super(4);
        this.owner = owner;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AutofillOwner owner = this.owner;
        AutofillManagerHolder autofillManagerHolder = owner.manager;
        // Arguments map to Rect's left, top, right and bottom in that order, and each must be a
        // Number or the cast throws.
        Rect rect = new Rect(((Number) p0).intValue(), ((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue());
        ((AutofillManager) autofillManagerHolder.autofillManager).notifyViewEntered(owner.view, this.viewId, rect);
        return Unit.INSTANCE;
    }
}
