package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The rows of the playlists page: one focusable row per playlist with its name, its refresh
 * state (running, error, last update), its note and tag; clicking it selects the playlist, which
 * opens its action menu.
 */
public final class PlaylistRows {
    private PlaylistRows() {
    }

    /** Adds the rows of {@code playlists} to the page's lazy list. */
    public static void addTo(LazyListScope scope, final List playlists, final Set loading, final Map statuses, final MutableState selected) {
        scope.items(playlists.size(), (Function1) index -> ((PlaylistEntity) playlists.get((Integer) index)).id, null,
                (Function4) (itemScope, index, composer, changed) -> {
                    row((PlaylistEntity) playlists.get((Integer) index), loading, statuses, selected, (Composer) composer);
                    return Unit.INSTANCE;
                });
    }

    static void row(final PlaylistEntity playlist, Set loading, Map statuses, final MutableState selected, Composer composer) {
        StringBuilder text = new StringBuilder(playlist.name);
        text.append(" \u00b7 ").append(status(playlist, loading.contains(playlist.id), composer));
        if (!playlist.enabled) {
            text.append(" \u00b7 ").append(StringResources.stringResource(2131755795, composer));
        }
        if (playlist.tag != null) {
            text.append(" \u00b7 #").append(playlist.tag);
        }
        if (playlist.note != null) {
            text.append(" \u00b7 ").append(playlist.note);
        }
        Function0 select = () -> {
            selected.setValue(playlist);
            return Unit.INSTANCE;
        };
        ScreenParts.button(-2049931519, text.toString(), select, null, composer);
    }

    /** "Actualizando…", "Error: …", "Sin actualizar todavía" or "Actualizada hace …". */
    static String status(PlaylistEntity playlist, boolean refreshing, Composer composer) {
        if (refreshing) {
            return StringResources.stringResource(2131755836, composer);
        }
        if (playlist.loadError != null && !StringUtil.isBlank(playlist.loadError)) {
            return StringResources.stringResourceWithArgs(2131755833, new Object[]{ConnectionScreens.errorMessage(playlist.loadError, composer)}, composer);
        }
        if (playlist.lastSyncMs <= 0) {
            return StringResources.stringResource(2131755835, composer);
        }
        return StringResources.stringResourceWithArgs(2131755837, new Object[]{age(System.currentTimeMillis() - playlist.lastSyncMs, composer)}, composer);
    }

    static String age(long elapsedMs, Composer composer) {
        long minutes = elapsedMs / 60000L;
        if (minutes < 1) {
            return StringResources.stringResource(2131755790, composer);
        }
        if (minutes < 60) {
            return StringResources.stringResourceWithArgs(2131755789, new Object[]{(int) minutes}, composer);
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return StringResources.stringResourceWithArgs(2131755788, new Object[]{(int) hours}, composer);
        }
        return StringResources.stringResourceWithArgs(2131755787, new Object[]{(int) (hours / 24)}, composer);
    }
}
