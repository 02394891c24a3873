package unnamed

/** The kind of value an autofill field holds, as View.AUTOFILL_TYPE_* (1 text, 2 toggle, 3 list, 4 date). */
data class ContentDataTypeValue(@JvmField val dataType: Int)
