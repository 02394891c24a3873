/*
 * Reads an M3U playlist as a sequence of lines and turns each URL line into a Channel, which it
 * hands to the callback. The #EXTINF and #EXTGRP lines only store a pending title, group and
 * attribute map in local variables. The next non-comment line uses those values and then clears
 * them. Each entry is classed as live, movie or episode. The class comes from the URL's extension
 * and path, keywords in the group name, tvg-type, and season/episode markers in the title.
 * parseAttributes builds the key/value maps for both the header and entry lines, and the header's
 * x-tvg-url is the return value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class M3uParser {
    /**
     * Captures the key and value of key="value" pairs. Keys are letters, digits, underscores or
     * hyphens, and a value stops at the next quote, so unquoted values are not matched. For
     * example, tvg-id="bbc1" gives ("tvg-id", "bbc1").
     */
    public static final Regex attributePattern = new Regex("([\\w-]+)=\"([^\"]*)\"");

    /**
     * Checked against the extension of the lowercased URL's last path segment, so "a.MKV" matches
     * as "mkv".
     */
    public static final Set videoExtensions = Lists.toSet(new String[]{"mp4", "mkv", "avi", "mov", "m4v", "flv", "wmv", "mpg", "mpeg", "webm"});

    /**
     * Matched as substrings of the lowercased group name, so a group "Peliculas 2020" matches
     * "pelicula".
     */
    public static final List movieKeywords = Lists.listOf(new String[]{"vod", "movie", "pelicula", "película", "pelis", "peliculas", "películas", "cine", "film"});

    public static final List seriesKeywords = Lists.listOf(new String[]{"serie", "series", "temporada", "season", "novela", "novelas", "anime", "dorama"});

    /**
     * Matches S01E02-style markers, with optional spaces, dots, underscores or hyphens between the
     * parts. Group 1 is the season and group 2 the episode, so "Show s1.e05" gives 1 and 5.
     */
    public static final Regex seasonEpisodePattern = new Regex("[sS](\\d{1,2})[ ._-]*[eE](\\d{1,3})");

    /**
     * Matches 1x03-style markers only when no word character touches either side. "Show 1x03"
     * matches, but "h264x10" does not.
     */
    public static final Regex seasonXEpisodePattern = new Regex("(?<![\\w])(\\d{1,2})[xX](\\d{1,3})(?![\\w])");

    /**
     * Case-insensitive. Matches the first episode marker, or the words temporada, season, capitulo
     * or episodio, together with everything after it. Replacing the match with nothing leaves only
     * the text in front of the marker.
     */
    public static final Regex episodeMarkerPattern = new Regex("(?i)([sS]\\d{1,2}[ ._-]*[eExX]\\d{1,3}|(?<![\\w])\\d{1,2}[xX]\\d{1,3}|temporada|season|cap[ií]tulo|episodio).*");

    // extracts key="value" pairs from a line
    public static LinkedHashMap parseAttributes(String str) {
        Regex attributePattern = M3uParser.attributePattern;
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        Sequence<MatchResult> matches = attributePattern.findAll(str, 0);
        // A LinkedHashMap keeps keys in first-seen order. A repeated key keeps its first slot but
        // takes the last value put.
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator<MatchResult> iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            map.put(match.getGroupValues().get(1), match.getGroupValues().get(2));
        }
        return map;
    }

    // Parses an M3U/M3U8 playlist line by line, extracting metadata and passing each track to the "consumer";
    // returns the x-tvg-url of the header, if any
    public static String parsePlaylist(Sequence<String> lines, Function1<? super Channel, Unit> consumer /*callback*/) {
        // Counts the entries emitted so far, starting from zero, and is used in generated ids.
        int index = 0;
        // str5 holds the header's x-tvg-url. str6, str7 and map hold the group, title and
        // attributes that wait for the next URL line.
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Map map = null;

        Iterator iterator2 = lines.iterator();
        while (iterator2.hasNext()) {
            String it = (String) iterator2.next();
            String trim = StringUtil.trim(it).toString();
            if (trim.length() != 0) {
                if (StringUtil.startsWith(trim, "#EXTM3U", true)) {
                    // #EXTM3U header line
                    String chno = (String) parseAttributes(trim).get("x-tvg-url");
                    // A later header without a usable x-tvg-url resets this to null, so the last
                    // header seen decides the result.
                    str5 = chno != null && !StringUtil.isBlank(chno) ? chno : null;
                } else if (StringUtil.startsWith(trim, "#EXTINF:", true)) {
                    // For example, #EXTINF:-1 tvg-id="a" group-title="News",BBC One gives the
                    // attributes tvg-id and group-title and the title "BBC One".
                    String metaLine = StringUtil.substringAfter(':', trim, trim);
                    Map map2 = parseAttributes(metaLine);
                    String trimmed = StringUtil.trim(StringUtil.substringAfterLast(',', metaLine, "")).toString();
                    if (StringUtil.isBlank(trimmed)) {
                        trimmed = null;
                    }
                    // A second #EXTINF before any URL line replaces the first one's title and
                    // attributes.
                    map = map2;
                    str7 = trimmed;
                } else if (StringUtil.startsWith(trim, "#EXTGRP:", true)) {
                    // #EXTGRP: group for the next entry, unless it has its own group-title
                    String trimmed2 = StringUtil.trim(StringUtil.substringAfter(':', trim, trim)).toString();
                    if (StringUtil.isBlank(trimmed2)) {
                        trimmed2 = null;
                    }

                    str6 = trimmed2;
                } else if (!StringUtil.startsWith(trim, "#", false)) {
                    Map<String, String> attrs = map != null ? map : java.util.Collections.emptyMap();
                    Integer channelNumber = attrs.get("tvg-chno") != null ? StringUtil.toIntOrNull(attrs.get("tvg-chno")) : null;
                    // The title falls back from the #EXTINF text to tvg-name, and then to the URL
                    // line itself.
                    if (str7 == null) {
                        str7 = attrs.get("tvg-name");
                        if (str7 != null && StringUtil.isBlank(str7)) {
                            str7 = null;
                        }
                        if (str7 == null) {
                            str7 = trim;
                        }
                    }
                    String string = str7;
                    String str9 = attrs.get("group-title");
                    // A non-blank group-title overrides a #EXTGRP group, whichever of the two
                    // lines came first.
                    if (str9 != null) {
                        str9 = StringUtil.isBlank(str9) ? null : str9;
                        if (str9 != null) {
                            str6 = str9;
                        }
                    }
                    String logo = attrs.get("tvg-logo") != null && !StringUtil.isBlank(attrs.get("tvg-logo")) ? attrs.get("tvg-logo") : null;
                    String tvgType = attrs.get("tvg-type");
                    String lowercase = trim.toLowerCase(Locale.ROOT);

                    String groupLower = str6 != null ? str6.toLowerCase(Locale.ROOT) : null;
                    if (groupLower == null) groupLower = "";
                    String tvgTypeLower = tvgType != null ? tvgType.toLowerCase(Locale.ROOT) : null;
                    if (tvgTypeLower == null) tvgTypeLower = "";

                    //get file extension, strip query str and fragment then strip path
                    String urlWithoutQuery = StringUtil.substringBefore(lowercase, '?');
                    String urlWithoutFragment = StringUtil.substringBefore(urlWithoutQuery, '#');
                    String path = StringUtil.substringAfterLast('/', urlWithoutFragment, "");
                    String ext = StringUtil.substringAfterLast('.', path, "");

                    //check if the ext matches a known video format
                    boolean isVideoByExt = videoExtensions.contains(ext);

                    boolean isMoviePath = StringUtil.contains(lowercase, "/movie/", false) || StringUtil.contains(lowercase, "/movies/", false) || StringUtil.contains(lowercase, "/vod/", false);

                    // checks to determine if the channel is a tv series or movie
                    boolean isSeriesPath = StringUtil.contains(lowercase, "/series/", false);
                    List iterable = movieKeywords;
                    boolean isMovieByGroup = false;
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        String str11 = (String) it3.next();
                        if (StringUtil.contains(groupLower, str11, false)) {
                            isMovieByGroup = true;
                            break;
                        }
                    }
                    boolean isSeriesByGroup2 = false;
                    for (String s : (List<String>) seriesKeywords) if (StringUtil.contains(groupLower, s, false)) { isSeriesByGroup2 = true; break; }

                    boolean isTypeMovie = tvgTypeLower.equals("movie") || tvgTypeLower.equals("vod");
                    boolean isTypeSeries = tvgTypeLower.equals("series") || tvgTypeLower.equals("episode");

                    ContentInfo detected;
                    // Any one of these signals makes the entry on-demand. If none is present, the
                    // entry is LIVE.
                    if (isVideoByExt || isMoviePath || isSeriesPath || isMovieByGroup || isSeriesByGroup2 || isTypeMovie || isTypeSeries) {
                        // Attempt SxE regex match against name
                        MatchResult sxEp = seasonEpisodePattern.find(string, 0);
                        if (sxEp == null) {
                            sxEp = seasonXEpisodePattern.find(string, 0);
                        }

                        // An on-demand entry becomes an episode if it has a series path, group or
                        // type, or an SxE marker in its title. Otherwise it is a movie, so
                        // "Film.mp4" in the group "Cine" is MOVIE.
                        boolean looksSeritial = isSeriesPath || isSeriesByGroup2 || isTypeSeries || sxEp != null;
                        if (!looksSeritial) {
                            // movie
                            detected = new ContentInfo(ContentType.MOVIE, null, null, null);
                        } else {
                            Integer seasonNumber = null;
                            Integer episodeNumber = null;
                            if (sxEp != null) {
                                String seasonStr = (String) Lists.getOrNull(1, sxEp.getGroupValues());
                                seasonNumber = seasonStr != null ? StringUtil.toIntOrNull(seasonStr) : null;
                                String episodeStr = (String) Lists.getOrNull(2, sxEp.getGroupValues());
                                episodeNumber = episodeStr != null ? StringUtil.toIntOrNull(episodeStr) : null;
                            }
                            // strip episode marker, clean separators
                            String cleanStr = StringUtil.trim(episodeMarkerPattern.replace(string, "")).toString();
                            cleanStr = StringUtil.trim(StringUtil.trimChars(cleanStr, new char[]{'-', '·', '|', ':', '.', ' '})).toString();
                            // If removing the marker leaves nothing, as with the title "S01E01",
                            // the full title is used instead.
                            if (StringUtil.isBlank(cleanStr)) cleanStr = string;

                            String normalizedName = cleanStr.toLowerCase(Locale.ROOT);
                            // With no group, the key is just the normalized name.
                            String prefix = (str6 != null)
                                    ? (str6.toLowerCase(Locale.ROOT) + "|")
                                    : "";
                            String logicalKey = prefix + normalizedName;
                            detected = new ContentInfo(ContentType.EPISODE, logicalKey, seasonNumber, episodeNumber);
                        }
                    } else {
                        detected = new ContentInfo(ContentType.LIVE, null, null, null);
                    }

                    int idx = index + 1;
                    String id;
                    // Generated ids use the index before it is incremented, so the first entry
                    // without a usable tvg-id gets "ch-" plus "0" passed through padStart(6).
                    if (attrs.get("tvg-id") != null) {
                        String tvgId = (attrs.get("tvg-id").isEmpty() || StringUtil.isBlank(attrs.get("tvg-id")))
                                ? "ch-" + StringUtil.padStart(6, String.valueOf(index))
                                : attrs.get("tvg-id");
                        id = tvgId;
                    } else {
                        id = "ch-" + StringUtil.padStart(6, String.valueOf(index));
                    }

                    // Unlike id, this stays null when tvg-id is blank, so a generated id is never
                    // reported as a tvg-id.
                    String tvgId2 = attrs.get("tvg-id") != null && !StringUtil.isBlank(attrs.get("tvg-id")) ? attrs.get("tvg-id") : null;
                    String tvgName = attrs.get("tvg-name") != null && !StringUtil.isBlank(attrs.get("tvg-name")) ? attrs.get("tvg-name") : null;
                    Integer catchupDays = null;
                    // catchup-days takes priority. timeshift is read only when catchup-days is
                    // missing or is not a number.
                    if (attrs.get("catchup-days") != null) {
                        catchupDays = StringUtil.toIntOrNull(attrs.get("catchup-days"));
                    }
                    if (catchupDays == null && attrs.get("timeshift") != null) {
                        String tsVal = attrs.get("timeshift");
                        catchupDays = StringUtil.toIntOrNull(tsVal);
                    }
                    String catchup = attrs.get("catchup");
                    // Only a missing catchup falls back to catchup-type. A blank catchup gives
                    // null without checking catchup-type.
                    if (catchup == null) catchup = attrs.get("catchup-type");
                    String catchupType = catchup != null && !StringUtil.isBlank(catchup) ? catchup : null;

                    String squery = attrs.get("catchup-source");
                    // catchup-template is used only when catchup-source is absent. A blank
                    // catchup-source gives null.
                    if (squery == null) squery = attrs.get("catchup-template");
                    String catchupSource = squery != null && !StringUtil.isBlank(squery) ? squery : null;

                    // Live channels get no poster, while on-demand entries reuse the logo.
                    String poster = detected.kind != ContentType.LIVE ? logo : null;

                    // the last argument marks the parameters left at their defaults
                    consumer.invoke(new Channel(id, string, trim, logo, str6, tvgId2, tvgName,
                            channelNumber, catchupDays, catchupType, catchupSource,
                            detected.kind, poster, null, null, null, null, null,
                            detected.seriesKey, detected.season, detected.episode, 33546240));

                    // Clearing the pending values stops one entry's title, group and attributes
                    // from carrying over to the next URL line.
                    index = idx;
                    str7 = null;
                    str6 = null;
                    map = null;
                }
            }
        }
        // Null when no header had a non-blank x-tvg-url.
        return str5;
    }
}
