/*
 * Builds the player's modal prompts as dialogs. Each one reads its strings from resources and lays
 * out labels and buttons inside ScreenParts.dialog. It then requests focus for the button that
 * confirms. Each composable opens a restart group; when the composer returns a scope, it registers
 * an update block that calls the composable again with the same arguments, so that dialog can be
 * recomposed on its own. PromptDialog uses the view model's active prompt to decide whether the
 * still-watching dialog appears.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/** The player overlay's prompts: "still watching?", resume where the title was left, and the aspect picker. */
public final class Prompts {
    private Prompts() {
    }

    /**
     * "¿Sigues viendo?" after {@code hours} hours of {@code channelName} without a key: "Sigo
     * viendo" (it has the focus) and BACK run {@code onConfirm}.
     */
    public static void StillWatchingPrompt(final String channelName, final int hours, final ActionCallback onConfirm, Composer composer,
            final int changed) {
        composer.startRestartGroup(-1214373507);
        final Composer c = composer;
        final String title = StringResources.stringResource(R.string.settings_still_watching_title, composer);
        // The hours and the channel name are the format arguments, and a null channel name is
        // replaced by an empty string, so the formatter never receives null.
        final String message = StringResources.format(R.string.player_still_watching_msg, new Object[]{hours, channelName != null ? channelName : ""},
                composer);
        final String confirm = StringResources.stringResource(R.string.player_still_watching_confirm, composer);
        final FocusRequester confirmFocus = FocusRequester.remembered(composer);
        // The first argument is the dialog's dismiss handler, and it is onConfirm here, so
        // dismissing the dialog confirms it.
        ScreenParts.dialog(onConfirm, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                ScreenParts.label(message, ColorPalette.textSecondary, 16, false, c);
                ScreenParts.button(1, confirm, onConfirm, confirmFocus, c);
            }
        });
        // Focus is requested after dialog() has been given the button that holds confirmFocus.
        ScreenParts.focusFirst(confirmFocus, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block calls the prompt again on the new composer with bit 1 set in the
            // changed flags.
            scope.updateBlock = (next, ignored) -> {
                StillWatchingPrompt(channelName, hours, onConfirm, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * "¿Continuar viendo?": "Continuar" runs {@code onConfirm} (it has the focus), "Desde el
     * principio" and BACK run {@code onCancel}.
     */
    public static void ResumePrompt(final ActionCallback onConfirm, final ActionCallback onCancel, Composer composer, final int changed) {
        composer.startRestartGroup(1950231779);
        int dirty = changed;
        // When the caller has not said whether onConfirm changed (bits 2 and 4 clear), the
        // composer decides: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 4 : 2;
        }
        // The same check for onCancel in the next slot of the flags: 32 marks it changed, 16 marks
        // it the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        // The mask 19 keeps bit 1 and the low bit of each parameter, so 18 means both callbacks
        // are the same and there is no forced run. For example, onConfirm the same (2) and
        // onCancel changed (32) give 2, so the dialog is drawn again.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final String title = StringResources.stringResource(R.string.player_resume_title, composer);
            final String description = StringResources.stringResource(R.string.player_resume_desc, composer);
            final String resume = StringResources.stringResource(R.string.player_resume_continue, composer);
            final String startOver = StringResources.stringResource(R.string.player_resume_start_over, composer);
            final FocusRequester resumeFocus = FocusRequester.remembered(composer);
            // onCancel is the dismiss handler, so dismissing this dialog has the same effect as
            // "start over".
            ScreenParts.dialog(onCancel, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                    ScreenParts.label(description, ColorPalette.textSecondary, 16, false, c);
                    ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                        @Override
                        public void run() {
                            ScreenParts.button(1, resume, onConfirm, resumeFocus, c);
                            ScreenParts.button(2, startOver, onCancel, null, c);
                        }
                    });
                }
            });
            ScreenParts.focusFirst(resumeFocus, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ResumePrompt(onConfirm, onCancel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The view model's prompt (the still-watching question), when one is raised. */
    public static void PromptDialog(MainViewModel viewModel, ActionCallback onDismiss, Composer composer, int changed) {
        // A null prompt leaves the replace group below empty, and no dialog is shown.
        PromptInfo prompt = (PromptInfo) viewModel.activePrompt.getValue();
        // The replace group wraps the conditional dialog, so its content is added or removed as a
        // unit when the prompt appears or goes away.
        composer.startReplaceGroup(-1214373600);
        if (prompt != null) {
            StillWatchingPrompt(prompt.channelName, prompt.hours, onDismiss, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
