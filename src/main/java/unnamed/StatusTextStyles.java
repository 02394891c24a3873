package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** The list items shown in place of the channels without a guide while they load and when there are none. */
public final class StatusTextStyles {
    public static final ComposableFunction loadingStyle = new ComposableFunction(-1150201522, new StatusText(R.string.player_loading_title), false);
    public static final ComposableFunction emptyStyle = new ComposableFunction(-1150201521, new StatusText(R.string.epg_missing_none), false);

    private StatusTextStyles() {
    }

    /** One muted line of text (item content: scope, composer, changed). */
    private static final class StatusText implements ComposeLambda {
        private final int textRes;

        StatusText(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
            TextComposable.text(MiscHelpers.stringResource(textRes, composer), Paddings.paddingHV(EmptyModifier.INSTANCE, 16, 12), ColorPalette.textMuted,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.body, composer, 0, 0, 65528);
            return Unit.INSTANCE;
        }
    }
}
