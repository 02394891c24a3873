package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/** Fixed content of the channel editor's sources column. */
public final class EditorColumnSingletons {
    /** The add-source button's label. */
    public static final ComposableFunction buttonContent = new ComposableFunction(-1442156090, new AddSourceLabel(), false);

    private EditorColumnSingletons() {
    }

    private static final class AddSourceLabel implements Function4 {
        @Override
        public Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
            TextComposable.text("+  " + MiscHelpers.stringResource(R.string.channel_editor_add_source, composer), null,
                    (Boolean) focused ? ColorPalette.textPrimary : ColorPalette.accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.body, composer, 0, 3120, 55290);
            return Unit.INSTANCE;
        }
    }
}
