package unnamed

/** [Channel] with the given fields changed (the Kotlin callers' named copy). */
fun Channel.copy(
    name: String = this.name,
    logoUrl: String? = this.logoUrl,
    groupTitle: String? = this.groupTitle,
    tvgId: String? = this.tvgId,
    number: Int? = this.number,
    streamUrl: String = this.streamUrl,
): Channel = Channel.copy(this, name, streamUrl, logoUrl, groupTitle, tvgId, number, null, null, null, null, null, null, null, null,
    null, null, null, null, COPY_KEEP)

/** Keeps every field but name, stream URL, logo, group, guide id and number (see Channel.copy). */
private const val COPY_KEEP = (0x2 or 0x4 or 0x8 or 0x10 or 0x20 or 0x80).inv()
