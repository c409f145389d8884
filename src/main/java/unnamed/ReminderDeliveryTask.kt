package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvato.timelandapp.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The delivery of a photo retest reminder that
 * [com.obvato.android.detection.photo.PhotoRetestReminderReceiver] hands to a background coroutine
 * as `ReminderDeliveryTask(context, token, pendingResult, null, 0)` (kind 0; the null is the
 * completion). Its body is in no file; written from the receiver and the app's other photo
 * notifications (inferred): the reminder is posted as a notification tagged with its token that
 * opens the photo reports (`MainActivity`'s `OPEN_PHOTO_REPORTS`, as the photo analysis result
 * does); as the app's other posts, it is skipped while notifications are off and a
 * SecurityException from notify is swallowed. The broadcast ends when the delivery does, failed or
 * not. The other kinds of this name (3, 14, 15, 16, 17, 22, 28) belong to excluded files.
 */
class ReminderDeliveryTask(
    private val context: Context,
    private val token: String,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deliver()
        } finally {
            pendingResult.finish()
        }
    }

    private fun deliver() {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.photo_retest_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT),
        )
        val open = PendingIntent.getActivity(
            context,
            token.hashCode(),
            Intent("com.obvato.android.OPEN_PHOTO_REPORTS").setPackage(context.packageName).addFlags(603979776),
            201326592,
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_camera)
            .setContentTitle(context.getString(R.string.photo_retest_reminder_title))
            .setContentText(context.getString(R.string.photo_retest_reminder_text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_REMINDER)
            .build()
        try {
            manager.notify(token, 0, notification)
        } catch (e: SecurityException) {
        }
    }

    private companion object {
        const val CHANNEL_ID = "photo_retest_reminder"
    }
}
