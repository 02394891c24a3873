/*
 * Composable functions written out in their compiled form. Most of them open a restart group,
 * compare their parameters against the changed bitmask to decide whether to skip, and draw through
 * ScreenParts. They then register a block that calls the function again with the next Composer.
 * Dialog content is passed as nested Runnables that capture strings and state read beforehand,
 * together with the same Composer. UpdatePrompt and TunnelConsent pass their actions to
 * MainActivity, TunnelConsent through its fourth result launcher.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.dalrimex.app.R;

/**
 * What the root draws over every screen after the screen itself: the exit prompt, a notice, the
 * player's delay readout and the offline banner.
 */
public final class RootOverlays {
    private RootOverlays() {
    }

    /** The exit prompt: "Salir" runs {@code onConfirm}, cancel or BACK runs {@code onDismiss}. */
    public static void ExitPrompt(final Function0 onConfirm, final Function0 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(1424187711);
        int dirty = changed;
        // Each parameter owns two bits of changed. When the caller left them 0, the function sets
        // 4 if the instance differs from the last composition and 2 if it is the same. onDismiss
        // uses the next pair, 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Skipping needs both parameters marked the same and the low force bit clear. With both
        // unchanged, dirty is 2|16 = 18 and 18 & 19 = 18, so the body is skipped. If onConfirm
        // changed, dirty is 4|16 = 20 and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final String title = StringResources.stringResource(R.string.exit_prompt_title, composer);
            final String confirm = StringResources.stringResource(R.string.exit_prompt_confirm, composer);
            final String cancel = StringResources.stringResource(R.string.action_cancel, composer);
            // This requester is attached to the cancel button, and focusFirst below targets it.
            final FocusRequester cancelFocus = FocusRequester.remembered(composer);
            ScreenParts.dialog(onDismiss, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                    ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                        @Override
                        public void run() {
                            ScreenParts.button(1, confirm, onConfirm, null, c);
                            ScreenParts.button(2, cancel, onDismiss, cancelFocus, c);
                        }
                    });
                }
            });
            // Cancel takes the focus, so a stray ENTER does not close the app.
            ScreenParts.focusFirst(cancelFocus, composer);
        }
        // When endRestartGroup returns a scope, its block calls this function again with the next
        // Composer and the low bit set in changed, which forces the body to run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ExitPrompt(onConfirm, onDismiss, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A notice: its title, its message and a close button (BACK closes it too). */
    public static void NoticeDialog(final Notice notice, final Function0 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(-644190207);
        int dirty = changed;
        // notice is compared with changed rather than changedInstance, as the lambda is. A Notice
        // that compares equal but was rebuilt by the caller can therefore still let the dialog
        // skip.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(notice) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final String close = StringResources.stringResource(R.string.action_close, composer);
            final FocusRequester closeFocus = FocusRequester.remembered(composer);
            ScreenParts.dialog(onDismiss, composer, new Runnable() {
                @Override
                public void run() {
                    // Title and message are each optional; a notice with neither shows only the
                    // close button.
                    if (notice.title != null) {
                        ScreenParts.label(notice.title, ColorPalette.textPrimary, 20, true, c);
                    }
                    if (notice.message != null) {
                        ScreenParts.label(notice.message, ColorPalette.textSecondary, 16, false, c);
                    }
                    ScreenParts.button(1, close, onDismiss, closeFocus, c);
                }
            });
            // The close button holds the only requester, so focus lands on it when the dialog
            // opens.
            ScreenParts.focusFirst(closeFocus, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                NoticeDialog(notice, onDismiss, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The player's delay readout at the top of the screen: the audio and/or subtitle delay while
     * the view model shows them (the overlay timer hides them again).
     */
    public static void DelayOverlay(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1020357119);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // With one parameter the mask is 3: unchanged and not forced leaves dirty & 3 equal to 2,
        // and the body is skipped.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // Both flags and both delays are read here, during composition, and the nested
            // Runnables use only these captured copies.
            final boolean audio = (Boolean) viewModel.showAudioDelay.getValue();
            final boolean subtitles = (Boolean) viewModel.showSubtitleDelay.getValue();
            // The replace group keeps the following slots aligned whether or not the readout is
            // emitted.
            composer.startReplaceGroup(-1020357000);
            // When neither flag is set the group stays empty and nothing is drawn.
            if (audio || subtitles) {
                final String audioTitle = StringResources.stringResource(R.string.settings_audio_delay_title, composer);
                final String subtitleTitle = StringResources.stringResource(R.string.settings_subtitle_delay_title, composer);
                final int audioMs = viewModel.audioDelay.getIntValue();
                final int subtitleMs = viewModel.subtitleDelay.getIntValue();
                Modifier area = Paddings.padding(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 32f);
                final Modifier panel = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(10f)), 20f, 12f);
                ScreenParts.box(area, Alignments.topCenter, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.column(panel, 6f, c, new Runnable() {
                            @Override
                            public void run() {
                                if (audio) {
                                    ScreenParts.label(audioTitle + ": " + formatDelay(audioMs), ColorPalette.textPrimary, 18, true, c);
                                }
                                if (subtitles) {
                                    ScreenParts.label(subtitleTitle + ": " + formatDelay(subtitleMs), ColorPalette.textPrimary, 18, true, c);
                                }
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
                DelayOverlay(viewModel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The offered update (the check at the start, {@code updateStatus}): "Instalar" downloads it and
     * hands it to the installer, asking first for the permission to install apps when it is missing;
     * "Ahora no" puts it off (a suggested version is not offered again). The download's progress and
     * failure are shown in the same dialog.
     */
    public static void UpdatePrompt(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1020358201);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // status and download are read once, and the lambdas below capture them. putOff
            // therefore acts on the status that was current when the dialog was composed.
            final Object status = viewModel.updateStatus.getValue();
            final Object download = viewModel.updateDownload.getValue();
            // Only a suggested or an available update carries a package; any other status leaves
            // pkg null and hides the prompt.
            final UpdatePackage pkg = status instanceof UpdateSuggested ? ((UpdateSuggested) status).pkg
                    : status instanceof UpdateAvailable ? ((UpdateAvailable) status).pkg : null;
            composer.startReplaceGroup(-1020358100);
            // A Ready download also hides the dialog, even while a package is on offer.
            if (pkg != null && download != DownloadState.Ready.INSTANCE) {
                final Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
                final String title = StringResources.stringResource(R.string.update_prompt_title, composer);
                // Progress shows a rounded percentage, so 0.456 becomes 46, and Failed shows the
                // failure text. Any other state shows the offered versionName.
                final String message = download instanceof DownloadState.Progress
                        ? context.getString(R.string.update_prompt_downloading, Math.round(((DownloadState.Progress) download).getProgress() * 100))
                        : download == DownloadState.Failed.INSTANCE ? context.getString(R.string.update_download_failed)
                        : context.getString(R.string.update_prompt_version, pkg.versionName);
                final boolean idle = download == DownloadState.Idle.INSTANCE;
                final String install = StringResources.stringResource(R.string.update_prompt_install, composer);
                // The second button reads "later" only while idle. During a download or after a
                // failure it reads "close", but it still runs putOff.
                final String later = StringResources.stringResource(idle ? R.string.update_prompt_later : R.string.action_close, composer);
                // putOff always returns the download to Idle. A suggested update goes through
                // dismissUpdate, while an available one only sets the status to NoUpdate.
                final Function0 putOff = () -> {
                    if (status instanceof UpdateSuggested) {
                        viewModel.dismissUpdate((UpdateSuggested) status);
                    } else {
                        viewModel.updateStatus.setValue(NoUpdate.INSTANCE);
                    }
                    viewModel.setState(DownloadState.Idle.INSTANCE);
                    return Unit.INSTANCE;
                };
                final Function0 accept = () -> {
                    // The composition's context is cast to MainActivity, so this prompt only works
                    // when that activity hosts it.
                    viewModel.installOffered((tv.dalrimex.app.MainActivity) context, pkg);
                    return Unit.INSTANCE;
                };
                final FocusRequester installFocus = FocusRequester.remembered(composer);
                // Dismissing the dialog itself runs putOff too, the same as the second button.
                ScreenParts.dialog(putOff, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                        ScreenParts.label(message, ColorPalette.textSecondary, 16, false, c);
                        ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                            @Override
                            public void run() {
                                if (idle) {
                                    ScreenParts.button(1, install, accept, installFocus, c);
                                }
                                // The requester moves to this button when the install button is
                                // absent, so focusFirst always has a target.
                                ScreenParts.button(2, later, putOff, idle ? null : installFocus, c);
                            }
                        });
                    }
                });
                ScreenParts.focusFirst(installFocus, composer);
            }
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                UpdatePrompt(viewModel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The subtitle search the player started (MainViewModel.subtitleSearch) in the first commit's
     * dialog content (LambdaContent kind 3): running, its error, the results (a click downloads one,
     * ItemRenderer 2) or, once one is picked, its download. The subtitle loaded and BACK close it.
     */
    public static void SubtitleSearch(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startReplaceGroup(-1020358400);
        // While there is no search, the group is left empty and nothing is drawn.
        final SearchUiState search = viewModel.getSearchState();
        if (search != null) {
            // Any state other than Error or Success, such as a search still running, stays idle. A
            // Success with a pick counts as done once statusText is non-null.
            LoadState state = LoadStateIdle.instance;
            if (search instanceof SearchUiState.Error) {
                state = new LoadStateError(((SearchUiState.Error) search).message);
            } else if (search instanceof SearchUiState.Success) {
                SubtitleEntry picked = ((SearchUiState.Success) search).downloading;
                state = picked == null ? new LoadStateList(((SearchUiState.Success) search).results)
                        : new LoadStateSuccess(viewModel.statusText.getValue() != null, picked.language);
            }
            final FocusRequester first = FocusRequester.remembered(composer);
            // A MutableState created once as null and then remembered is passed to LambdaContent,
            // so it outlives recompositions of the dialog.
            Object cleared = composer.rememberedValue();
            if (cleared == ComposeConstants.EMPTY) {
                cleared = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(cleared);
            }
            LambdaContent content = new LambdaContent(viewModel, state, first, viewModel.statusText, (MutableState) cleared, 3);
            // Closing the sheet sets the search state to null, so on the next composition this
            // function draws nothing.
            TvComponents.dialogSheet(() -> {
                viewModel.setSearchState(null);
                return Unit.INSTANCE;
            }, 640, ComposableLambdas.rememberLambda(-1020358401, content, composer), composer, 0);
            // The first result takes the focus when the results come.
            Effects.launchedEffect(composer, new ScreenParts.FocusOnStart(first), search);
        }
        composer.endReplaceGroup();
    }

    /** Asks for the VPN consent the view model holds ({@code state}, set when a tunnel left on is started again); ResultHandler 3 takes the answer. */
    public static void TunnelConsent(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startReplaceGroup(-1020358300);
        // The view model keeps the pending consent Intent in state; any other value means no
        // request is waiting.
        final Object pending = viewModel.state.getValue();
        if (pending instanceof android.content.Intent) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            Effects.LaunchedEffect(composer, (scope, continuation) -> {
                // state is cleared before the launch, so the next composition finds no Intent and
                // does not ask again. The effect is keyed on that Intent, so a new one runs it
                // once more.
                viewModel.state.setValue(null);
                ((tv.dalrimex.app.MainActivity) context).fourthResultLauncher.launch(pending);
                return Unit.INSTANCE;
            }, pending);
        }
        composer.endReplaceGroup();
    }

    /** A delay as the overlay shows it: signed milliseconds ("+150 ms", "-50 ms", "0 ms"). */
    static String formatDelay(int delayMs) {
        // Only a positive value gets an explicit plus; a negative one takes its minus from the
        // int's text.
        return (delayMs > 0 ? "+" : "") + delayMs + " ms";
    }

    /**
     * The offline banner at the bottom of the screen while the device has no network. It checks
     * again every {@code intervalMs} (0: every 5 s).
     */
    public static void Overlay(final long intervalMs, Composer composer, final int changed) {
        composer.startRestartGroup(1846722391);
        // Skipping depends only on the low force bit; intervalMs is not compared.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                // online starts as true, so the banner stays hidden until ConnectivityWatch writes
                // false.
                remembered = ComposerUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState online = (MutableState) remembered;
            // The watch is keyed on the context, and non-positive intervals are replaced. For
            // example, 0 and -1 both become 5000 ms, while 2000 stays 2000.
            Effects.launchedEffect(composer, new ConnectivityWatch(context, online, intervalMs > 0 ? intervalMs : 5000L), context);
            composer.startReplaceGroup(1846722500);
            // online is read during composition, so the value the watch writes decides whether the
            // banner shows.
            if (!(Boolean) online.getValue()) {
                final String text = StringResources.stringResource(R.string.error_offline, composer);
                Modifier area = Paddings.padding(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 24f);
                final Modifier banner = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ColorPalette.error, Shapes.rounded(8f)), 16f, 8f);
                ScreenParts.box(area, Alignments.bottomCenter, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.box(banner, Alignments.center, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(text, ColorPalette.background, 16, true, c);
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
                Overlay(intervalMs, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
