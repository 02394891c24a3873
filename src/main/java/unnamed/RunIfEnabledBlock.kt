package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Empties the Watch Next row and the rendered cards, logging why. */
class RunIfEnabledBlock(
    private val repository: TvPreviewRepository,
    private val why: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.i("HomeScreen", "vaciar: $why")
        repository.clearHomeCards()
    }
}
