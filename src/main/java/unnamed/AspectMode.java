package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** How the video fills the screen (setting "aspect_mode", saved by ordinal; the player maps FIT, ZOOM, FILL to media3 resize modes 0, 4, 3). */
public enum AspectMode {
    FIT(R.string.aspect_mode_fit),
    ZOOM(R.string.aspect_mode_zoom),
    FILL(R.string.aspect_mode_fill);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int labelRes;

    AspectMode(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The player menu's spelling of {@link #labelRes}. */
    public final int labelRes() {
        return labelRes;
    }
}
