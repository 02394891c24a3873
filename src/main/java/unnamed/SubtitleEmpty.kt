package unnamed

/** A subtitle download that gave no file ([message] says so). */
class SubtitleEmpty(@JvmField val message: String)
