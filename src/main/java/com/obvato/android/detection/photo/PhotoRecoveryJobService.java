/*
 * Job service that runs one coroutine per job start in a scope owned by the service. onStartJob
 * launches a ReportSuspendLambda with the job parameters and returns true, so the job stays open.
 * onStopJob cancels the last launched job and returns false, asking for no reschedule. onDestroy
 * cancels the whole scope.
 */
package com.obvato.android.detection.photo;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.NonNull;

import kotlin.coroutines.CoroutineContext;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import unnamed.DefaultDispatcher;
import unnamed.DefaultDispatcher2;
import unnamed.IoDispatcher2;
import unnamed.Job;
import unnamed.LaunchedJob;
import unnamed.OnboardingUtils;
import unnamed.ReportSuspendLambda;
import unnamed.ScopeHelpers;

public final class PhotoRecoveryJobService extends JobService {

    public final CoroutineScope2 scope;
    public LaunchedJob job;

    /**
     * The scope is built once per service instance, combining an empty holder context with a
     * default dispatcher.
     */
    public PhotoRecoveryJobService() {
        CoroutineContext contextElement =
                OnboardingUtils.newEmptyHolder();
        DefaultDispatcher dispatcher = IoDispatcher2.DEFAULT;
        this.scope = ScopeHelpers.newScope(
                CoroutineScope2.plusElement(contextElement, DefaultDispatcher2.INSTANCE));
    }

    @Override public void onDestroy() {
        ScopeHelpers.cancelScope(this.scope, null);
        super.onDestroy();
    }

    @Override public boolean onStartJob(@NonNull JobParameters params) {
        // getClass serves as the null check on params.
        params.getClass();
        LaunchedJob job = CoroutineLauncher.launch(
                this.scope, null, null,
                new ReportSuspendLambda(this, params, null, 17),
                3);
        this.job = job;
        return true;
    }

    @Override public boolean onStopJob(@NonNull JobParameters params) {
        params.getClass();
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        return false;
    }
}
