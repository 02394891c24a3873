package unnamed

/** The autofill hints of a content type, as the ViewStructure takes them. */
object AutofillHints {
    @JvmStatic
    fun toHintArray(contentType: ContentTypeValue): Array<String> = contentType.hints.toTypedArray()
}
