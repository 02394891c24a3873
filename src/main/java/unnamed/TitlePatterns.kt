package unnamed

/** What a title carries besides its name: release noise (quality, codec, source, language tags) and a year. */
object TitlePatterns {
    @JvmField
    val noise = Regex(
        "(?i)[\\[(]?\\b(?:2160p|1080p|720p|480p|4k|uhd|fhd|hd|sd|hevc|x26[45]|h\\.?26[45]|web-?dl|webrip|bluray|brrip|dvdrip|hdtv|" +
            "dual|multi|latino|castellano|subs?|vose|vo)\\b[\\])]?"
    )

    /** A year from 1900 to 2099; its group 1 is the year. */
    @JvmField
    val year = Regex("[\\[(]?\\b((?:19|20)\\d{2})\\b[\\])]?")
}
