/*
 * The first run starts loadPlaylists on the view model and may suspend; label 1 picks up its
 * result. A failed load becomes an empty list. The work is dropped if the view model's current
 * channel is no longer this one. Otherwise the picker gets the selected playlist first, then, with
 * includeAll, the other loaded ones, then defaultPlaylist. The list is published only while the
 * picker's state is 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Загружает плейлисты канала, объединяет их с выбранным и запасным плейлистом и передаёт список в выбор плейлиста.
 */
class PlaylistMergeCoroutine(
    val scope: MainViewModel,
    val repository: Channel,
    val account: PlaylistRef,
    val includeAll: Boolean,
    val defaultPlaylist: PlaylistRef?,
    val selectedId: String,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var selected: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, coroutineScope) as PlaylistMergeCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val created = PlaylistMergeCoroutine(scope, repository, account, includeAll, defaultPlaylist, selectedId, completion)
        created.selected = value
        return created
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val repo = repository
        val scope = scope
        val loaded: Any? = if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultSupport.throwOnFailure(result)
                result as List<*>
            } catch (t: Throwable) {
                // A failure, including one thrown by loadPlaylists itself, is kept as a failure
                // value instead of propagating, so the merge below still runs with an empty list.
                ResultSupport.createFailure(t)
            }
        } else {
            ResultSupport.throwOnFailure(result)
            try {
                this.label = 1
                val value = scope.loadPlaylists(repo, this)
                if (value === suspended) {
                    return suspended
                }
                value as List<*>
            } catch (t: Throwable) {
                ResultSupport.createFailure(t)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val list = (if (ResultSupport.isFailure(loaded)) emptyList<PlaylistRef>() else loaded) as List<PlaylistRef>
        val currentPlaylist = scope.currentChannel()
        // If the channel changed while playlists were loading, the result belongs to another
        // channel and is discarded without touching the picker.
        if (currentPlaylist?.id != repo.id) return Unit
        // When the loaded list has no entry with selectedId, account takes the first place
        // instead.
        val selected = list.find { it.id == selectedId }
            ?: account
        val allLoaded = if (!includeAll) emptyList() else {
            // Example: loaded ids [c, s, x, x] with repo id c and selectedId s. The first filter
            // keeps x, x. The second filter drops any entry whose id resolveId turned into s, and
            // distinctBy leaves one x.
            list.filter { it.id != repo.id && it.id != selectedId }.map { p ->
                PlaylistRef(scope.resolveId(p.id), p.playlistId, p.details, p.extras, p.stableKey, p.name)
            }.filter { it.id != selectedId }.distinctBy { it.id }
        }
        val merged = listOf(selected) + allLoaded + (if (defaultPlaylist != null) listOf(defaultPlaylist) else emptyList())
        // A single entry gives the picker nothing to choose, so nothing is published. With
        // selected S, includeAll false and a defaultPlaylist D, merged is [S, D] and multiSource
        // becomes true.
        if (merged.size > 1) {
            val hasExtra = includeAll || defaultPlaylist != null
            val q = scope.playlistPicker
            if (q.state == 0 && !merged.isEmpty()) {
                q.playlists = merged
                q.multiSource = hasExtra && merged.size > 1
            }
        }
        return Unit
    }
}
