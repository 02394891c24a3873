package unnamed

/** What a field is for, as autofill hints (View.AUTOFILL_HINT_* strings). */
class ContentTypeValue(@JvmField val hints: Set<String>)
