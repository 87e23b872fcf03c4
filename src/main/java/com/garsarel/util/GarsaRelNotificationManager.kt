/*
 * Builds and posts high-priority notifications on one shared channel. Each overload differs only
 * in what a tap opens and which extras it carries. Every overload reads the channel id from
 * resources and registers the channel, which only happens on API 26 and up. It then fills a
 * NotificationCompat.Builder with title, text, brand color and small icon, and posts the result
 * through NotificationManagerCompat under a freshly drawn random id. Only the in-app/chat overload
 * returns that id, and deleteNotification can later cancel it.
 */
package com.garsarel.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.garsarel.R
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.splash.SplashActivity
import com.garsarel.data.api.response.ChatMessage
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date
import kotlin.random.Random

@SuppressLint("ObsoleteSdkInt")
object GarsaRelNotificationManager {

    /**
     * Cancels a posted notification by id. Only the in-app/chat overload hands its id back, so
     * only those notifications can be removed through here.
     */
    @JvmStatic
    fun deleteNotification(context: Context, notificationID: Int){
        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.cancel(notificationID)
    }

    /**
     * Posts a remote notification whose tap opens DashboardActivity with the custom flag and url
     * extras, launched through a synthesised back stack.
     */
    @JvmStatic
    fun createNotification(context: Context, notification: RemoteMessage.Notification, url: String) {
        // channel_id is shared by every overload, so all notifications fall under the same
        // user-visible channel settings.
        val channelId = context.resources.getString(R.string.channel_id)
        createNotificationChannel(context, channelId)
        createNotificationChannel(context, channelId)
        val notificationCompatBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
        notificationCompatBuilder.setContentTitle(notification.title)
        notificationCompatBuilder.setContentText(notification.body)
        notificationCompatBuilder.color = ContextCompat.getColor(context, R.color.push_notifications_color)
        // PRIORITY_HIGH only governs heads-up behaviour below API 26; from API 26 on, the
        // channel's IMPORTANCE_HIGH decides instead.
        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_garsarel_notification)


        val intent = Intent(context, DashboardActivity::class.java)
        intent.putExtra("key_go_to_custom", true)
        intent.putExtra("key-custom-url", url)
        val stackBuilder = TaskStackBuilder.create(context)
        // addNextIntentWithParentStack places DashboardActivity's manifest-declared parent
        // activities beneath it, so the PendingIntent launches that whole stack.
        stackBuilder.addNextIntentWithParentStack(intent)
        // A random request code keeps this PendingIntent apart from the other notifications, so it
        // does not share or replace their extras.
        val pendingIntent: PendingIntent =
            stackBuilder.getPendingIntent(Random.nextInt(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationCompatBuilder.setContentIntent(pendingIntent)
        // Auto-cancel removes the entry from the shade once the user taps it.
        notificationCompatBuilder.setAutoCancel(true)

        // The id comes from a Random seeded with the current time in milliseconds. Posting with an
        // id that is already showing replaces that notification rather than adding a new one.
        val notificationId = Random(System.currentTimeMillis()).nextInt()

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationCompatBuilder.build())
    }
    /**
     * Accepts a possibly null remote notification; when it is null, both title and text are null.
     * A tap opens DashboardActivity flagged with goto-my-live-lesson.
     */
    @JvmStatic
    fun createNotification(context: Context, notification: RemoteMessage.Notification?, liveLesson: LiveLesson) {
        val channelId = context.resources.getString(R.string.channel_id)
        createNotificationChannel(context, channelId)
        createNotificationChannel(context, channelId)
        val notificationCompatBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
        notificationCompatBuilder.setContentTitle(notification?.title)
        notificationCompatBuilder.setContentText(notification?.body)
        notificationCompatBuilder.color = ContextCompat.getColor(context, R.color.push_notifications_color)
        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_garsarel_notification)


        val intent = Intent(context, DashboardActivity::class.java)
        // A random request code keeps this PendingIntent apart from the other notifications, so it
        // does not share or replace their extras.
        intent.putExtra("goto-my-live-lesson", true)
        // Unlike the url overload, this one calls PendingIntent.getActivity directly, so no parent
        // back stack is built under DashboardActivity.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationCompatBuilder.setContentIntent(pendingIntent)
        notificationCompatBuilder.setAutoCancel(true)

