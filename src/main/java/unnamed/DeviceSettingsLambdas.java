/*
 * Three fixed composable items, each a ComposableFunction with its own key around a Header: kind 0
 * draws the sync section header from a string resource, kind 1 the linked status line in the
 * success colour with the theme's body style, kind 2 a header with the fixed text "Trakt".
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** Fixed items of the sync and Trakt settings: the sync section's header, its linked status line, the Trakt header. */
public final class DeviceSettingsLambdas {
    public static final ComposableFunction sectionContent = new ComposableFunction(-1873220610, new Header(0), false);
    public static final ComposableFunction statusContent = new ComposableFunction(-1873220609, new Header(1), false);
    public static final ComposableFunction actionsContent = new ComposableFunction(-1873220608, new Header(2), false);

    private DeviceSettingsLambdas() {
    }

    private static final class Header implements ComposeLambda {
        private final int kind;

        Header(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // When the changed flags masked with 17 equal 16 and the composer reports skipping,
            // the group is skipped and the item is not drawn again.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (kind == 1) {
                // The body text style comes from the theme provided through LocalTheme.
                ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
                TextComposable.text(MiscHelpers.stringResource(R.string.sync_status_linked, composer), Paddings.paddingHV(EmptyModifier.INSTANCE, 16, 6),
                        ColorPalette.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.body, composer, 0, 0, 65528);
            } else {
                UiComponents.SectionHeader(kind == 0 ? MiscHelpers.stringResource(R.string.account_link_title, composer) : "Trakt", composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
