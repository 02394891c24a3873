package unnamed;

import tv.dalrimex.app.R;

/** The kind of source the setup wizard adds: an Xtream Codes account or an M3U list. */
public enum SetupSource {
    XTREAM(R.string.source_xtream, "AutoMirrored.Filled.Login"),
    M3U(R.string.source_m3u, "Filled.List");

    public final int titleRes;
    public final ImageVector icon;

    SetupSource(int titleRes, String iconName) {
        this.titleRes = titleRes;
        this.icon = MaterialIcons.get(iconName);
    }
}
