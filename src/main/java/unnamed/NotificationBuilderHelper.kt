package unnamed

import android.app.Notification
import android.content.Context

/** API 26+ parts of building a reminder notification: the builder on its channel and the defaults it leaves unset. */
object NotificationBuilderHelper {
    @JvmStatic
    fun createBuilder(context: Context): Notification.Builder = Notification.Builder(context, ChannelHelper.CHANNEL_ID)

    @JvmStatic
    fun applyBadge(builder: Notification.Builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
    }

    /** No timeout: the reminder stays until tapped or dismissed. */
    @JvmStatic
    fun applyTimeout(builder: Notification.Builder) {
        builder.setTimeoutAfter(0L)
    }

    @JvmStatic
    fun applyCategoryFlags(builder: Notification.Builder) {
        builder.setSettingsText(null)
    }

    @JvmStatic
    fun applyGroupKey(builder: Notification.Builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
    }

    @JvmStatic
    fun applyBubble(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }
}
