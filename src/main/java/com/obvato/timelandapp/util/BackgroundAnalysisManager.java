/*
 * Turns a finished background AI analysis into three effects: a message-center entry, a system
 * notification that opens the matching result screen, and a main-thread callback to registered
 * listeners. notifySuccess runs that sequence for a result type (tongue, palm, report, medicine or
 * quick health) and a record id. The notification is sent only when the analysis notification
 * setting is on. Separate static helpers show one ongoing progress notification and replace it
 * when an analysis fails. A single process-wide instance, reached through getInstance, holds the
 * listener list and the main-thread Handler that every dispatch goes through.
 */
package com.obvato.timelandapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.MessageEntity;
import com.obvato.timelandapp.data.repository.MessageRepository;
import com.obvato.timelandapp.ui.companion.AiReportActivity;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 后台 AI 分析结果管理器。
 *
 * 分析完成后：写入一条 AI_RESULT 消息到消息中心，发送系统通知，
 * 并在主线程把结果分发给已注册的监听器。
 */
public final class BackgroundAnalysisManager {

    /**
     * Result type keys; each one picks the message text, the notification id and the result
     * screen.
     */
    public static final String TYPE_TONGUE = "tongue";
    public static final String TYPE_PALM = "palm";
    public static final String TYPE_REPORT = "report";
    public static final String TYPE_MEDICINE = "medicine";
    public static final String TYPE_QUICK_HEALTH = "quick_health";

    /**
     * volatile makes the double-checked initialization in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile BackgroundAnalysisManager instance;

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread
     * reports the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Analysis result listener
    private final CopyOnWriteArrayList<OnResultListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Called on the main thread with the type and record id passed to notifySuccess.
     */
    public interface OnResultListener {
        void onAnalysisReady(String type, String recordId, boolean success);
    }

    private BackgroundAnalysisManager() {}

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating an instance.
     */
    public static BackgroundAnalysisManager getInstance() {
        if (instance == null) {
            synchronized (BackgroundAnalysisManager.class) {
                if (instance == null) {
                    instance = new BackgroundAnalysisManager();
                }
            }
        }
        return instance;
    }

    // ═══════════════════════ 将 AI 分析结果写入消息中心 ════════════════

