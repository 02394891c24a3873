package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/** The licences screen's list items: a header, one row per library of {@link SettingsOptions#all}, a footer. */
public final class SettingsListContent {
    public static final ComposableFunction header = new ComposableFunction(-1532441187, new Header(), false);
    public static final ComposableFunction row = new ComposableFunction(-1532441186, new Row(), false);
    public static final ComposableFunction footer = new ComposableFunction(-1532441185, new Footer(), false);

    /** A library row has nothing to open; it is focusable so the list can be read with the D-pad. */
    private static final ActionCallback NO_ACTION = () -> Unit.INSTANCE;

    private SettingsListContent() {
    }

    private static final class Header implements ComposeLambda {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            UiComponents.SectionHeader(MiscHelpers.stringResource(R.string.about_open_source_title, composer), composer, 0);
            return Unit.INSTANCE;
        }
    }

    private static final class Row implements Function4 {
        @Override
        public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            String[] library = (String[]) SettingsOptions.all.get(((Number) indexArg).intValue());
            UiComponents.ToggleOption(library[0], NO_ACTION, null, library[1], null, null, false, false, false, 0, composer, 0, 1012);
            return Unit.INSTANCE;
        }
    }

    private static final class Footer implements ComposeLambda {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            SpacerComposable.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24));
            return Unit.INSTANCE;
        }
    }
}
