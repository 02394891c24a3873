/*
 * Draws the account dialog's column from shared state. The stored auth state decides the account
 * line and whether the sign-out button appears. statusMessage adds a line whenever it holds a
 * value. The two buttons write into the dialogMode and statusMessage states, which the caller's
 * dialog reads to switch step or clear the message.
 */
package unnamed

import tv.dalrimex.app.R

/**
 * The OpenSubtitles account dialog's body (kind 3): who is signed in (or that nobody is), the last
 * sign-in message, and the buttons to sign in (user name, then password) or to sign out.
 */
class AccountDialogContentLambda(
    private val viewModel: MainViewModel,
    private val account: AuthState,
    private val focusRequester: FocusRequester,
    private val statusMessage: MutableState<Any?>,
    private val dialogMode: MutableState<String?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        composer.Column(verticalArrangement = Arrangements.spacedBy(12f)) {
            Text(stringResource(R.string.opensubtitles_title), color = ColorPalette.textPrimary, fontWeight = FontWeights.bold,
                style = MaterialTheme.typography.titleLarge)
            // Read once so the account line, its colour and the sign-out button agree within one
            // composition.
            val signedIn = account.isSignedIn()
            // A signed-in account with no name shows an empty line, not the not-signed-in text.
            Text(if (signedIn) account.name ?: "" else stringResource(R.string.opensubtitles_not_signed_in),
                color = if (signedIn) ColorPalette.accent else ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.subtitles_login_hint), color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodySmall)
            val message = statusMessage.value
            if (message != null) {
                // Any stored value is shown through toString, so the state may hold a string or
                // another message object.
                Text(message.toString(), color = ColorPalette.textPrimary, style = MaterialTheme.typography.bodyMedium)
            }
            Row(horizontalArrangement = Arrangements.spacedBy(12f), verticalAlignment = Alignments.centerVertically) {
                // Only this button takes the focus requester, so a focus request lands on it
                // rather than on the sign-out button.
                ScreenParts.button(1, stringResource(R.string.opensubtitles_desc), {
                    // The old message is cleared before the dialog moves to its "user" step.
                    statusMessage.value = null
                    dialogMode.value = "user"
                    Unit
                }, focusRequester, this)
                if (signedIn) {
                    // "Cerrar sesión": forget the account and its token.
                    ScreenParts.button(2, "Cerrar sesión", {
                        viewModel.setAuthState(null, null)
                        statusMessage.value = null
                        Unit
                    }, null, this)
                }
            }
        }
        return Unit
    }
}
