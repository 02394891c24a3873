package unnamed

import tv.dalrimex.app.R

/** Carga en background las channelIds y resuelve el estado EPG. */
internal suspend fun MainViewModel.EpgLoadStatusUpdater() {
    epgLoading.value = true
    epgError.value = null
    val ids = epgRepository.getAllChannelIds()
    epgChannelIds.value = ids
    // This is cleared before the check, so both outcomes end with loading false.
    epgLoading.value = false
    // Only null means failure. An empty list still marks the guide ready.
    if (ids != null) {
        epgReady.value = true
        refreshEpgState(); loadChannels(true)
    } else epgError.value = appContext().getString(R.string.error_cargando_guia)
}