        val notificationId = Random(System.currentTimeMillis()).nextInt()

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationCompatBuilder.build())
    }
    fun createNotification(context: Context, notification: RemoteMessage.Notification?, liveLesson: LiveLesson, placeHolderBool: Boolean) {
        val channelId = context.resources.getString(R.string.channel_id)
        createNotificationChannel(context, channelId)
        createNotificationChannel(context, channelId)
        val notificationCompatBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
        notificationCompatBuilder.setContentTitle(notification?.title)
        notificationCompatBuilder.setContentText(notification?.body)
        notificationCompatBuilder.color = ContextCompat.getColor(context, R.color.push_notifications_color)
        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_garsarel_notification)


        val intent = Intent(context, DashboardActivity::class.java)
        intent.putExtra("key_go_to_live_lesson", true)
        intent.putExtra("live-lesson-url", liveLesson.live_lesson_url)
        intent.putExtra("live-lesson-id", liveLesson.id)
        // Expiry is fixed when the notification is built, by comparing the parsed end_at with the
        // current time. For example, a lesson ending at 10:00 and posted at 9:50 is sent as false,
        // even if the user taps it at 10:30.
        intent.putExtra("key-live-lesson-expired", liveLesson.end_at.fromISOFormat().before(Date()))
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationCompatBuilder.setContentIntent(pendingIntent)
        notificationCompatBuilder.setAutoCancel(true)

        val notificationId = Random(System.currentTimeMillis()).nextInt()

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationCompatBuilder.build())
    }

    /**
     * Posts an in-app or chat notification and returns its id. Every source argument defaults to
     * null, so callers pass only the one they have.
     */
    @JvmStatic
    fun createNotification(context: Context, message: InAppMessage? = null, chatEndUrl: String? = null, chatMessage: ChatMessage? = null, questionPushResponse: QuestionPushResponse? = null): Int {
        val channelId = context.resources.getString(R.string.channel_id)
        createNotificationChannel(context, channelId)
        // The builder without a channel id is used only below API 26, where channels do not exist.
        val notificationCompatBuilder: NotificationCompat.Builder  =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, channelId)
            } else {
                NotificationCompat.Builder(context)
            }

        // In-app message fields win. The chat sender name and channel message fill in only where
        // the InAppMessage or its field is null, and if both are missing the title or text stays
        // null.
        val header = message?.header ?: chatMessage?.sender?.name
        val content = message?.content ?: chatMessage?.channel?.message

        notificationCompatBuilder.setContentTitle(header)
        notificationCompatBuilder.setContentText(content)
        notificationCompatBuilder.color = ContextCompat.getColor(context, R.color.push_notifications_color)
        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_garsarel_notification)
        notificationCompatBuilder.setAutoCancel(true)

        // A tap opens SplashActivity with at most one routing extra, checked in this order: tutor
        // question (only when chatEndUrl is absent), then end-chat url, then chat channel url with
        // its custom type, then a non-blank deep link. For example, passing chatEndUrl together
        // with a chatMessage sets only end_chat; if nothing matches, no extra is added.
        val intent = Intent(context, SplashActivity::class.java)
        if (questionPushResponse?.tutorId != null && chatEndUrl == null) intent.putExtra("tutor-chat", questionPushResponse)
        else if (chatEndUrl != null) intent.putExtra("end_chat", chatEndUrl)
        else if (chatMessage?.channel?.channel_url != null) {
            // The smart cast holds because the condition just above proved chatMessage and its
            // channel url non-null.
            intent.putExtra("chat_message", chatMessage.channel?.channel_url)
            intent.putExtra("custom_type", chatMessage.customType)
        }
        else if (!message?.deeplink.isNullOrBlank()) intent.putExtra("app_deep_link", message?.deeplink)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationCompatBuilder.setContentIntent(pendingIntent)

        val notificationId = Random(System.currentTimeMillis()).nextInt()

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationCompatBuilder.build())

        // Callers must keep this id and pass it to deleteNotification to remove the entry.
        return notificationId
    }

    /**
     * Shows only the remote title and body and sets no content intent, so a tap opens no activity.
     */
    @JvmStatic
    fun createNotification(context: Context, notification: RemoteMessage.Notification) {
        val channelId = context.resources.getString(R.string.channel_id)
        createNotificationChannel(context, channelId)
        createNotificationChannel(context, channelId)
        // get a notification builder that's compatible with pre-Oreo devices
        val notificationCompatBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
        notificationCompatBuilder.setContentTitle(notification.title)
        notificationCompatBuilder.setContentText(notification.body)
        notificationCompatBuilder.color = ContextCompat.getColor(context, R.color.push_notifications_color)
        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_garsarel_notification)
        notificationCompatBuilder.setAutoCancel(true)

        val notificationId = Random(System.currentTimeMillis()).nextInt()

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationCompatBuilder.build())
    }


    /**
     * Registers the shared channel with high importance, using the notification_channel string as
     * both name and description. Creating a channel whose id already exists keeps that channel's
     * importance and user settings and only refreshes its name and description. A later importance
     * change here therefore does not reach installs that already have the channel.
     */
    @JvmStatic
    private fun createNotificationChannel(context: Context, channelId: String) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel)
            val descriptionText = context.getString(R.string.notification_channel)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }


}
