package unnamed

import java.text.Normalizer

/**
 * The form under which guide channels and playlist channels are matched: no accents, lower
 * case, letters and digits only ("La 1 HD" and "la1-hd" are both "la1hd").
 */
fun normalizeChannelName(name: String): String {
    val decomposed = Normalizer.normalize(name.trim(), Normalizer.Form.NFD)
    val out = StringBuilder(decomposed.length)
    for (c in decomposed) {
        if (Character.getType(c) == Character.NON_SPACING_MARK.toInt()) continue
        if (Character.isLetterOrDigit(c)) out.append(Character.toLowerCase(c))
    }
    return out.toString()
}

/** Descriptions that say there is no description. */
val PLACEHOLDER_DESC_REGEX = Regex(
    "(?i)\\s*(-+|\\.+|n/?a|tba|tbd|sin (informaci[oó]n|descripci[oó]n|datos)|no (hay )?(informaci[oó]n|descripci[oó]n)( disponible)?|" +
        "informaci[oó]n no disponible|no description( available)?|no information( available)?|description not available)[.!\\s]*"
)

/** Descriptions a guide repeats on every slot of a channel that has no real schedule. */
val GENERIC_DESC_REGEX = Regex(
    "(?i)\\s*(?:(programaci[oó]n|emisi[oó]n|contenido|programa|transmisi[oó]n|se[nñ]al)( (habitual|continua|regular|en directo|en vivo))?" +
        "( (de|del|en) .{0,60})?|(live|regular|continuous) (programming|broadcast)( on .{0,60})?|programming( on .{0,60})?)[.!\\s]*"
)
