/*
 * Runs one photo-analysis foreground session at a time and raises the completion notification.
 * startSession picks a new id under the object lock, starts PhotoAnalysisService with that id and
 * waits up to 8 seconds for the session's started signal. A session then ends in one of two ways:
 * through finishSession, which may call onSessionFinished, or through abortSession, which marks it
 * completed and runs cancelHandle. onReportReady aborts the active session, handles each key once,
 * publishes it to uiState and may post a notification. Session fields are changed while holding
 * this object's monitor.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.obvato.android.MainActivity
import com.obvato.android.detection.photo.PhotoAnalysisService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeout
import kotlin.Unit
import java.util.LinkedHashSet

/**
 * 拍照分析前台会话的状态机: 管理会话 id、启动前台 Service, 并在分析完成时发出通知.
 * 所有共享状态都在 this 上串行化.
 */
class StateStore(val context: Context) {
    // 最近一次完成的分析 key, 没有时为 null.
    val uiState = MutableStateFlow<String?>(null)
    /**
     * A read-only view, so collectors can observe the ready key but cannot set it.
     */
    val stateCollector = uiState.asStateFlow()

    // 已处理过的完成 key, 同一个 key 只处理一次.
    val pendingKeys = LinkedHashSet<String>()

    // 会话正常结束 (未被中止) 时回调.
    var onSessionFinished: () -> Unit = {}

    /**
     * Non-null while a session is open; startSession throws while it is set.
     */
    @JvmField
    var session: AwaitableJob? = null

    // 自增的会话 id 计数器.
    var lastSessionId: Long = 0L
    /**
     * finishSession and abortSession act only when their argument equals this id, so calls with an
     * old id are ignored.
     */
    @JvmField
    var activeSessionId: Long? = null
    /**
     * abortSession invokes and clears this; finishSession clears it without invoking it.
     */
    @JvmField
    var cancelHandle: DispatchTask4? = null
    /**
     * Set by abortSession and reset by startSession; while true, isSessionActive returns false.
     */
    @JvmField
    var completed = false
    @JvmField
    var progressNotified = false
    var lastRequestedKey: String? = null

    @Synchronized
    fun clearReadyKey() {
        uiState.value = null
    }

    suspend fun startSession() {
        // The id and job are created inside the lock, so two concurrent starts cannot both pass
        // the null check. For example, with lastSessionId 4 the new session gets id 5.
        val workSession = synchronized(this) {
            if (session != null) {
                throw IllegalStateException("Photo foreground session already active")
            }
            completed = false
            val sessionId = lastSessionId + 1L
            lastSessionId = sessionId
            activeSessionId = sessionId
            val job = AwaitableJob()
            session = job
            PhotoWorkSession(sessionId, job)
        }
        try {
            ContextCompat.startForegroundService(
                context,
                Intent(context, PhotoAnalysisService::class.java)
                    .putExtra("photo_work_session", workSession.sessionId),
            )
            // 最多等待 8 秒
            withTimeout(8000L) { workSession.started.await() }
        } catch (e: Exception) {
            // Aborting with this id clears session, so a later startSession is not refused; the
            // timeout or start failure is then rethrown.
            abortSession(workSession.sessionId)
            throw e
        }
    }

    fun onReportReady(key: String) {
        synchronized(this) {
            // Any ready report ends the active session, and a later finishSession for that id
            // returns early.
            abortSession(activeSessionId)
            // A key already in the set returns here, and this class never removes keys, so a
            // repeated completion is dropped.
            if (!pendingKeys.add(key)) {
                return
            }
            // If the key was the last one requested and progressNotified is set, the key is not
            // published.
            if (lastRequestedKey == key && progressNotified) {
                return
            }
            uiState.value = key
            if (!progressNotified) {
                try {
                    // Failures are swallowed, so uiState keeps the published key even if no
                    // notification appears.
                    context.getSystemService(NotificationManager::class.java)!!
                        .notify(7102, buildNotification(false))
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    fun finishSession(sessionId: Long) {
        val shouldNotify = synchronized(this) {
            val current = activeSessionId
            if (current == null || current != sessionId) {
                return
            }
            val job = session
            // This is decided before the job is cancelled, and onSessionFinished is called after
            // the lock is released.
            val notify = job != null && !completed
            job?.cancel(null)
            session = null
            activeSessionId = null
            cancelHandle = null
            notify
        }
        if (shouldNotify) {
            onSessionFinished()
        }
    }

    @Synchronized
    fun abortSession(sessionId: Long?) {
        // With no active session, a null argument still matches and only sets completed.
        if (sessionId != activeSessionId) {
            return
        }
        completed = true
        val job = session
        job?.cancel(null)
        session = null
        activeSessionId = null
        val handle = cancelHandle
        handle?.invoke()
        cancelHandle = null
    }

    fun buildNotification(inProgress: Boolean): Notification {
        // The channel is created on each build, which Android accepts for an existing id. Progress
        // and result use separate channels.
        val channelId = if (inProgress) "photo_analysis_progress" else "photo_analysis_complete"
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(
                channelId,
                if (inProgress) "\u62cd\u7167\u5206\u6790\u8fdb\u5ea6" else "\u62cd\u7167\u5206\u6790\u7ed3\u679c",
                if (inProgress) 2 else 3,
            ),
        )
        val activity = PendingIntent.getActivity(
            context,
            7101,
            Intent(context, MainActivity::class.java)
                .setAction("com.obvato.android.OPEN_PHOTO_REPORTS")
                .addFlags(603979776),
            201326592,
        )
        return Notification.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_menu_camera)
            .setContentTitle(
                if (inProgress) "\u6b63\u5728\u5206\u6790\u8fd9\u7ec4\u7167\u7247"
                else "\u4f60\u7684\u62cd\u7167\u5206\u6790\u7ed3\u679c\u5df2\u5b8c\u6210",
            )
            .setContentText(
                if (inProgress) "\u53ef\u4ee5\u6682\u65f6\u79bb\u5f00\uff0c\u5b8c\u6210\u540e\u4f1a\u63d0\u9192\u4f60"
                else "\u6253\u5f00\u65f6\u5149\u5c9b\u67e5\u770b\u62a5\u544a",
            )
            .setContentIntent(activity)
            .setOngoing(inProgress)
            .setAutoCancel(!inProgress)
            .setVisibility(0)
            .setCategory(if (inProgress) "progress" else "status")
            .build()
    }

    @Synchronized
    fun isSessionActive(sessionId: Long): Boolean {
        val current = activeSessionId
        // True only for the current id of an open session that has not been aborted.
        return current != null && current == sessionId && session != null && !completed
    }
}
