/*
 * Emits the first sample not equal to DefaultSample, or DefaultSample when none is found.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstValidCollector {
    suspend fun collect(collector: FlowCollector<Sample>, values: Array<Sample>) {
        collector.emit(values.find { it != DefaultSample } ?: DefaultSample)
    }
}
