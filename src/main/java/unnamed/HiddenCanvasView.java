/*
 * Overrides both dispatch hooks inherited from the base canvas view with empty bodies, so nothing
 * is drawn through them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class HiddenCanvasView extends BaseCanvasView {
    public HiddenCanvasView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
