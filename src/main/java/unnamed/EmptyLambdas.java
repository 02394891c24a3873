package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** Shared placeholder items of lists with nothing to show. */
public final class EmptyLambdas {
    /** The playlists page without playlists: what the page is for ("Añade, edita y actualiza tus listas"). */
    public static final ComposableFunction lambda3 = new ComposableFunction(-1136227997, new ComposeLambda() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ScreenParts.label(MiscHelpers.stringResource(R.string.settings_playlists_desc, composer), ColorPalette.TEXT_SECONDARY, 14, false, composer);
            return Unit.INSTANCE;
        }
    }, false);

    private EmptyLambdas() {
    }
}
