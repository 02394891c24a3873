package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    public static ImageVector getDelayIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    public static ImageVector getTelemetryIcon() {
        return MaterialIcons.get("Filled.Info");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector remoteIcon() {
        return MaterialIcons.get("Filled.Settings");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector telemetryIcon() {
        return MaterialIcons.get("Filled.Info");
    }

    /** The guide settings list's section titles (DispatchFunction kind 8), as lazy list item content: "Guía". */
    public static final ComposableFunction firstIcon = new ComposableFunction(-1118316915, new SectionTitle(tv.dalrimex.app.R.string.epg_section_guide), false);

    /** The guide settings list's second section title: "Fuentes". */
    public static final ComposableFunction secondIcon = new ComposableFunction(-1118316916, new SectionTitle(tv.dalrimex.app.R.string.epg_section_sources), false);

    /** (item scope, composer, changed): the section title of string {@code titleRes}. */
    private static final class SectionTitle implements kotlin.jvm.functions.Function3 {
        private final int titleRes;

        SectionTitle(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            ComposeHelpers.SectionTitle(StringResources.stringResource(titleRes, c), c, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
