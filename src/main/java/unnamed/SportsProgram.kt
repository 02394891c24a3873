package unnamed

/** A channel (row id) whose own name is a sports event, with what its name tells. */
typealias SportsProgram = Pair<Long, SportsMatch>
