/*
 * Static pass-throughs that let playlist-page callers reach dialog and screen composables of
 * UiComponents and SettingsComponents under lower-camel names. Each method hands every argument to
 * one callee in the same order, the composer and its flag integers included. Nothing is checked or
 * changed, so the callee alone decides defaults and skipping.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 bag (was missing): the dialog and screen composables of the playlists page under its
 * spellings (-> UiComponents, SettingsComponents).
 */
public final class Dialogs {
    /**
     * Private constructor, because the class holds only static methods.
     */
    private Dialogs() {
    }

    /**
     * The three ints after the composer go to flags, contentFlags and defaultMask in that order;
     * the hints list and content lambda are forwarded as given.
     */
    public static void settingsScreen(String title, ActionCallback onBack, Modifier modifier, String subtitle, String badge,
                                      String brandText, String description, java.util.List hints, LazyListState listState,
                                      Function1 content, Composer composer, int flags, int contentFlags, int defaultMask) {
        UiComponents.SettingsScreen(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content,
                composer, flags, contentFlags, defaultMask);
    }

    /**
     * The booleans run numeric, masked, allowEmpty, the same order
     * SettingsComponents.textInputDialog receives them. Reordering them here would silently swap
     * their behaviour.
     */
    public static void textInputDialog(String title, String initialValue, Function1 onSubmit, Function0 onDismiss, String hint,
                                       boolean numeric, boolean masked, boolean allowEmpty, Composer composer, int changed, int defaults) {
        SettingsComponents.textInputDialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty, composer,
                changed, defaults);
    }

    /**
     * Most parameters are typed Object and passed on unchecked, so a wrong type only shows up
     * inside SettingsComponents.listDialog.
     */
    public static void listDialog(String title, Function0 onDismiss, Object icon, String subtitle, Object confirmLabel, Object onConfirm,
                                  Object dismissLabel, Object footer, Object state, Function1 content, Composer composer, int changed,
                                  int changed1, int defaults) {
        SettingsComponents.listDialog(title, onDismiss, icon, subtitle, confirmLabel, onConfirm, dismissLabel, footer, state, content,
                composer, changed, changed1, defaults);
    }

    /**
     * labels and onSelect are separate Function1 values, forwarded alongside options and current
     * without checking that current is among the options.
     */
    public static void choiceDialog(String title, java.util.List options, Object current, Function1 labels, Function1 onSelect,
                                    Function0 onDismiss, Object icon, String subtitle, Object footer, Composer composer, int changed,
                                    int defaults) {
        SettingsComponents.choiceDialog(title, options, current, labels, onSelect, onDismiss, icon, subtitle, footer, composer, changed,
                defaults);
    }

    /**
     * This is the only forwarder without a defaults mask, matching the single changed int that
     * UiComponents.ConfirmDialog takes.
     */
    public static void confirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm,
                                     ActionCallback onDismiss, Composer composer, int changed) {
        UiComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, changed);
    }
}
