package unnamed

/** Words that mark a channel or group as adult content (the parental filter, lower case). */
object AdultKeywords {
    val keywords: List<String> = listOf("xxx", "adult", "adulto", "porn", "+18", "18+", "erotic", "erótic", "hot club", "playboy")

    fun keywords(): List<String> = keywords
}
