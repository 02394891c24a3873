/*
 * Composable content for one settings list row, chosen by index: subtitle foreground color,
 * background color, edge style, audio language, or subtitle language. Each case reads the current
 * value from the settings store and turns it into display text with formatter. It then emits a
 * ToggleOption row whose click action is remembered once for that position, built around the
 * shared callback state. Every case skips work when recomposition can be skipped, and each returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtitleSettingsItem implements ComposeLambda {
    /**
     * Values 0 to 3 pick the first four rows. Any other value falls to the default case, the
     * subtitle language row.
     */
    public final int index;
    public final MainViewModel listScope;
    /**
     * Receives either an Integer preference or a language string, and returns the text shown on
     * the row.
     */
    public final Function1 formatter;
    public final SettingsStore preferences;
    /**
     * Handed to every click action created below.
     */
    public final MutableState callback;

    public SubtitleSettingsItem(MainViewModel listScope, Function1 action, SettingsStore preferences, MutableState callback, int index) {
        this.index = index;
        this.listScope = listScope;
        this.formatter = action;
        this.preferences = preferences;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item, Object composerObj, Object changedObj) {
        switch (index) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) item;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    // When the masked change flags equal 16 and the composer allows skipping, the
                    // previous output is kept and nothing is read or emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        listScope.prepare();
                        String s = MiscHelpers.stringResource(2131756014, composer);
                        // An unset foreground color reads as -1.
                        Integer integer = this.preferences.preferences.getInt("subtitle_fg_color", -1);
                        String s1 = (String) this.formatter.invoke(integer);
                        // The replaceable group gives the remembered slot a fixed identity. Empty
                        // means the first composition here, so the action is created and stored
                        // once. Later recompositions pass the same object to ToggleOption.
                        composer.startReplaceableGroup(-81702861);
                        Object cached = composer.rememberedValue();
                        if (cached == ComposeConstants.Empty) {
                            cached = new StateSetterAction(26, callback);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.endReplaceableGroup(false);
                        UiComponents.ToggleOption(s, onClick, null, null, s1, null, false, false, false, 0, composer, 48, 1004);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemScope itemScope = (ItemScope) item;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        listScope.prepare();
                        String s = MiscHelpers.stringResource(2131756010, composer);
                        // An unset background color reads as 0.
                        Integer integer = this.preferences.preferences.getInt("subtitle_bg_color", 0);
                        String s1 = (String) this.formatter.invoke(integer);
                        // Each row uses its own group key, so the remembered actions of different
                        // rows never share a slot.
                        composer.startReplaceableGroup(-81691373);
                        Object cached = composer.rememberedValue();
                        if (cached == ComposeConstants.Empty) {
                            cached = new StateSetterAction(27, callback);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.endReplaceableGroup(false);
                        UiComponents.ToggleOption(s, onClick, null, null, s1, null, false, false, false, 0, composer, 48, 1004);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemScope itemScope = (ItemScope) item;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        listScope.prepare();
                        String s = MiscHelpers.stringResource(2131756013, composer);
                        // An unset edge setting reads as 1.
                        Integer integer = this.preferences.preferences.getInt("subtitle_edge", 1);
                        String s1 = (String) this.formatter.invoke(integer);
                        composer.startReplaceableGroup(-81679947);
                        Object cached = composer.rememberedValue();
                        if (cached == ComposeConstants.Empty) {
                            cached = new StateSetterAction(28, callback);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.endReplaceableGroup(false);
                        UiComponents.ToggleOption(s, onClick, null, null, s1, null, false, false, false, 0, composer, 48, 1004);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ItemScope itemScope = (ItemScope) item;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        listScope.prepare();
                        // This row alone also has secondary text, passed to ToggleOption in the
                        // fourth argument slot.
                        String s = MiscHelpers.stringResource(2131755973, composer);
                        String s1 = MiscHelpers.stringResource(2131755974, composer);
                        // The audio language comes from a store accessor rather than a raw getInt.
                        // The string is passed to formatter as is.
                        String s2 = this.preferences.getAudioLanguage();
                        String s3 = (String) this.formatter.invoke(s2);
                        ImageVector icon = DrawableUtils.icon();
                        composer.startReplaceableGroup(-81544362);
                        Object cached = composer.rememberedValue();
                        if (cached == ComposeConstants.Empty) {
                            // Language rows use ResetLambda for the click action instead of
                            // StateSetterAction. Only the first argument differs between the two
                            // language rows.
                            cached = new ResetLambda(1, callback);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.endReplaceableGroup(false);
                        // Apart from the extra text and the icon, the call mirrors the color rows.
                        // Only the last flag value differs.
                        UiComponents.ToggleOption(s, onClick, null, s1, s3, icon, false, false, false, 0, composer, 48, 964);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) item;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Checks.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        listScope.prepare();
                        String s = MiscHelpers.stringResource(2131756015, composer);
                        // The subtitle language also comes from a store accessor and is formatted
                        // like the audio language.
                        String s1 = this.preferences.getSubtitleLanguage();
                        String s2 = (String) this.formatter.invoke(s1);
                        // This row uses ComposerUtils.defaultIcon, while the audio row uses
                        // DrawableUtils.icon.
                        ImageVector icon = ComposerUtils.defaultIcon();
                        composer.startReplaceableGroup(-81506476);
                        Object cached = composer.rememberedValue();
                        if (cached == ComposeConstants.Empty) {
                            cached = new ResetLambda(2, callback);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.endReplaceableGroup(false);
                        UiComponents.ToggleOption(s, onClick, null, null, s2, icon, false, false, false, 0, composer, 48, 972);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
