/*
 * Emits the global animator duration scale, defaulting to 1.0, once for each message from the
 * channel, ignoring the message's value. The instance is a flow's suspend block: the observer is
 * registered before the loop, and finally unregisters it when the channel closes or collection is
 * cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel as MessageSource
import kotlinx.coroutines.flow.FlowCollector

class animationScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentChangeObserver,
    private val sensorEvents: MessageSource<Unit>,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        // The false flag means only this exact URI notifies, not its descendants.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Every change event re-reads the current animator duration scale
            for (event in sensorEvents) {
                collector.emit(
                    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                )
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
