package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values of a collected flow into a view model; kind 2 takes the VPN tunnel's state. */
class SwitchedCollector(
    private val target: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val viewModel = target as MainViewModel
        viewModel.tunnelStatus.setValue(value as ConnectionState3)
        viewModel.tunnelActive.setValue(value == ConnectionState3.ACTIVE)
    }
}
