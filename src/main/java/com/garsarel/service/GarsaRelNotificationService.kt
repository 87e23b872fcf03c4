/*
 * Routes each incoming Firebase push to exactly one handler, chosen in a fixed order. WebEngage
 * payloads go to the WebEngage SDK, and SendBird payloads become chat notifications. "live_lesson"
 * payloads become lesson notifications, plus a broadcast when the lesson is live. Mock-exam deep
 * links get a notification with a filled-in link, and anything else is read as tutor question or
 * chat-end data. One shared Gson instance parses the payloads, and the user id and tokens come
 * from the injected SPHelper, which also stores refreshed FCM tokens before they are passed to
 * WebEngage.
 */
package com.garsarel.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.garsarel.GarsaRelApp
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.data.api.response.ChatMessage
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.GarsaRelNotificationManager
import com.garsarel.util.extensions.getDeepLinkUri
import com.garsarel.util.extensions.isFromSendBird
import com.garsarel.util.extensions.isFromWebEngage
import com.garsarel.util.extensions.populateDeeplinkUrl
import com.webengage.sdk.android.WebEngage
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber
import javax.inject.Inject

/**
 * Handles Firebase Cloud Messaging
 */
class GarsaRelNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var spHelper: SPHelper
    private val gson = Gson()

    init {
        // Injection runs in the constructor, so spHelper is already set before onMessageReceived
        // or onNewToken can read it.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Receives the onMessageReceived from the FCM Server, depending which module sent the notification verify i.e WebEngage
     * build the model from the backend etc.. then display the notification, delegate to the corresponding module.
     *
     * @param remoteMessage the notification instance
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Data: ${remoteMessage.data}")
        // Branches are tested top to bottom and the first match wins, so a WebEngage or SendBird
        // payload that also carries "live_lesson" or "data" keys never reaches the later branches.
        when {
            remoteMessage.isFromWebEngage() -> WebEngage.get().receive(remoteMessage.data)
            remoteMessage.isFromSendBird() -> {
                // Splits the "message" text on colons and uses only part 1, so "a:b:c" gives "b".
                // A missing key becomes the string "null" through toString, which yields one part
                // and leaves the parsed channel message unchanged.
                val message = remoteMessage.data["message"].toString().split(":")
                val msg = gson.fromJson(remoteMessage.data["sendbird"], ChatMessage::class.java)
                if (message.size > 1) {
                    // "Anna:" splits into "Anna" and "", and the empty part takes the else path
                    // with a generic text.
                    if (message[1].isNotEmpty()) {
                        msg.channel?.message = message[1]

                        // The Chat countdown starts only for custom type "tutorDefault", and only
                        // when the text part is non-empty and a channel url exists.
                        if (msg.customType == "tutorDefault")
                            msg.channel?.channel_url?.let { Chat().startCountDownTimer(it) }
                    } else
                        msg.channel?.message = "sent you a message"
                }
                // Runs whether or not the message text was rewritten above.
                GarsaRelNotificationManager.createNotification(this, chatMessage = msg)

            }
            remoteMessage.data.containsKey("live_lesson") -> {
                val lesson = gson.fromJson(remoteMessage.data["live_lesson"], LiveLesson::class.java)
                // Records whether the status is "live" (case-insensitive), so the broadcast below
                // is sent only after the notification is created and the URL is updated.
                var isStartingNow = false

                if (lesson.status.equals("live", true)) {
                    isStartingNow = true
                    // Only live lessons pass the extra false argument; other statuses use the
                    // manager's default for that parameter.
                    GarsaRelNotificationManager.createNotification(this, remoteMessage.notification, lesson, false)
                } else {
                    GarsaRelNotificationManager.createNotification(this, remoteMessage.notification, lesson)
                }

                // Falls back to -1 when no user is stored, and runs before the broadcast so the
                // broadcast lesson carries the updated URL.
                lesson.updateLiveLessonUrl(spHelper.user?.id ?: -1L)

                if (isStartingNow) {
                    val mIntent = Intent("LIVE_LESSON_START_BROADCAST")
                    mIntent.putExtra("LIVE_LESSON_OBJECT", lesson)
                    mIntent.putExtra("NOTIFICATION_ID", -1)
                    sendBroadcast(mIntent)
                }
            }
            // Matches only when the "data" value contains "mock-exams"; other "data" payloads fall
            // through to the else branch.
            remoteMessage.data.containsKey("data") && remoteMessage.data["data"]?.contains("mock-exams") == true -> {
                val uri: Uri? = remoteMessage.data["data"].getDeepLinkUri()
                // Nothing is shown when the message has no notification part.
                remoteMessage.notification?.let { GarsaRelNotificationManager.createNotification(this, it, uri!!.populateDeeplinkUrl(spHelper)) }
                return
            }
            else -> {

                // A missing tutor_id turns the subject into "Tutor-null" through toString.
                val subject = "Tutor-" + remoteMessage.data["tutor_id"].toString()
                val tutorName = remoteMessage.data["tutor_name"]
                val token = remoteMessage.data["tutor_sendbird_token"]
                val questionID = remoteMessage.data["question_id"]
                val tutorId = remoteMessage.data["tutor_id"]
                val image = remoteMessage.data["tutorUrl"]
                val subjectId = remoteMessage.data["subject_id"]
                val questionText = remoteMessage.data["question_text"]
                val qImage = remoteMessage.data["question_image"]
                val channelUrl = remoteMessage.data["channel_url"]
                val endChat = remoteMessage.data["end_chat"]
                val subjectKey = remoteMessage.data["subjectThemeKey"]

                // Only the exact string "true" ends the chat; any other or missing value takes the
                // question path.
                if (endChat == "true") {

                    val inAppMessage = InAppMessage(0, "Tutor $tutorName", "has ended the chat")
                    // The notification and broadcast both run on the UI thread; without a
                    // channel_url nothing is shown or sent.
                    channelUrl?.let { url ->
                        runOnUiThread {
                            GarsaRelNotificationManager.createNotification(this@GarsaRelNotificationService, inAppMessage, url)
                            // The extra carries the ended channel's url under the same key as the
                            // action name.
                            val intent = Intent("CHAT_END_BROADCAST").putExtra("CHAT_END_BROADCAST", url)
                            sendBroadcast(intent)
                        }
                    } ?: return

                } else {
                    // Tutor name, SendBird token and question id are required to build a question;
                    // the other fields may be null.
                    if (tutorName != null && token != null && questionID != null) {
                        val pushResponse = QuestionPushResponse(
                                subject,
                                tutorName,
                                token,
                                questionID,
                                tutorId,
                                subjectId,
                                questionText,
                                qImage,
                                image,
                                HashMap(),
                                subjectThemeKey = subjectKey
                        )

                        // A missing question_text makes the template produce the text "null".
                        val inAppMessage = InAppMessage(0, "Tutor $tutorName", "$questionText")
                        // The id returned by the manager is stored on the response before
                        // broadcasting, so receivers get it with the rest of the data.
                        pushResponse.notificationID = GarsaRelNotificationManager.createNotification(this, inAppMessage, questionPushResponse = pushResponse)
                        // setPackage limits delivery to receivers in this app's package.
                        val intent = Intent("TUTOR_DATA_BROADCAST").putExtra("TUTOR_DATA_BROADCAST", pushResponse).setPackage(packageName)
                        sendBroadcast(intent)

                    } else {
                        // Fallback that shows the plain notification part; a data-only message
                        // without the three required keys shows nothing.
                        remoteMessage.notification?.let { GarsaRelNotificationManager.createNotification(this, it) }
                    }
                }
            }
        }
    }

    /**
     * Called if InstanceID token is updated.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Stores the refreshed token in SPHelper, then hands it to WebEngage as its registration
        // id.
        spHelper.saveFcmToken(token)
        WebEngage.get().setRegistrationID(token)
    }
}
