/*
 * Click action for one screen item, chosen by kind. Kind 8 hands the item to
 * MainViewModel.toggleFavorite, and kinds 20 to 26 and 29 each flip one boolean preference. Kinds
 * 27, 28 and any other value throw.
 */
package unnamed;

import kotlin.Unit;

/** Actions on one item of a screen, by kind: 8 toggles the series shown as a favourite. */
public final class ItemAction implements ActionCallback {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ItemAction(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    /** A settings toggle of the view model {@code owner} (kinds 20–29). */
    public ItemAction(Object owner, int kind) {
        this(owner, null, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((MainViewModel) owner).toggleFavorite((Channel) item);
                return Unit.INSTANCE;
            case 20:
                return toggle("show_group", false);
            case 21:
                return toggle("show_list_name", false);
            case 22:
                return toggle("show_next_program", false);
            case 23:
                return toggle("fx_aurora", true);
            case 24:
                return toggle("fx_neon", true);
            case 25:
                return toggle("fx_ambilight", true);
            case 26:
                return toggle("show_clock", false);
            case 29:
                return toggle("ch_highlight_current", true);
            default:
                // Kinds 27 and 28 have no case, so they end here like any unknown kind.
                throw new IllegalStateException("ItemAction kind " + kind);
        }
    }

    /** Flips a boolean setting (unset reads as {@code defaultValue}). */
    private Object toggle(final String key, boolean defaultValue) {
        MainViewModel viewModel = (MainViewModel) owner;
        // The new value is computed now, before updateSettings runs, so the lambda writes a fixed
        // value. For example, with show_clock unset the default false is read, and true is
        // written.
        final boolean next = !viewModel.settings.preferences.getBoolean(key, defaultValue);
        viewModel.updateSettings(store -> {
            ((SettingsStore) store).preferences.edit().putBoolean(key, next).apply();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
