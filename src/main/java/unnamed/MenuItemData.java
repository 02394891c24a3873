/*
 * Implements the platform MenuItem interface as a plain holder, so code that needs a menu item can
 * be given one without a Menu. Setters store their value and return this for chaining. Checkable,
 * checked, hidden and enabled state share one bit field. Icon tint is re-applied whenever the icon
 * or a tint setting changes. invoke performs a click as a menu would: listener first, then intent.
 * Submenus and action views are not supported.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * A stand-alone menu item (not in any menu), such as the toolbar's navigation item. Flag bits:
 * 1 checkable, 2 checked, 8 hidden, 16 enabled.
 */
public final class MenuItemData implements MenuItem {
    /**
     * Needed by setTitle(int), setIcon(int), and by invoke when an intent is set. Those calls
     * throw with a null context.
     */
    public Context context;
    public int itemId;
    public int groupId;
    public int order;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Intent intent;
    public char shortcutNumericChar;
    public int shortcutNumericModifiers;
    public char shortcutAlphabeticChar;
    public int shortcutAlphabeticModifiers;
    public Drawable icon;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /**
     * Bit 8 is stored inverted: set means hidden. A new item has flags 0, so it is visible but not
     * checkable, checked or enabled until setEnabled(true).
     */
    public int flags;
    public MenuItem.OnMenuItemClickListener clickListener;

    @Override
    public int getItemId() {
        return this.itemId;
    }

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int resId) {
        // The resource is resolved to a String at once and is not looked up again later.
        this.title = this.context.getResources().getString(resId);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set.
        return this.titleCondensed != null ? this.titleCondensed : this.title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        // Applied here as well, so a tint set before the icon still reaches the new icon.
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int resId) {
        return setIcon(ContextCompat.getDrawable(this.context, resId));
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        this.iconTintList = tint;
        this.hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.iconTintMode = mode;
        this.hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }

    /**
     * Acts only when there is an icon and a tint list or mode was ever set. A tint list set to
     * null still counts and clears the tint.
     */
    private void applyIconTint() {
        if (this.icon != null && (this.hasIconTint || this.hasIconTintMode)) {
            // mutate gives this item its own drawable state, so the tint does not change other
            // users of the same drawable. The mutated drawable replaces the stored one.
            this.icon = this.icon.mutate();
            if (this.hasIconTint) {
                this.icon.setTintList(this.iconTintList);
            }
            if (this.hasIconTintMode) {
                this.icon.setTintMode(this.iconTintMode);
            }
        }
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.shortcutNumericChar = numericChar;
        // Alphabetic shortcuts are kept lower-case: 'S' is stored as 's'.
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.shortcutNumericChar = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.shortcutNumericChar;
    }

    /**
     * None of these methods assigns the modifier fields, so both stay 0 unless set directly on the
     * public fields.
     */
    @Override
    public int getNumericModifiers() {
        return this.shortcutNumericModifiers;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.shortcutAlphabeticChar;
    }

    @Override
    public int getAlphabeticModifiers() {
        return this.shortcutAlphabeticModifiers;
    }

    private MenuItem setFlag(int flag, boolean on) {
        // Sets or clears the given bit. For example, flags 1 with setFlag(16, true) becomes 17;
        // setFlag(1, false) then gives 16.
        this.flags = on ? this.flags | flag : this.flags & ~flag;
        return this;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        return setFlag(1, checkable);
    }

    @Override
    public boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        return setFlag(2, checked);
    }

    @Override
    public boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Inverted: hiding the item sets bit 8.
        return setFlag(8, !visible);
    }

    @Override
    public boolean isVisible() {
        return (this.flags & 8) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        return setFlag(16, enabled);
    }

    @Override
    public boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /** A stand-alone item is never shown as an action, so it has no action view or provider. */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    /**
     * Action views and providers are rejected with an exception. The matching getters report none,
     * and expand and collapse return false.
     */
    @Override
    public MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return this;
    }

    /** Runs the click listener, then the item's intent. */
    public boolean invoke() {
        // A listener that returns true consumes the click, and the intent is not started.
        if (this.clickListener != null && this.clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (this.intent != null) {
            // Starting the intent counts as handled. A return of false means neither the listener
            // nor an intent dealt with the click.
            this.context.startActivity(this.intent);
            return true;
        }
        return false;
    }
}
