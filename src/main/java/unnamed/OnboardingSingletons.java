package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The fixed extra content of the setup wizard's first two option cards: what each source asks
 * for (server, user and password; or the list address), as small tags.
 */
public final class OnboardingSingletons {
    public static final ComposableFunction firstCardContent = new ComposableFunction(-1102645283,
            new FieldTags(new int[]{R.string.import_field_server, R.string.import_field_username, R.string.import_field_password}), false);
    public static final ComposableFunction secondCardContent = new ComposableFunction(-1311029316,
            new FieldTags(new int[]{R.string.import_field_url}), false);

    private OnboardingSingletons() {
    }

    /** (column scope, composer, changed): one muted line naming the fields, separated by dots. */
    static final class FieldTags implements Function3 {
        private final int[] labels;

        FieldTags(int[] labels) {
            this.labels = labels;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            StringBuilder text = new StringBuilder();
            for (int label : labels) {
                if (text.length() > 0) {
                    text.append(" \u00b7 ");
                }
                text.append(StringResources.string(label, composer));
            }
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.typography)).labelSmall;
            TextComposable.text(text.toString(), null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style,
                    composer, 384, 3120, 55290);
            return Unit.INSTANCE;
        }
    }
}
