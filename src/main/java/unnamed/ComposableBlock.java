package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * Composable lambdas (scope, composer, changed) by kind, over one captured value:
 * 7 is the "move to group" list's new-group field, the value being its text state;
 * 12 and 13 are the accept and cancel buttons' labels of the verification code dialog
 * (TvDialogContent), the value being the button's focus state.
 * 1 is the label of the track sheet's subtitle search row (the value being its focus state).
 * Kind 2 is the about screen's device line. Other kinds belong to other screens and are added by their owners.
 */
public final class ComposableBlock implements ComposeLambda {
    public final int kind;
    public final Object value;

    public ComposableBlock(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 1: {
                // MediaPlayerUtils.ToggleableDialog's row (the track sheet's subtitle search),
                // accented while focused.
                final boolean focused = (Boolean) ((MutableState) this.value).getValue();
                ScreenParts.row(Paddings.padding(EmptyModifier.INSTANCE, 12f), 8f, composer, () ->
                        ScreenParts.label(StringResources.stringResource(R.string.subtitles_search_title, composer),
                                focused ? ColorPalette.accent : ColorPalette.textPrimary, 16, false, composer));
                return Unit.INSTANCE;
            }
            case 2: {
                // The about screen's device line (model and Android version); OK copies it, as the
                // value (copied) then says.
                final MutableState copied = (MutableState) this.value;
                final android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.localContext);
                final String device = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " · Android " + android.os.Build.VERSION.RELEASE;
                SettingsRows.valueRow(device, () -> {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(device, device));
                    copied.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, Boolean.TRUE.equals(copied.getValue()) ? MiscHelpers.stringResource(R.string.about_copied, composer) : null, null,
                        MaterialIcons.get("Filled.Info"), false, false, false, 1, composer, 0, 964);
                return Unit.INSTANCE;
            }
            case 3: {
                // The guide logos' URL template as saved (dalrimex_logos "template"); the value is the
                // counter a save raises, read so that the row shows the new template.
                ((MutableState) this.value).getValue();
                android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.localContext);
                String template = context.getSharedPreferences("dalrimex_logos", 0).getString("template", "");
                SettingsRows.valueRow(MiscHelpers.stringResource(R.string.epg_template_title, composer), () -> Unit.INSTANCE, null, null,
                        template == null || template.isEmpty() ? "—" : template, MaterialIcons.get("Filled.Image"), false, false, false, 1, composer, 0, 964);
                return Unit.INSTANCE;
            }
            case 4: {
                // Opens the template dialog (the value is its visibility).
                final MutableState visible = (MutableState) this.value;
                SettingsRows.actionRow(48, 36, composer, () -> {
                    visible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, MaterialIcons.get("Filled.Code"), null, MiscHelpers.stringResource(R.string.epg_template_title, composer),
                        MiscHelpers.stringResource(R.string.epg_template_hint, composer), false);
                return Unit.INSTANCE;
            }
            case 7: {
                final MutableState text = (MutableState) this.value;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TvComponents.InputField((String) text.getValue(), new kotlin.jvm.functions.Function1() {
                    @Override
                    public Object invoke(Object value) {
                        text.setValue(value);
                        return Unit.INSTANCE;
                    }
                }, MiscHelpers.stringResource(R.string.group_new_title, composer), null, null, null, composer, 0, 56);
                return Unit.INSTANCE;
            }
            case 12:
                return new ActionButtonContent(MiscHelpers.stringResource(R.string.action_accept, composer), true, (MutableState) this.value)
                        .invoke(scope, composer, changedArg);
            case 13:
                return new ActionButtonContent(MiscHelpers.stringResource(R.string.action_cancel, composer), false, (MutableState) this.value)
                        .invoke(scope, composer, changedArg);
            case 9:
                return sourceChoice("AutoMirrored.Filled.ArrowForward", composer, changedArg);
            case 10:
                return sourceChoice("Filled.Close", composer, changedArg);
            case 11:
                return sourceChoice("Filled.Refresh", composer, changedArg);
            default:
                throw new IllegalStateException("ComposableBlock kind " + this.kind);
        }
    }

    /**
     * Kinds 9-11: the source error panel's cards (DeviceStatsScreen.renderThreeToggles: next source,
     * dismiss, reload) show an icon, bright while the card (the value, its focus state) is focused.
     */
    private Object sourceChoice(String icon, Composer composer, Object changedArg) {
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean focused = ((Boolean) ((MutableState) this.value).getValue()).booleanValue();
            IconPainter.icon(MaterialIcons.get(icon), null, SizeModifiers.size(Paddings.padding(EmptyModifier.INSTANCE, 16, 0), 24),
                    focused ? ColorPalette.textPrimary : ColorPalette.textMuted, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
