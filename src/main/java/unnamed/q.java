package unnamed;

import kotlin.jvm.functions.Function3;

/** The phone option card's extra content: the QR code panel with the pairing code. */
public final class q implements Function3 {
    private final String code;
    private final int kind;

    public q(String code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierUtils.WebSyncQrPanel(code, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
