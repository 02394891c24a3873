/*
 * Composable lambda that emits one of two lazy-list items, chosen by kind, and reads its two
 * fields as whatever that kind needs. Kind 3 takes a focus requester and a pick callback. Kind 6
 * takes the set of running refreshes and the view model. The skip check runs before the switch, so
 * a skipped call emits nothing for either kind.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * Lazy-list items (scope, composer, changed) by kind.
 * 3: the "move to group" list's first chip, "Ninguno" (no group), which takes the first focus and
 * hands null to the pick callback.
 * 6: the playlists page's "update now" button, refreshing every playlist; it reads "Actualizando…"
 * while any refresh runs.
 */
public final class BorderLambda implements ComposeLambda {
    public final Object first;
    public final int kind;
    public final Object second;

    public BorderLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed clear and bit 4 set is the case where the composer may skip; it then
        // jumps to the group end and no item is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 3: {
                final Function1 onPick = (Function1) second;
                // The chip gets the given focus requester, and picking it calls the callback with
                // null rather than with a group.
                ContentListParts.selectableChip(MiscHelpers.stringResource(R.string.channels_strip_none, composer), false, (FocusRequester) first,
                        new ActionCallback() {
                            @Override
                            public Object invoke() {
                                onPick.invoke(null);
                                return Unit.INSTANCE;
                            }
                        }, null, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Set loading = (Set) first;
                final MainViewModel viewModel = (MainViewModel) second;
                // The label follows the loading set: an empty set shows the refresh-now string,
                // and any element in it shows the syncing string.
                String label = MiscHelpers.stringResource(loading.isEmpty() ? R.string.playlist_action_refresh_now : R.string.playlist_action_syncing, composer);
                ScreenParts.button(-1136227995, label, new ActionCallback() {
                    @Override
                    public Object invoke() {
                        // The playlists are read from the view model at click time, and each is
                        // refreshed by its id, one call per playlist.
                        for (Object playlist : (List) viewModel.getPlaylists()) {
                            viewModel.refreshPlaylist(((PlaylistEntity) playlist).id);
                        }
                        return Unit.INSTANCE;
                    }
                }, null, composer);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 3 or 6 throws, so a new kind needs its own case here.
                throw new IllegalStateException("BorderLambda kind " + kind);
        }
    }
}