    /**
     * 写入一条 AI_RESULT 消息到消息中心。
     */
    private void addMessage(Context context, String type, String targetId) {
        // Each entry is typed AI_RESULT; targetAction and targetId tell the message center which
        // result screen and record to open.
        MessageEntity msg = new MessageEntity();
        msg.setType("AI_RESULT");

        // 直接根据类型设置标题、文案和跳转
        switch (type) {
            case TYPE_TONGUE:
                msg.setTitle(context.getString(R.string.bg_analysis_tongue_title));
                msg.setContent(context.getString(R.string.bg_analysis_tongue_content));
                msg.setTargetAction("tongue_result");
                break;
            case TYPE_PALM:
                msg.setTitle(context.getString(R.string.bg_analysis_palm_title));
                msg.setContent(context.getString(R.string.bg_analysis_palm_content));
                msg.setTargetAction("palm_result");
                break;
            case TYPE_REPORT:
                msg.setTitle(context.getString(R.string.bg_analysis_report_title));
                msg.setContent(context.getString(R.string.bg_analysis_report_content));
                msg.setTargetAction("report_result");
                break;
            case TYPE_MEDICINE:
                msg.setTitle(context.getString(R.string.bg_analysis_medicine_title));
                msg.setContent(context.getString(R.string.bg_analysis_medicine_content));
                msg.setTargetAction("medicine_result");
                break;
            case TYPE_QUICK_HEALTH:
                msg.setTitle(context.getString(R.string.bg_analysis_quick_health_title));
                msg.setContent(context.getString(R.string.bg_analysis_quick_health_content));
                msg.setTargetAction("quick_health_result");
                break;
        }

        // A type that matches no case still produces a message, with only type, target id and icon
        // set.
        msg.setTargetId(targetId);
        msg.setIconType("ai");

        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 将分析结果分发给所有监听器。
     */
    private void dispatchAnalysisReady(String type, String recordId, boolean success) {
        // Iteration walks a snapshot of the copy-on-write list, so a listener may add or remove
        // listeners during its callback without breaking the loop.
        for (OnResultListener listener : listeners) {
            listener.onAnalysisReady(type, recordId, success);
        }
    }

    // ═══════════════════════ 监听器管理 ════════════════

    public void addListener(OnResultListener listener) {
        // The contains check makes registering the same listener twice a no-op, so it gets one
        // callback per result.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnResultListener listener) {
        listeners.remove(listener);
    }

    // ═══════════════════════ 供 Activity 直接调用 ════════════════

    /**
     * 分析完成后调用：写入消息中心、发送系统通知，并在主线程通知监听器。
     */
    public void notifySuccess(Context context, String type, String recordId, boolean fromRecord) {
        // The application context is used, so neither the message repository nor the notification
        // keeps a reference to the calling Activity.
        context = context.getApplicationContext();
        addMessage(context, type, recordId);
        sendNotification(context, type, recordId, fromRecord);
        // Posted rather than called directly, so listeners always run on the main thread, after
        // the message and the notification are in place.
        mainHandler.post(() -> dispatchAnalysisReady(type, recordId, true));
    }

    // ═══════════════════════ 系统通知 ════════════════

    private static final int NOTIF_ID_TONGUE = 5001;
    /**
     * Each result type has its own id, so results of different types show side by side while a new
     * result of the same type replaces the old one. 5002 is also used by the progress and failure
     * notifications.
     */
    private static final int NOTIF_ID_PALM = 5002;
    private static final int NOTIF_ID_REPORT = 5003;
    private static final int NOTIF_ID_MEDICINE = 5004;
    private static final int NOTIF_ID_QUICK_HEALTH = 5005;
    /**
     * One channel carries the result, progress and failure notifications alike.
     */
    private static final String CHANNEL_ID = "health_analysis_bg_channel";

    /**
     * Channels exist only from Android 8.0. Creating a channel whose id already exists does not
     * add a second one, so this runs before every notify.
     */
    private void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            compat.ChannelSetup.prepare();
            NotificationChannel ch = PlatformApiHelper.backgroundAnalysisChannel(context.getString(R.string.bg_analysis_channel_name));
            ch.setDescription(context.getString(R.string.bg_analysis_channel_desc));
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.createNotificationChannel(ch);
        }
    }

    private void sendNotification(Context context, String type, String recordId, boolean skipNotification) {
        // 分析结果通知开关关闭时不发送
        if (!com.obvato.timelandapp.util.SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;
        ensureChannel(context);

        int notifId;
        String title, content;

        Intent targetIntent;
        String key = type;
        switch (key) {
            case TYPE_TONGUE:
            // Any type not listed also lands here and produces the tongue notification.
            default:
                notifId = NOTIF_ID_TONGUE;
                targetIntent = new Intent(context, TongueAnalysisResultActivityV2.class);
                targetIntent.putExtra("extra_record_id", recordId);
                title = context.getString(R.string.bg_analysis_tongue_title);
                content = context.getString(R.string.bg_analysis_tongue_content);
                break;
            case TYPE_PALM:
                notifId = NOTIF_ID_PALM;
                targetIntent = new Intent(context, PalmAnalysisResultActivityV2.class);
                targetIntent.putExtra("extra_record_id", recordId);
                title = context.getString(R.string.bg_analysis_palm_title);
                content = context.getString(R.string.bg_analysis_palm_content);
                break;
            case TYPE_REPORT:
                notifId = NOTIF_ID_REPORT;
                targetIntent = new Intent(context, ReportAnalysisResultActivity.class);
                targetIntent.putExtra("extra_record_id", recordId);
                title = context.getString(R.string.bg_analysis_report_title);
                content = context.getString(R.string.bg_analysis_report_content);
                break;
            case TYPE_MEDICINE:
                notifId = NOTIF_ID_MEDICINE;
                targetIntent = new Intent(context, MedicineAnalysisResultActivity.class);
                // This screen reads the record id under a different extra key from the other
                // result screens.
                targetIntent.putExtra("record_id", recordId);
                title = context.getString(R.string.bg_analysis_medicine_title);
                content = context.getString(R.string.bg_analysis_medicine_content);
                break;
            case TYPE_QUICK_HEALTH:
                // Quick health opens its report screen without a record id.
                notifId = NOTIF_ID_QUICK_HEALTH;
                targetIntent = new Intent(context, AiReportActivity.class);
                title = context.getString(R.string.bg_analysis_quick_health_title);
                content = context.getString(R.string.bg_analysis_quick_health_content);
                break;
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the result screen instead of
        // stacking another copy.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification id doubles as the request code, so each type keeps its own
        // PendingIntent and FLAG_UPDATE_CURRENT refreshes its record id extra. A mutability flag
        // is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifId, targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification when tapped; the high priority matters on versions
        // before channels, where importance comes from the notification itself.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify(notifId, builder.build());
    }

    // ═══════════════════════ 进度通知 ════════════════

    /**
     * 显示常驻的进度通知，点击时打开应用启动页。
     */
    public static void showProgressNotification(Context context, String title, String content) {
        // Posts an ongoing, low-priority notification the user cannot swipe away; tapping it opens
        // the app's launcher activity.
        context = context.getApplicationContext();
        BackgroundAnalysisManager mgr = BackgroundAnalysisManager.getInstance();
        mgr.ensureChannel(context);

        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // The package may have no launch activity, in which case the notification has no tap
        // action.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        PendingIntent pi = intent != null
                ? PendingIntent.getActivity(context, NOTIF_ID_PALM, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : null;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        if (pi != null) builder.setContentIntent(pi);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses id 5002, so a later palm result or a failure notification replaces this progress
        // notification in place.
        if (nm != null) nm.notify(NOTIF_ID_PALM, builder.build());
    }

    /**
     * 后台分析失败时调用：撤下进度通知；分析结果通知开关打开时，换上一条可划掉的失败通知。
     */
    public static void showFailureNotification(Context context, String title) {
        context = context.getApplicationContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (!com.obvato.timelandapp.util.SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) {
            nm.cancel(NOTIF_ID_PALM);
            return;
        }
        getInstance().ensureChannel(context);
        // Posting under the progress id swaps the ongoing notification for a dismissible one, so
        // no ongoing progress notification is left behind.
        nm.notify(NOTIF_ID_PALM, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.bg_analysis_failed_msg))
                .setAutoCancel(true)
                .build());
    }
}
