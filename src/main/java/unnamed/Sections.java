/*
 * Holds four lazy-list item contents for the recording settings titles, each a ComposableFunction
 * wrapping a Header for one string resource. A Header ignores its item scope and changed flags and
 * composes ComposeHelpers.SectionTitle with its resolved string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/** The section titles of the recording settings list (SwitchTask kind 13), as lazy list item content. */
public final class Sections {
    /**
     * The four entries use consecutive keys, from -1610441307 to -1610441304.
     */
    public static final ComposableFunction introHeader = new ComposableFunction(-1610441307, new Header(R.string.recordings_section_settings), false);
    public static final ComposableFunction listsHeader = new ComposableFunction(-1610441306, new Header(R.string.settings_rec_section_margins), false);
    public static final ComposableFunction dataHeader = new ComposableFunction(-1610441305, new Header(R.string.settings_rec_section_storage), false);
    public static final ComposableFunction extrasHeader = new ComposableFunction(-1610441304, new Header(R.string.settings_rec_section_series), false);

    private Sections() {
    }

    /** (item scope, composer, changed): the title of string {@code titleRes}. */
    private static final class Header implements Function3 {
        private final int titleRes;

        Header(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // The string is looked up through the composer on each composition and then shown with
            // changed flags 0.
            ComposeHelpers.SectionTitle(StringResources.stringResource(titleRes, c), c, 0);
            return Unit.INSTANCE;
        }
    }
}
