/*
 * WorkManager job that reads an optional trigger label from its input, logs it with the attempt
 * count, and asks the repository singleton to sync pending sleep sessions; any exception is logged
 * and returned as a retry so WorkManager runs it again.
 */
package com.obvato.timelandapp.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obvato.timelandapp.data.repository.SleepRepository;

import androidx.work.ListenableWorker.Result;

public class SleepSyncWorker extends Worker {

    private static final String TAG = "SleepSyncWorker";

    public SleepSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Object triggerValue = getInputData().getKeyValueMap().get("sleep_sync_trigger");
        // A missing key or a non-String value both give null, so the log shows trigger=null
        // instead of failing a cast.
        String trigger = triggerValue instanceof String ? (String) triggerValue : null;
        Log.i(TAG, "Run sleep sync worker, trigger=" + trigger + ", attempt=" + getRunAttemptCount());
        try {
            SleepRepository.getInstance().syncPendingSessions();
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "Sleep sync worker failed", e);
            return Result.retry();
        }
    }
}
