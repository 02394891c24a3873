package unnamed

import kotlinx.coroutines.Job

/** One exclusive run: the job running it and the value its initializer made. */
internal class Session(val job: Job, val value: Any?)
