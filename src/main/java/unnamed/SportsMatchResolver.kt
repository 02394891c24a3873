package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.text.Normalizer

/**
 * Resolutor de partidos de "Deportes".
 *
 * Encapsula la detección de eventos deportivos:
 *  - parsing de títulos (regex y normalización) y clasificación/extracción del
 *    partido (`classify`, sin tocar la red).
 *  - caché de la guía (ProgramSchedule), con un mutex que evita refrescos dobles.
 */
class SportsMatchResolver(val epg: EpgRepository) {

    // Caché de la guía; el mutex evita que dos refrescos corran a la vez.
    @Volatile var cachedResult: ProgramSchedule? = null
    /**
     * The fetch runs while this lock is held, so a second caller waits and then re-checks the
     * cache that the first call has just filled.
     */
    private val mutex = Mutex()

    suspend fun getCachedOrFetch(
        now: Long,
        signature: ParamHolder,
        source: CountHolder,
    ): ProgramSchedule {
        mutex.withLock {
            // 129_600_000 ms is 36 × 3_600_000 ms. With now = 0, the cache is reused only if it
            // has the same signature and baseTime ≥ 129_600_000.
            cachedResult?.let {
                // Vale la caché si es de la misma guía y cubre al menos 36 h desde `now`.
                if (it.signature == signature && now + 129_600_000L <= it.baseTime) return it
            }
            // GuideLoader.load caches only a schedule whose guide fetch succeeded. If it throws,
            // cachedResult keeps its old value and the exception reaches the caller.
            return withContext(Dispatchers.IO) {
                GuideLoader(now, source, signature, this@SportsMatchResolver).load()
            }
        }
    }

    /** The schedule of the next 36 hours ([loadSportsSchedule]) under the name the schedule refresh calls it by. */
    suspend fun build(
        now: Long,
        signature: ParamHolder,
        source: CountHolder,
        batchLoader: suspend (List<Long>) -> Map<Long, Channel>,
        channelOrder: Comparator<Channel>,
    ): TimelineGroup = loadSportsSchedule(now, signature, source, batchLoader, channelOrder)

    suspend fun prepare(
        now: Long,
        signature: ParamHolder,
        source: CountHolder,
    ) {
        // Every Throwable from the fetch is logged and swallowed, so prepare never throws.
        runCatching {
            getCachedOrFetch(now, signature, source)
        }.onFailure { Log.w("SportsHub", "deportes: no se pudo preparar", it) }
    }

