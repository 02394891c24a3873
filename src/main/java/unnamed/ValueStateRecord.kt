/*
 * Compose snapshot record holding one untyped value; assign copies it in, and create carries it
 * into a new record.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

internal class ValueStateRecord(id: Long, var value: Any?) : StateRecord(id) {
    override fun assign(value: StateRecord) {
        this.value = (value as ValueStateRecord).value
    }

    override fun create(id: Long): StateRecord = ValueStateRecord(id, this.value)
}
