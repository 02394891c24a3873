package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** Kind 7: the pairing code on display in the sync settings, with how to use it. */
public final class StatusLambda implements ComposeLambda {
    public final String code;
    public final int kind;

    public StatusLambda(String code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        String text = MiscHelpers.stringResourceFormat(R.string.web_sync_instructions_fmt, new Object[]{this.code}, composer);
        TextComposable.text(text, Paddings.paddingHV(EmptyModifier.INSTANCE, 16, 6), ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                theme.body, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
