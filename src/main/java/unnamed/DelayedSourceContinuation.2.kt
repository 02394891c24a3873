package unnamed

/**
 * Suspends until source has processed input; any exception reaches the caller.
 */
internal suspend fun DelayedSourceContinuation(source: Source, input: Input) {
    source.process(input)
}
