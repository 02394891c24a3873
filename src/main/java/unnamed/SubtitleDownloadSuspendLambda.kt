package unnamed

import kotlinx.coroutines.CoroutineScope

/** Downloads [source] for the stream [streamUrl] through the OpenSubtitles account of [repository]. */
class SubtitleDownloadSuspendLambda(
    private val repository: CredentialStore,
    private val source: SubtitleEntry,
    private val streamUrl: String,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = repository.download(source)
}
