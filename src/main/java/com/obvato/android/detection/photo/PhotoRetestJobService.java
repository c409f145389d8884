/*
 * Job service for retest reminders. It reads a reminderToken from the job extras and launches a
 * PhotoTaskCoroutine for it. The latest token is kept, so onStopJob cancels only when the stopping
 * job carries that same token.
 */
package com.obvato.android.detection.photo;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.NonNull;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import unnamed.DefaultDispatcher;
import unnamed.IoDispatcher2;
import unnamed.Job;
import unnamed.LaunchedJob;
import unnamed.Objects2;
import unnamed.PhotoTaskCoroutine;
import unnamed.ScopeHelpers;
import unnamed.ThemeSource;

public final class PhotoRetestJobService extends JobService {

    public LaunchedJob job;
    public String activeToken;

    @Override public boolean onStartJob(@NonNull JobParameters params) {
        params.getClass();
        String token =
                params.getExtras().getString("reminderToken");
        // Without a token nothing runs, and false tells the scheduler the job is already done.
        if (token == null) {
            return false;
        }
        this.activeToken = token;

        DefaultDispatcher dispatcher = IoDispatcher2.DEFAULT;
        // A fresh scope is made for each start and is not kept; only the launched job is stored,
        // for cancellation.
        CoroutineScope2 scope =
                ScopeHelpers.newScope(ThemeSource.INSTANCE);
        this.job = CoroutineLauncher.launch(
                scope, null, null,
                new PhotoTaskCoroutine(this, token, params, null, 29),
                3);
        return true;
    }

    @Override public boolean onStopJob(@NonNull JobParameters params) {
        params.getClass();
        Object token =
                params.getExtras().getString("reminderToken");
        // A stop for a different token leaves the running job alone; returning false asks for no
        // reschedule either way.
        boolean shouldCancel = Objects2.nullSafeEquals(this.activeToken, token);
        if (shouldCancel) {
            this.activeToken = null;
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }
        }
        return false;
    }
}
