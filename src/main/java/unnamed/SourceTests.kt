package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The channel editor's "Probar": each source is asked for its first kilobyte; the answer (or its
 * absence) becomes the source's [SourceTestState] in [ConfigLinkEditorController].
 */
object SourceTests {
    @JvmStatic
    fun test(scope: CoroutineScope, results: ConfigLinkEditorController, candidates: List<Candidate>): Job {
        for (candidate in candidates) {
            results.put(candidate.url, SourceTestState.TESTING)
        }
        return scope.launch {
            for (candidate in candidates) {
                val working = withContext(Dispatchers.IO) { answers(candidate.url) }
                results.put(candidate.url, if (working) SourceTestState.WORKING else SourceTestState.FAILED)
            }
        }
    }

    private fun answers(url: String): Boolean = try {
        val request = Request.Builder().url(url).header("Range", "bytes=0-1023").build()
        HttpSupport.defaultClient().newCall(request).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }
}
