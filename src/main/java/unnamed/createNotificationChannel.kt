package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The quiet channel the lesson decryption's progress notification is posted on. */
@RequiresApi(Build.VERSION_CODES.O)
fun createNotificationChannel(channelId: String): NotificationChannel =
    NotificationChannel(channelId, "Lesson decryption", NotificationManager.IMPORTANCE_LOW)
