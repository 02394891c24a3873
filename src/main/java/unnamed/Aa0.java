/*
 * Forwards ActionProvider visibility changes: when listener a is set, it flags the menu reached
 * through it via field h and calls p(true); while a is null, changes are ignored.
 */
package unnamed;

import android.view.ActionProvider;

public final class Aa0 implements ActionProvider.VisibilityListener {
    public ya0 a;
    public final Da0 c;
    public final ActionProvider b;

    public Aa0(Da0 owner, ActionProvider actionProvider) {
        this.c = owner;
        this.b = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        ya0 listener = this.a;
        if (listener != null) {
            va0 menu = ((za0) listener.n).n;
            menu.h = true;
            menu.p(true);
        }
    }
}
