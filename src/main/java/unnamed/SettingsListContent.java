/*
 * Provides the three fixed item contents of the licences list as static ComposableFunction values
 * with consecutive group keys; the per-library row content comes from ComposeLambda3.
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** The licences screen's list items: a header, one row per library of {@link Licenses#ENTRIES} (ComposeLambda3), a footer. */
public final class SettingsListContent {
    public static final ComposableFunction header = new ComposableFunction(-1532441187, new Header(), false);
    /**
     * Every library row shares this one content instance.
     */
    public static final ComposableFunction row = new ComposableFunction(-1532441186, ComposeLambda3.ItemsContent, false);
    public static final ComposableFunction footer = new ComposableFunction(-1532441185, new Footer(), false);

    private SettingsListContent() {
    }

    private static final class Header implements ComposeLambda {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The header skips when the changed flags report nothing new and the composer allows
            // skipping.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            UiComponents.SectionHeader(MiscHelpers.stringResource(R.string.about_open_source_title, composer), composer, 0);
            return Unit.INSTANCE;
        }
    }

    private static final class Footer implements ComposeLambda {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The footer has no skip check and draws its 24-high spacer on every call.
            SpacerComposable.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24));
            return Unit.INSTANCE;
        }
    }
}
