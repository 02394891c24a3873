/*
 * Suspends while the source processes the given input, and passes on any exception it throws.
 */
package unnamed

internal suspend fun InvokeContinuation(source: Source, input: AlternateInput) {
    source.process(input)
}
