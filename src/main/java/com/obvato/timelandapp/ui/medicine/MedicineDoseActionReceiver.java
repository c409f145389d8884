package com.obvato.timelandapp.ui.medicine;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.MedicineDeferredTask;

/**
 * 通知按钮"已服用""跳过此次"处理
 * 
 * 点击"已服用"：记录服药日志 + 取消通知
 * 点击"跳过此次"：标记跳过 + 取消通知
 */
public class MedicineDoseActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String reminderId = intent.getStringExtra("reminder_id");
        String scheduledTime = intent.getStringExtra("scheduled_time");
        int notifId = intent.getIntExtra("notification_id", 0);

        // Without a reminder id nothing happens at all, not even cancelling the notification.
        if (reminderId == null) return;

        // 取消通知
        NotificationManager nm = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // A missing notification_id extra defaults to 0, so notification 0 is cancelled.
        if (nm != null) nm.cancel(notifId);

        // 除"跳过"外的操作都按已服用处理
        boolean skipped = "com.obvato.timelandapp.ACTION_DOSE_SKIPPED".equals(action);

        // 生成当前时间字符串
        String actualTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date());

        // 创建服药记录
        MedicineDoseLogEntity log = new MedicineDoseLogEntity();
        // The id comes from the current millisecond, so two actions in the same millisecond share
        // an id.
        log.setLogId("dose_" + System.currentTimeMillis());
        log.setReminderId(reminderId);
        log.setScheduledTime(scheduledTime);
        log.setActualTime(actualTime);
        log.setStatus(skipped ? "skipped" : "taken");
        log.setSyncStatus("PENDING");
        log.setCreatedAt(actualTime);

        // 在后台线程保存服药记录
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The log is saved on its own single-thread executor so the write stays off the main
        // thread.
        executor.execute(new MedicineDeferredTask(context, 22, log));
        executor.shutdown();

        // 显示 Toast
        try {
            // Toast failures are swallowed, so they never affect the save.
            String msg = skipped
                    ? context.getString(R.string.medicine_reminder_dose_skipped)
                    : context.getString(R.string.medicine_reminder_dose_taken);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {}
    }
}
