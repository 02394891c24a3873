/*
 * A text span whose click only dereferences its stored LinkCallback, which throws if the callback
 * is null. The clicked view is ignored.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkCallback callback;

    public ClickableLinkSpan(LinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.getClass();
    }
}
