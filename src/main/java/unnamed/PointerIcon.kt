package unnamed

/** The kind of mouse pointer shown over a node (a marker; the Android type number is in [AndroidPointerIconType]). */
interface PointerIcon
