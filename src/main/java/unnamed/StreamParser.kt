package unnamed

/** A parser of a loaded stream manifest (an HLS playlist parser, possibly filtered to some stream keys). */
interface StreamParser
