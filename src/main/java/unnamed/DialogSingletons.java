/*
 * Keeps two ComposableFunction instances in static fields, so all dialogs share the same lambdas
 * instead of building new ones. Each draws one localized label in the theme's label style with
 * medium weight; the two differ only in string and color.
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** Shared composable lambdas of the dialogs, built once. */
public final class DialogSingletons {
    /** A dialog's accept button label ("Aceptar"; the playlist form's submit, the PIN dialog's confirm). */
    public static final ComposableFunction submitContent = new ComposableFunction(-1986990000, new ComposeLambda() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The body is skipped when the lowest bit of changed is clear, bit 16 is set and the
            // composer reports skipping. For example, changed 16 gives 16 and skips, while 17
            // gives 17 and draws.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The style is read from LocalTheme each time the lambda runs, not stored with the
            // singleton.
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).labelStyle;
            TextComposable.Text(MiscHelpers.stringResource(R.string.action_accept, composer), null, ColorPalette.accent, 0L, FontWeights.medium, null, 0L,
                    null, 0L, 0, false, 1, 0, style, composer, 196608, 3072, 57306);
            return Unit.INSTANCE;
        }
    }, false);

    /** A dialog's cancel button label ("Cancelar"). */
    public static final ComposableFunction cancelContent = new ComposableFunction(-1984989427, new ComposeLambda() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).labelStyle;
            // Uses ColorPalette.textPrimary where the accept label uses ColorPalette.accent; that
            // color is the only visual difference between the two buttons.
            TextComposable.Text(MiscHelpers.stringResource(R.string.action_cancel, composer), null, ColorPalette.textPrimary, 0L, FontWeights.medium, null,
                    0L, null, 0L, 0, false, 1, 0, style, composer, 196608, 3072, 57306);
            return Unit.INSTANCE;
        }
    }, false);

    /**
     * Private, so the holder is never instantiated and only its static fields are used.
     */
    private DialogSingletons() {
    }
}
