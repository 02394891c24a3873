/*
 * Only movies and episodes are handled. A movie needs a tmdbId. An episode also needs season and
 * episode numbers, and any missing value returns before either service is called.
 */
package unnamed

// Reports a watched movie or episode to Simkl when an account is linked, then to the scrobbler once a token is available.
suspend fun simklSyncStep(viewModel: MainViewModel, channel: Channel) {
    when (channel.contentType) {
        ContentType.MOVIE -> {
            val tmdbId = channel.tmdbId ?: return
            if (viewModel.hasSimklAccess()) {
                // A missing preference gives an empty token, and the Simkl call is still made.
                val simklToken = viewModel.settings.preferences.getString("simkl_access", "") ?: ""
                viewModel.simkl.syncMovie(tmdbId, simklToken)
            }
            // The Simkl call does not depend on this token; a null token only skips the scrobbler
            // call.
            val token = viewModel.fetchAccessToken() ?: return
            viewModel.scrobbler.syncMovie(tmdbId, viewModel.settings.clientId, token)
        }
        ContentType.EPISODE -> {
            // The resolved channel's tmdbId takes precedence over the channel's own.
            val tmdbId = viewModel.resolveChannel(channel)?.tmdbId ?: channel.tmdbId ?: return
            val season = channel.seasonNumber ?: return
            val episode = channel.episodeNumber ?: return
            if (viewModel.hasSimklAccess()) {
                val simklToken = viewModel.settings.preferences.getString("simkl_access", "") ?: ""
                viewModel.simkl.syncEpisode(tmdbId, season, episode, simklToken)
            }
            val token = viewModel.fetchAccessToken() ?: return
            viewModel.scrobbler.syncEpisode(tmdbId, season, episode, viewModel.settings.clientId, token)
        }
        else -> {}
    }
}
