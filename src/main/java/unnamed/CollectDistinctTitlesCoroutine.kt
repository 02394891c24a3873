/*
 * Fills target with at most five search titles for the trimmed query, dropping titles whose
 * normalized name equals excludeKey and keeping only the first title for each normalized name.
 */
package unnamed


private suspend fun MainViewModel.collectDistinctTitles(
    query: MutableState<String>,
    excludeKey: String,
    target: MutableState<List<Channel>>
) {
    val normalizedQuery = query.value.trim()
    // Queries under two characters clear the list without searching.
    if (normalizedQuery.length < 2) {
        target.value = emptyList()
        return
    }
    val seen = mutableSetOf<String>()
    target.value = searchTitles(normalizedQuery, 40)
        .map { it to GroupNames.normalizedName(it) }
        .filter { it.second != excludeKey }
        .filter { seen.add(it.second) }
        .map { it.first }
        .take(5)
}
