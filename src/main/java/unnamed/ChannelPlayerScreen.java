package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.dalrimex.app.R;

/**
 * The player screen of a channel (the PlayerState screen): the view model's player in a media3
 * PlayerView over the whole root, the channel's name while it loads, and the error card with a
 * retry when every source failed.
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
            ExoPlayer player = viewModel.getPlayer();
            Modifier full = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
            AndroidViews.AndroidView(new PlayerViewFactory(player, 0), full, new PlayerViewFactory(player, 1), composer, 48, 0);
            final boolean failed = (Boolean) viewModel.playerError.getValue();
            final boolean loading = (Boolean) viewModel.playerLoading.getValue();
            composer.startReplaceGroup(-1548830000);
            if (failed) {
                final String title = StringResources.stringResource(R.string.player_error_title, composer);
                final String description = StringResources.stringResource(R.string.player_error_desc, composer);
                final String retry = StringResources.stringResource(R.string.action_retry, composer);
                final FocusRequester retryFocus = FocusRequester.remembered(composer);
                final Modifier card = Paddings.padding(BackgroundModifiers.background(SizeModifiers.widthIn(EmptyModifier.INSTANCE, 280f, 560f),
                        ScreenParts.SCRIM, Shapes.rounded(12f)), 24f);
                ScreenParts.box(full, Alignments.center, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.column(card, 12f, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                                ScreenParts.label(description, ColorPalette.textSecondary, 16, false, c);
                                ScreenParts.button(1, retry, new Function0() {
                                    @Override
                                    public Object invoke() {
                                        viewModel.restartPlayback();
                                        return Unit.INSTANCE;
                                    }
                                }, retryFocus, c);
                            }
                        });
                    }
                });
                ScreenParts.focusFirst(retryFocus, composer);
            } else if (loading && channel != null) {
                final Modifier badge = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(8f)), 16f, 8f);
                ScreenParts.box(Paddings.padding(full, 32f), Alignments.topEnd, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.box(badge, Alignments.center, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(channel.name, ColorPalette.textPrimary, 18, true, c);
                            }
                        });
                    }
                });
            }
            composer.endReplaceGroup();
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
