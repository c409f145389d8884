package com.obvato.timelandapp.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obvato.timelandapp.data.repository.SleepRepository;

import e2.h_2;
import e2.o;
import e2.p_2;
import e2.q_2;

public class SleepSyncWorker extends Worker {

    private static final String TAG = "SleepSyncWorker";

    public SleepSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final q_2 f() {
        WorkerParameters params = this.j;
        Object triggerValue = params.b.a.get("sleep_sync_trigger");
        // A missing key or a non-String value leaves trigger null, which the log prints as "null"
        // instead of failing.
        String trigger = triggerValue instanceof String ? (String) triggerValue : null;
        Log.i(TAG, "Run sleep sync worker, trigger=" + trigger + ", attempt=" + params.c);
        try {
            SleepRepository.getInstance().syncPendingSessions();
            return new p_2(h_2.c);
        } catch (Exception e) {
            Log.e(TAG, "Sleep sync worker failed", e);
            return new o();
        }
    }
}
