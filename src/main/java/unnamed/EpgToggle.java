package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * A row of a guide source's detail screen that opens one of the screen's dialogs (item scope,
 * composer, changed): a click puts the source's id in {@link #dialogState}. Kind 0 opens the rename
 * dialog, kind 1 the remove dialog.
 */
public final class EpgToggle implements Function3 {
    public final EpgSource source;
    public final MutableState dialogState;
    public final int kind;

    public EpgToggle(EpgSource source, MutableState dialogState, int kind) {
        this.source = source;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ActionCallback onClick = () -> {
            dialogState.setValue(source.id);
            return Unit.INSTANCE;
        };
        if (kind == 0) {
            UiComponents.settingsRow(MiscHelpers.stringResource(R.string.epg_dialog_rename_title, composer), onClick, null,
                    MiscHelpers.stringResource(R.string.epg_dialog_rename_hint, composer), null, MaterialIcons.get("Filled.Tag"), false, false,
                    false, 0, composer, 0, 836);
        } else {
            UiComponents.settingsRow(MiscHelpers.stringResource(R.string.epg_dialog_remove_title, composer), onClick, null,
                    MiscHelpers.stringResource(R.string.epg_dialog_remove_msg, composer), null, MaterialIcons.get("Filled.Delete"), false, false,
                    false, 0, composer, 0, 836);
        }
        return Unit.INSTANCE;
    }
}