    companion object {
        private val diacriticsPattern = "\\p{M}+".toRegex()
        private val nonAlphanumPattern = "[^a-z0-9]+".toRegex()

        // Separador de enfrentamiento estricto (incluye variantes con puntos).
        private val vsSeparatorPattern = "\\s(vs\\.?|v\\.?|x|contra)\\s".toRegex()

        // Separadores de partido que se quitan al normalizar el título del partido.
        private val vsTokens = setOf("vs", "vs.", "v", "v.", "x", "contra")
        /**
         * Unlike vsSeparatorPattern, this also splits on "-" and "–", so "Arsenal - Chelsea" and
         * "Arsenal vs Chelsea" give the same key.
         */
        private val vsSplitPattern = "\\s(vs\\.?|v\\.?|x|contra|-|–)\\s".toRegex()

        // Título con forma de enfrentamiento "A - B", con un prefijo opcional "Organizador:".
        private val matchTitlePattern =
            "^(?:[^:]{2,40}:\\s*)?[^-–:]{2,40}?\\s[-–]\\s[^-–:]{2,40}$".toRegex()

        // Prefijo "Texto:" seguido de al menos un carácter que no es espacio.
        private val teamPrefixPattern = "^[^:]{2,40}:\\s*\\S".toRegex()

        // Prefijo genérico de evento ("Evento 2: ", "PPV - ", "Live | "): lo retira `classify`.
        private val eventPrefixPattern =
            "^(?:evento?s?|event|ppv|live)\\s*\\d*\\s*[:|\\-–]\\s*".toRegex()

        // Hora suelta al final del título ("@22:00", "(21:00)", "[22:00]"): la retira
        // `classify`; si el título queda vacío, se usa el título original.
        private val timeSuffixPattern =
            "\\s*[@(\\[]?\\s*\\d{1,2}[:h.]\\d{2}\\s*(?:h|cet|cest|uk|et|gmt)?\\s*[)\\]]?\\s*\$".toRegex()

        // Líneas de decoración ("===== UFC 333 =====", "------ Bellator ------").
        private val decorationPattern = "^[\\s\\-=#*_~•·|]{3,}.*|.*[\\-=#*_~]{4,}.*".toRegex()

        // Resúmenes, magazines y periodismo deportivo: NO son eventos.
        private val nonMatchPattern = ("\\b(resumen|resumenes|highlights|previa|post ?partido|magazine|magacin|noticias|informativo|tertulia|debate|goles de|lo mejor de|sorteo|rueda de prensa|entrevista|" +
                // Reposiciones de partidos ya jugados.
                "replay|rewind|repeticion|reposicion|re-?airs?|recaps?|classics?|clasicos)\\b|\\(r\\)").toRegex()

        // Palabras de deporte en la categoría.
        private val sportsKeywordPattern = "sport|deport|futbol|football|soccer|basket|balonc|tenis|tennis|motor|golf|ciclis|cycling|boxe|boxing|rugby|hockey|atlet".toRegex()

        // Nombres típicos de canales de deportes.
        private val sportsChannelPattern = "sport|deport|dazn|laliga|eurosport|espn|bein|futbol|football|golf|tennis|arena|f1|motogp".toRegex()

        // Competiciones con nombre propio (liga/evento).
        private val leaguePattern = "\\b(laliga|la liga|premier|serie a|bundesliga|ligue 1|champions|europa league|conference league|copa del rey|supercopa|libertadores|sudamericana|mls|eredivisie|liga mx|mundial|eurocopa|nations league|nba|acb|euroliga|euroleague|eurocup|wnba|atp|wta|roland garros|wimbledon|us open|open de australia|australian open|copa davis|davis cup|masters 1000|f1|formula 1|formula1|gran premio|grand prix|motogp|moto2|moto3|wrc|rally|dakar|nascar|indycar|superbike|le mans|ufc|mma|boxeo|boxing|wwe|bellator|nfl|nhl|mlb|super bowl|tour de francia|tour de france|vuelta a espana|giro d'italia|ryder cup|pga)\\b".toRegex()

        // Deportes de combate.
        private val combatPattern = "\\b(ufc|mma|boxeo|boxing|wwe|kickboxing|bellator|velada|artes marciales|lucha|fight|fights|fighting|pelea|muay thai|jiu.?jitsu|grappling|k-1|pfl|one championship)\\b".toRegex()
        private val motorPattern = "\\b(f1|formula 1|formula1|gran premio|grand prix|gp|motogp|moto2|moto3|wrc|rally|dakar|nascar|indycar|superbike|wsbk|le mans|karting|motor)\\b".toRegex()
        private val tennisPattern = "\\b(tenis|tennis|atp|wta|roland garros|wimbledon|us open|open de australia|australian open|copa davis|davis cup|masters 1000|laver cup)\\b".toRegex()
        private val basketballPattern = "\\b(baloncesto|basket|basketball|nba|acb|euroliga|euroleague|eurocup|wnba|liga endesa)\\b".toRegex()
        private val footballPattern = "\\b(futbol|football|soccer|laliga|la liga|premier league|premier|serie a|bundesliga|ligue 1|champions|liga de campeones|europa league|conference league|copa del rey|supercopa|libertadores|sudamericana|mls|eredivisie|primeira liga|liga mx|eurocopa|nations league|uefa|fifa|segunda division|hypermotion|copa america)\\b".toRegex()
        private val genericLeaguePattern = "\\b(liga|mundial|copa|primeira)\\b".toRegex()
        private val americanFootballPattern = "\\b(nfl|american football|futbol americano|college football|ncaa football|super bowl|cfl|xfl)\\b".toRegex()
        private val cyclingTourPattern = "\\b(vuelta|giro)\\b".toRegex()
        private val otherSportPattern = "\\b(golf|ciclismo|cycling|tour de francia|tour de france|rugby|nfl|nhl|mlb|balonmano|handball|voleibol|volleyball|padel|atletismo|athletics|esports|dardos|darts|snooker|cricket|hockey|natacion|esqui|ski|beisbol|baseball)\\b".toRegex()

        /**
         * Clasifica un programa como evento deportivo. Devuelve null si no es un
         * evento. Solo parsea texto (normalización + regex), sin tocar la red.
         */
        fun classify(
            title: String,
            category: String?,
            channelName: String? = null,
            strict: Boolean = false,
        ): SportsMatch? {
            val t = normalize(title)
            // Resúmenes/magazines/periodismo salen antes de mirar la categoría/canal.
            if (t.isBlank() || nonMatchPattern.containsMatchIn(t)) return null
            // Categorías de noticias o magazines no son eventos.
            val cat = normalize(category ?: "")
            // The check runs on the normalized text, so "Noticias deportivas" is rejected even
            // though it contains a sports word.
            if (cat.startsWith("magazin") || cat.startsWith("noticia") || cat.startsWith("news")) return null
            // Sin `strict`: con separador de enfrentamiento basta salvo que la categoría lo
            // contradiga; sin él hace falta forma de partido y señal de categoría o canal,
            // o una competición conocida. Con `strict` solo cuenta el separador.
            val catWordMatch = sportsKeywordPattern.containsMatchIn(cat)
            val channel = normalize(channelName ?: "")
            val channelLooksSports = sportsChannelPattern.containsMatchIn(channel)
            // Padding with spaces lets a separator at either end match, since the pattern needs
            // whitespace on both sides. A hyphen never counts here.
            val hasSign = " $t ".contains(vsSeparatorPattern)
            val looksLikeMatch = matchTitlePattern.containsMatchIn(t)
            val teamPrefix = teamPrefixPattern.containsMatchIn(t)
            // Title and category are searched together, so a league named in either one sets the
            // sport.
            val card = guessCategory("$t $cat")
            // An empty category never conflicts. Only a non-empty category with no sports word
            // does.
            val conflictingCategory = cat.isNotBlank() && !catWordMatch
            val ok = if (strict) {
                hasSign
            } else {
                when {
                    // A title with a separator is rejected only if the category conflicts, no
                    // sport is detected and the channel name does not look like sports.
                    hasSign -> !conflictingCategory || card != null || channelLooksSports
                    (card == null || !looksLikeMatch && !teamPrefix && !catWordMatch) &&
                            (!looksLikeMatch || !catWordMatch && !channelLooksSports) ->
                        card != null && card != SportType.OTHER && leaguePattern.containsMatchIn(t)
                    else -> true
                }
            }
            if (!ok) return null

            // Falls back from title+category, to the channel name, to OTHER.
            val sportCategory = card ?: guessCategory(channel) ?: SportType.OTHER
            val qualifier = title.trim().let { full ->
                val p = full.indexOf(':').takeIf { it in 3..40 }
                if (p != null) {
                    val head = full.substring(0, p).trim()
                    val tail = full.substring(p + 1).trim()
                    if (tail.length >= 5 && head.none(Char::isDigit)) Pair(head, tail) else Pair(null, full)
                } else Pair(null, full)
            }.let { (head, raw) ->
                raw.replace(eventPrefixPattern, "").replace(timeSuffixPattern, "").trim().ifEmpty { title.trim() }.let {
                    Pair(head, it)
                }
            }
            val (qualifierLabel, cleanTitle) = qualifier
            // "Arsenal vs Chelsea" becomes "arsenal chelsea", then "arsenalchelsea".
            val normalizedMatchTitle = nonAlphanumPattern.replace(normalize(cleanTitle).replace(vsSplitPattern, " "), "")

            return SportsMatch(cleanTitle, normalizedMatchTitle, qualifierLabel, sportCategory)
        }

        /** En minúsculas y sin diacríticos, para encajar el texto con las palabras clave de deporte. */
        private fun normalize(s: String): String {
            val lower = s.lowercase()
            // NFD splits accented letters into a base letter plus combining marks, which
            // diacriticsPattern removes. "Fútbol" becomes "futbol".
            val nfd = Normalizer.normalize(lower, Normalizer.Form.NFD)
            return diacriticsPattern.replace(nfd, "")
        }

        /**
         * The first match wins. American football is checked before football, so "futbol
         * americano" gives OTHER. The generic "liga"/"copa" is checked last.
         */
        private fun guessCategory(t: String): SportType? {
            return when {
                combatPattern.containsMatchIn(t) -> SportType.COMBAT
                motorPattern.containsMatchIn(t) -> SportType.MOTOR
                tennisPattern.containsMatchIn(t) -> SportType.TENNIS
                basketballPattern.containsMatchIn(t) -> SportType.BASKETBALL
                americanFootballPattern.containsMatchIn(t) -> SportType.OTHER
                otherSportPattern.containsMatchIn(t) -> SportType.OTHER
                footballPattern.containsMatchIn(t) -> SportType.FOOTBALL
                cyclingTourPattern.containsMatchIn(t) -> SportType.OTHER
                genericLeaguePattern.containsMatchIn(t) -> SportType.FOOTBALL
                else -> null
            }
        }
    }
}
