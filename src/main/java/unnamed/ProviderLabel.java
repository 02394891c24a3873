package unnamed;

import tv.dalrimex.app.R;

/** Which of a channel's sources the player is on (the first, or a backup): the "Fuente: %s" message. */
public enum ProviderLabel {
    PRIMARY(R.string.player_source_primary),
    BACKUP(R.string.player_source_backup);

    public final int labelRes;

    ProviderLabel(int labelRes) {
        this.labelRes = labelRes;
    }
}
