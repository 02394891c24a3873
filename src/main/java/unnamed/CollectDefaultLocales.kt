/*
 * Builds the set of default items for viewModel. It first hands an insertion-ordered set to a
 * SuspendLambdaDispatch run through channelRepository.dispatchActions. Only when that leaves the
 * set empty does it fall back to the system locale's country looked up in countryCodes.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.Locale

internal class CollectDefaultLocales(
    private val viewModel: MainViewModel,
) : suspendcodeunit2 {
    var state: Int = 0
    var collected: Any? = null

    override suspend fun run(): Set<Any> {
        // LinkedHashSet keeps insertion order and drops duplicates. Whatever the collector puts in
        // it is what this method returns.
        val collectedSet = LinkedHashSet<Any>()
        try {
            val source = viewModel.channelRepository
            val collector = SuspendLambdaDispatch(viewModel, 1, collectedSet)
            source.dispatchActions(collector::invoke)
        } catch (e: Throwable) {
            // Los errores se ignoran; si no hay nada se usa el país del sistema
        }
        if (collectedSet.isEmpty()) {
            val country = Locale.getDefault().country
            // Locale.ROOT keeps uppercasing free of locale-specific case rules. For example, a
            // default locale es_MX gives "MX".
            var code: String? = country.uppercase(Locale.ROOT)
            if (!(viewModel.countryCodes as Map<*, *>).containsKey(code)) {
                code = null
            }
            if (code != null) {
                val match = (viewModel.countryCodes as Map<*, *>).get(code)!!
                collectedSet.add(match)
            }
        }
        // The set may still be empty when the country has no entry in countryCodes.
        return collectedSet
    }
}
