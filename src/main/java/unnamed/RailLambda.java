package unnamed;

import java.util.List;
import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * A header item (scope, composer, changed) of a settings list, by constructor:
 * (view model, playlists) the playlists page's "Añadir lista", which opens the setup wizard (its
 * import keeps the free tier's one-list rule);
 * (recordings, view model) the recordings page's rail of finished recordings, one card each,
 * scrolled sideways.
 */
public final class RailLambda implements ComposeLambda {
    public final MainViewModel viewModel;
    public final List items;
    public final boolean recordings;

    public RailLambda(MainViewModel viewModel, List playlists) {
        this.viewModel = viewModel;
        this.items = playlists;
        this.recordings = false;
    }

    public RailLambda(List recordings, MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = recordings;
        this.recordings = true;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (!recordings) {
            ScreenParts.button(273122058, MiscHelpers.stringResource(R.string.playlist_add, composer), () -> {
                viewModel.navigate(PlayerContentScreen.INSTANCE);
                return Unit.INSTANCE;
            }, null, composer);
            return Unit.INSTANCE;
        }
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        ScreenParts.row(ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), scroll), 12, composer, new Runnable() {
            @Override
            public void run() {
                for (Object item : items) {
                    composer.startMovableGroup(1959668881, item);
                    RecordingLambda.card(item, viewModel, SizeModifiers.width(EmptyModifier.INSTANCE, 280), composer);
                    composer.endGroup(false);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
