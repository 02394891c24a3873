package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The key-capture dialog's result (kind 3): closes the dialog and opens the action picker of the
 * key pressed (a named key by its id, any other by its key-code id).
 */
public final class ConfirmAction implements Function1 {
    public final MutableState dialogOpen;
    public final MutableState selectedKey;
    public final int kind;

    public ConfirmAction(MutableState dialogOpen, MutableState selectedKey, int kind) {
        this.dialogOpen = dialogOpen;
        this.selectedKey = selectedKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyCodeArg) {
        int keyCode = ((Number) keyCodeArg).intValue();
        dialogOpen.setValue(Boolean.FALSE);
        RemoteKey named = RemoteKey.forKeyCode(keyCode);
        selectedKey.setValue(named != null ? named.key : KeyCodeUtils.keyId(keyCode));
        return Unit.INSTANCE;
    }
}
