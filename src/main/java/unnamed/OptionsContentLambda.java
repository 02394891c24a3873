package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the playlists page's options dialog (kind 2): the live stream format of
 * {@code target}, MPEG-TS or HLS; choosing one saves it and closes the dialog and the selection.
 */
public final class OptionsContentLambda implements Function3 {
    public final PlaylistEntity target;
    public final MainViewModel viewModel;
    public final MutableState options;
    public final MutableState selected;
    public final int kind;

    public OptionsContentLambda(PlaylistEntity target, MainViewModel viewModel, MutableState options, MutableState selected, int kind) {
        this.target = target;
        this.viewModel = viewModel;
        this.options = options;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenParts.label(StringResources.stringResource(2131755823, composer), ColorPalette.textPrimary, 20, true, composer);
        FocusRequester first = ComposeOutlines.rememberFocusRequester(composer);
        boolean hls = "hls".equals(target.liveFormat);
        ScreenParts.button(-1907612240, mark(StringResources.stringResource(2131755825, composer), !hls), choose("ts"), first, composer);
        ScreenParts.button(-1907612241, mark(StringResources.stringResource(2131755824, composer), hls), choose("hls"), null, composer);
        ScreenParts.focusFirst(first, composer);
        return Unit.INSTANCE;
    }

    private static String mark(String label, boolean current) {
        return current ? "\u2713 " + label : label;
    }

    private Function0 choose(final String format) {
        return () -> {
            viewModel.setStreamFormat(target.id, format);
            options.setValue(null);
            selected.setValue(null);
            return Unit.INSTANCE;
        };
    }
}
