/*
 * Assigns this mapper to repo, then passes repo's input to block.
 */
package unnamed

private suspend fun FloatMapper.forward(repo: SerializableRepository, block: suspend (String) -> Unit) {
    repo.mapper = this
    block(repo.input)
}
