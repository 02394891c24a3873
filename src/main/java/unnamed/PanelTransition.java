package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views a panel's show and hide animations move: scrim, background, divider, toolbar, the
 * content and a side panel, plus the panel whose children are hidden while it animates.
 */
public final class PanelTransition {
    public final ViewGroup panel;
    public View scrimView;
    public View backgroundView;
    public View dividerView;
    public View toolbarView;
    public View contentView;
    public View sidePanel;
    public boolean fixedToolbar;

    public PanelTransition(ViewGroup panel) {
        this.panel = panel;
    }

    public final void setChildrenVisibility(int visibility) {
        for (int i = 0; i < this.panel.getChildCount(); i++) {
            this.panel.getChildAt(i).setVisibility(visibility);
        }
    }
}
