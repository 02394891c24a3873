/*
 * Calls loader.load on path, always with 1 as the second argument.
 */
package unnamed

private suspend fun loadOnce(loader: Loader, path: LoadTarget) = loader.load(path, 1)
