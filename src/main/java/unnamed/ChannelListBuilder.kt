package unnamed

import android.util.Log
import java.util.Locale
import kotlinx.coroutines.yield

/**
 * Construye el índice maestro de canales en memoria a partir de la BD y lo
 * publica en [ChannelRepository]. Las construcciones se serializan con el
 * mutex del repositorio.
 */
class ChannelListBuilder(
    private val index: ChannelRepository,
    /**
     * Si != null, sólo se procesan canales cuyo nombre resuelto pase este filtro.
     */
    private val channelFilter: ((String) -> Boolean)? = null,
) {

    /**
     * Construye (o reconstruye) el índice desde la BD, incrementa la versión del
     * repositorio y publica el índice y el estado derivado.
     */
    suspend fun build(): Int {
        // The lock is held for the whole build, including suspensions at yield, so two builds
        // never interleave. The finally block releases it if the DAO or reader throws.
        val mutex = index.mutex
        mutex.lock()
        try {
            val elapsedStart = System.nanoTime()
            // Bump versión.
            index.version = index.version + 1
            val v = index.version
            val listas = index.playlistDao().getAll().filter { it.isEnabled() && !it.id.startsWith("staging::") }
            val userPrefs = index.channelPrefsStore().userPrefs()
            // Only names with a custom order end up here. Names without one are absent and sort as
            // Int.MAX_VALUE below.
            val prefs = userPrefs.flatMap { (name, ncp) ->
                ncp.customOrder()?.let { listOf(name to it.toInt()) } ?: emptyList()
            }.toMap()

            // Flag de ocultación parental. Cuando true se excluyen canales
            // cuyo nombre o grupo contengan palabras clave de AdultKeywords.
            val hideAdultContent = index.settings.source.getBoolean(
                "parental_hide_adult",
                false,
            )

            // Playlists: id → posición, más las listas de ids y nombres.
            val playlistIndex = HashMap<String, Int>(listas.size * 2)
            val playlistLista = ArrayList<String>(listas.size)
            val playlistNames = ArrayList<String>(listas.size)
            for (list in listas) {
                // A playlist's position equals its index in playlistLista. Channels whose playlist
                // is not listed here are dropped below.
                playlistIndex[list.id] = playlistLista.size
                playlistLista.add(list.id)
                playlistNames.add(list.name)
            }
            val defaultGroup = "General"

            // Capacidad inicial de las listas por canal.
            val expectedSize = 65536
            val groupIndex = LinkedHashMap<String, Int>()
            val grupoListas = ArrayList<Long>(expectedSize)
            val grupoIdxs = ArrayList<Int>(expectedSize)
            val plIdxs = ArrayList<Int>(expectedSize)
            val nombres = ArrayList<String>(expectedSize)
            val searchNames = ArrayList<String>(expectedSize)
            val listOrders = ArrayList<Int>(expectedSize)
            val sortKeys = ArrayList<Int>(expectedSize)
            val seenKeys = HashSet<Long>(expectedSize)
            var hasCustomOrder = false

            // Lee los canales por lotes hasta recibir uno vacío, acumulando el
            // tiempo de BD, y cede el hilo entre lotes.
            val reader = index.openChannelReader()
            var dbNanos = 0L
            while (true) {
                val readStart = System.nanoTime()
                val batch = reader.nextBatch()
                dbNanos += System.nanoTime() - readStart
                // An empty batch ends the read. If the first batch is empty, the index has zero
                // channels and zero groups.
                if (batch.isEmpty()) break

                for (ch in batch) {
                    // Nombre resuelto: el mapeado o, si falta, el calculado.
                    val mapped = ch.mappedTitle() ?: ChannelMapper.resolveName(ch.mappingId(), ch.name)

                    // Canales ocultos por el usuario.
                    val nameprefs = userPrefs[mapped]
                    // Hidden channels are skipped before deduplication, so they never record a key
                    // in seenKeys.
                    if (nameprefs != null && nameprefs.isHidden()) continue

                    // Ocultación parental: excluir canales cuyo nombre o grupo
                    // contenga alguna palabra clave.
                    if (hideAdultContent) {
                        val text = (ch.name + " " + (ch.group ?: "")).lowercase(Locale.ROOT)
                        if (AdultKeywords.keywords().any { text.contains(it) }) continue
                    }

                    if (channelFilter != null && !channelFilter.invoke(mapped)) continue

                    // Descarta duplicados con una clave Long compuesta de dos hashes,
                    // sin concatenar Strings.
                    val dedupKey = ch.sourceKey().hashCode().toLong() * 31 + ch.url().hashCode()
                    if (!seenKeys.add(dedupKey)) continue

                    val listaIdx = playlistIndex[ch.playlistId()] ?: continue
                    // Grupo: el del usuario, el del canal o el por defecto.
                    val capturedGrupo = nameprefs?.groupName()?.takeIf { it.isNotBlank() }
                        ?: ch.group?.takeIf { it.isNotBlank() }
                        ?: defaultGroup
                    // Group indices are assigned in first-seen order. LinkedHashMap keeps that
                    // order for grupoNames below.
                    val groupIdx = groupIndex.getOrPut(capturedGrupo) { groupIndex.size }
                    val order = prefs[mapped] ?: Int.MAX_VALUE
                    if (order != Int.MAX_VALUE) hasCustomOrder = true

                    // These lists run in parallel: position i in each one describes the same
                    // channel, and all end with the same length.
                    grupoListas.add(ch.numericId())
                    grupoIdxs.add(groupIdx)
                    plIdxs.add(listaIdx)
                    nombres.add(mapped)
                    searchNames.add(ch.name.lowercase(Locale.ROOT))
                    listOrders.add(order)
                    sortKeys.add(ch.sortKey() ?: Int.MAX_VALUE)
                }

                // Other coroutines can run between batches, but the mutex stays held.
                yield()
            }

            // Índices de canal por grupo en una sola pasada.
            val numGrupos = groupIndex.size
            val listaCanal = Array(numGrupos) { ArrayList<Int>() }
            // Channel indices in each group stay ascending, in read order.
            for (i in grupoListas.indices) listaCanal[grupoIdxs[i]].add(i)

            val grupoNames = Array(numGrupos) { "" }
            for ((name, idx) in groupIndex) grupoNames[idx] = name

            val newIndex = ChannelIndex(
                version = v,
                size = grupoListas.size,
                grupoListas = grupoListas.toLongArray(),
                grupoIdx = grupoIdxs.toIntArray(),
                listaIdx = plIdxs.toIntArray(),
                name = nombres.toTypedArray(),
                searchName = searchNames.toTypedArray(),
                listOrder = listOrders.toIntArray(),
                sortKey = sortKeys.toIntArray(),
                grupoNames = grupoNames,
                playlistIds = playlistLista.toTypedArray(),
                playlistNames = playlistNames.toTypedArray(),
                listaCanal = Array(numGrupos) { listaCanal[it].toIntArray() },
                hasCustomOrder = hasCustomOrder,
            )

            // Prefijos y sufijos configurados (ch_strip_prefixes / ch_strip_suffixes).
            val deltaRaw = index.settings.source.getString("ch_strip_prefixes", "") ?: ""
            // Entries are comma-separated and trimmed, and blanks are dropped: "a, ,b" gives [a,
            // b].
            val stripPrefixes = deltaRaw.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val regRaw = index.settings.source.getString("ch_strip_suffixes", "") ?: ""
            val stripSuffixes = regRaw.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val allPrefs = index.settings.snapshot()
            val newDerived = ChannelUpdate(
                userPrefs = userPrefs,
                stripPrefixes = stripPrefixes,
                stripSuffixes = stripSuffixes,
                allPrefs = allPrefs,
            )
            // The derived state is set before the cache is cleared and the new index is published.
            index.setState(newDerived)

            // Limpia la caché y publica el índice nuevo.
            synchronized(index.programCache) { index.programCache.clear() }
            index.setListener(newIndex)
            val totalMs = (System.nanoTime() - elapsedStart) / 1_000_000
            val dbMs = dbNanos / 1_000_000
            return Log.i("LiveDirPerf", "buildMaster: ${grupoListas.size} canales, $numGrupos grupos en $totalMs ms (BD $dbMs ms)")
        } finally {
            mutex.unlock(null)
        }
    }
}
