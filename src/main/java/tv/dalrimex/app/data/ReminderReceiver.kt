/*
 * Turns a reminder alarm broadcast into a high-priority notification that opens MainActivity when
 * tapped. The channel name, program title and stream URL are read from the extras that
 * BootReceiver.alarmOf puts on the intent. A bare Notification object holds the default field
 * values that are copied into a Notification.Builder. The builder is then adjusted by helpers that
 * depend on the API level. The result is posted under an id derived from the stream and title, so
 * a repeat alarm for the same program replaces the shown notification.
 */
package tv.dalrimex.app.data

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import unnamed.Api29Helper
import unnamed.ChannelHelper
import unnamed.ErrorLog
import unnamed.NotificationBuilderHelper
import unnamed.StringUtil

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // On API 33 and later, if the user has not granted notification permission, the receiver
        // returns silently and the reminder is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        // A missing extra becomes an empty string, so the title fallback, the body text and the
        // hashes below never see null.
        val channelName = intent.getStringExtra("channelName") ?: ""
        val programTitle = intent.getStringExtra("programTitle") ?: ""
        val streamUrl = intent.getStringExtra("streamUrl") ?: ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when it cannot be found, which keeps any existing
            // channel as it is.
            if (ChannelHelper.findChannel(notificationManager) == null) {
                ChannelHelper.prepareChannel()
                val channel = ChannelHelper.createChannel()
                ChannelHelper.configureChannel(channel)
                notificationManager.createNotificationChannel(channel)
            }
        }
        // NEW_TASK is required to start an activity from a receiver. SINGLE_TOP reuses the
        // MainActivity instance if it is already on top.
        val launchIntent = Intent().setClassName(context, "tv.dalrimex.app.MainActivity").apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP }
        // The request code is the stream URL's hash, so reminders for the same stream share one
        // content PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
        val pendingIntent = PendingIntent.getActivity(context, streamUrl.hashCode(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val actions = ArrayList<Any>()
        val persons = ArrayList<Any>()
        val invisibleActions = ArrayList<Any?>()
        // Only when, audioStreamType, icon and flags are set on this object. Its other fields keep
        // their defaults, and the builder chain below reads them from here.
        val notification = Notification()
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = Notification.STREAM_DEFAULT
        var personsList = ArrayList<String>()
        notification.icon = android.R.drawable.stat_notify_more
        // A blank program title falls back to the channel name. For example, with channel "News"
        // and no title, the notification shows "News" over "News comienza pronto".
        val title: String = if (StringUtil.isBlank(programTitle)) channelName else programTitle
        // The title and the body are each cut to at most 5120 characters.
        val boundedTitle: CharSequence? = if (title.length > 5120) title.subSequence(0, 5120) else title
        val bodyText = "$channelName comienza pronto"
        val boundedBody: CharSequence? = if (bodyText != null && bodyText.length > 5120) bodyText.subSequence(0, 5120) else bodyText
        // With auto-cancel set, tapping the notification dismisses it. The flag reaches the
        // builder through setAutoCancel.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        ArrayList<Any>()
        val extras = Bundle()
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationBuilderHelper.createBuilder(context) else Notification.Builder(context)
        builder.setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(boundedTitle)
            .setContentText(boundedBody)
            .setContentInfo(null)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, notification.flags and Notification.FLAG_HIGH_PRIORITY != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        builder.setLargeIcon(null as Icon?)
        builder.setSubText(null)
            .setUsesChronometer(false)
            .setPriority(Notification.PRIORITY_HIGH)
        // Este aviso no admite acciones, personas ni acciones invisibles: cualquier elemento es un error de tipo.
        for (action in actions) { action.javaClass; throw ClassCastException() }
        builder.setShowWhen(true)
            .setLocalOnly(false)
            .setGroup(null)
            .setSortKey(null)
            .setGroupSummary(false)
            .setCategory(null)
            .setColor(Notification.COLOR_DEFAULT)
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setPublicVersion(null)
            .setSound(notification.sound, notification.audioAttributes)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val personUris = ArrayList<String>(persons.size)
            for (person in persons) { person.javaClass; throw ClassCastException() }
            // The ArraySet removes duplicates between the two URI lists before each entry is added
            // as a person.
            val merged = ArraySet<String>(personUris.size + personsList.size)
            merged.addAll(personUris)
            merged.addAll(personsList)
            personsList = ArrayList(merged)
        }
        if (personsList.isNotEmpty()) for (person in personsList) builder.addPerson(person)
        val carExtras: Bundle?
        if (invisibleActions.size > 0) {
            carExtras = Bundle()
            val carExtensions = carExtras.getBundle("android.car.EXTENSIONS") ?: Bundle()
            val carExtensionsCopy = Bundle(carExtensions)
            val invisibleBundle = Bundle()
            if (invisibleActions.size > 0) {
                Integer.toString(0)
                if (invisibleActions[0] == null) {
                    Bundle()
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            carExtensions.putBundle("invisible_actions", invisibleBundle)
            carExtensionsCopy.putBundle("invisible_actions", invisibleBundle)
            carExtras.putBundle("android.car.EXTENSIONS", carExtensions)
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        } else {
            carExtras = null
        }
        // When there are no invisible actions, carExtras is null and no extras are set on the
        // builder.
        builder.setExtras(carExtras)
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationBuilderHelper.applyBadge(builder)
            NotificationBuilderHelper.applyTimeout(builder)
            NotificationBuilderHelper.applyCategoryFlags(builder)
            NotificationBuilderHelper.applyGroupKey(builder)
            NotificationBuilderHelper.applyBubble(builder)
            // The string literal is never empty, so on API 26 and later sound, defaults, lights
            // and vibration are always cleared on the builder.
            if (!TextUtils.isEmpty("reminders")) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            for (person in persons) { person.javaClass; throw ClassCastException() }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Helper.applyBubbleMetadata(builder)
            Api29Helper.applyShortcut(builder)
        }
        val notification2 = builder.build()
        // Two alarms for the same stream and title share this id, so the later notification
        // replaces the earlier one.
        val notificationId = (streamUrl + programTitle).hashCode()
        try {
            // Any failure while posting is logged rather than thrown, so the receiver still
            // returns normally.
            NotificationManagerCompat.from(context).notify(notificationId, notification2)
        } catch (e: Throwable) {
            ErrorLog.logError(e)
        }
    }


}
