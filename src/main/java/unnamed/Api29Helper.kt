/*
 * Removes the notification builder's bubble metadata and lets the system add its own contextual
 * actions; both calls need API 29.
 */
package unnamed

import android.app.Notification

/** API 29+ parts of building a reminder notification. */
object Api29Helper {
    @JvmStatic
    fun applyBubbleMetadata(builder: Notification.Builder) {
        builder.setBubbleMetadata(null)
    }

    @JvmStatic
    fun applyShortcut(builder: Notification.Builder) {
        builder.setAllowSystemGeneratedContextualActions(true)
    }
}
