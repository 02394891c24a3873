package unnamed

/** How a selection's start and end handles lie: start before end, start after end, or on the same offset. */
enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }
