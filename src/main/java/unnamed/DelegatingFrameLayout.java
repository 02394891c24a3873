/*
 * A content frame that lets the window delegate see key events first. It closes panel 0 when a
 * press lands more than 5 pixels outside its bounds, and it resolves background resources through
 * ContextCompat.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.content.ContextCompat;

public final class DelegatingFrameLayout extends ContentFrameLayout {

    public final WindowDelegate delegate;

    public DelegatingFrameLayout(WindowDelegate delegate, ContextThemeWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        WindowDelegate targetDelegate = this.delegate;
        // The delegate wins: when it consumes the key, the framework's normal dispatch is skipped.
        return targetDelegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN (0) is checked. Returning true intercepts the gesture, so children do
        // not receive it.
        if (event.getAction() == 0) {
            int pointerX = (int) event.getX();
            int pointerY = (int) event.getY();
            // The zone is a 5-pixel margin around the view. In a view 200 wide, x of -6 or 206 is
            // outside, while anything from -5 to 205 is not.
            boolean outsideIgnoreZoneX = pointerX < -5 || pointerX > this.getWidth() + 5;
            boolean outsideIgnoreZoneY = pointerY < -5 || pointerY > this.getHeight() + 5;
            if (outsideIgnoreZoneX || outsideIgnoreZoneY) {
                WindowDelegate delegate = this.delegate;
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setBackgroundResource(int resId) {
        this.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), resId));
    }
}
