package unnamed

import kotlinx.coroutines.delay

/**
 * Auto-refresco del EPG cada 30 min para las fuentes que lo necesitan.
 * Los fallos de una pasada se ignoran y se reintenta en la siguiente.
 */
internal suspend fun MainViewModel.PeriodicEpgRefresher() {
    while (true) {
        // The wait is 30 min, and the first pass runs only after a full wait.
        delay(1_800_000L)
        // A throw ends the whole pass, and the remaining sources wait for the next cycle.
        runCatching {
            sourceRepository.getSources().forEach { source ->
                if (sourceRepository.needsRefresh(source)) {
                    if (sourceRepository.refresh(source, false) is ReadyWithStats) {
                        reloadEpgSource(source.id)
                    }
                }
            }
        }
    }
}
