package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/**
 * The player screen of a channel (the PlayerState screen): the view model's player in a media3
 * PlayerView over the whole root, and over it the first commit's overlay
 * (DeviceStatsScreen.showPlaybackOverlay: channel header, programme panel, number entry, keys,
 * menus, guide, stats, error panels).
 */
public final class ChannelPlayerScreen {
    private ChannelPlayerScreen() {
    }

    public static void ChannelPlayer(final MainViewModel viewModel, final Channel channel, Composer composer, final int changed) {
        composer.startRestartGroup(-1548830127);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(channel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // Making the player starts the current channel; later channels start from openChannel.
            final ExoPlayer player = viewModel.getPlayer();
            final Modifier full = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
            ScreenParts.box(full, Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    AndroidViews.AndroidView(new PlayerViewFactory(player, 0), full, new SuspendLambdaDispatch(player, 23, viewModel), c, 48, 0);
                    DeviceStatsScreen.showPlaybackOverlay(viewModel, channel, c, 0);
                }
            });
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ChannelPlayer(viewModel, channel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
