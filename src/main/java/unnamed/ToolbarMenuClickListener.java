/*
 * Forwards clicks on a toolbar view as a menu selection. At construction it builds one menu item
 * from the toolbar's context and title. On each click it passes that item to the toolbar's window
 * callback with feature id 0, but only when a callback is set and the toolbar is active.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarMenuClickListener implements View.OnClickListener {
   public final ToolbarWrapper toolbar;
   public final MenuItemData menuItem;

   public ToolbarMenuClickListener(ToolbarWrapper toolbar) {
      this.toolbar = toolbar;
      Context context = toolbar.view.getContext();
      // The title is read once here, so a later reassignment of the toolbar's title does not reach
      // the item.
      CharSequence title = toolbar.title;
      MenuItemData item = new MenuItemData();
      item.shortcutNumericModifiers = 4096;
      item.shortcutAlphabeticModifiers = 4096;
      item.iconTintList = null;
      item.iconTintMode = null;
      item.hasIconTint = false;
      item.hasIconTintMode = false;
      item.flags = 16;
      item.context = context;
      item.title = title;
      this.menuItem = item;
   }

   @Override
   public final void onClick(View view) {
      ToolbarWrapper toolbar = this.toolbar;
      Window.Callback callback = toolbar.callback;
      // Both conditions are read on every click, so setting the callback or toggling active later
      // takes effect without rebuilding the listener.
      if (callback != null && toolbar.active) {
         callback.onMenuItemSelected(0, this.menuItem);
      }

   }
}
