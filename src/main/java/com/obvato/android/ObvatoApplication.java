/*
 * Holds four lazily built, synchronized objects made by the same provider type with indices 0 to
 * 3, and exposes the index-3 object as the app container. Callers that need start-up work finished
 * suspend on that container's deferred start-up task. On create, a scoped background task is
 * launched, but only in the main process.
 */
package com.obvato.android;

import android.app.Application;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

import unnamed.AppContainer;
import unnamed.CoroutineLauncher;
import unnamed.DailyPushManager;
import unnamed.DefaultDispatcher2;
import unnamed.DispatcherRegistry;
import unnamed.LegalDocumentsProvider;
import unnamed.ProcessUtils;
import unnamed.ScopedTask;
import unnamed.SuspendTaskLambda2;
import unnamed.SynchronizedLazy;
import unnamed.DefaultDispatcher;

public final class ObvatoApplication extends Application {
    /**
     * Each lazy builds its object once, on the first getValue call; the integer differs per field,
     * and the index-3 lazy is the one read back as an AppContainer.
     */
    public final SynchronizedLazy firstProviderLazy = new SynchronizedLazy(new LegalDocumentsProvider(this, 0));
    public final SynchronizedLazy secondProviderLazy = new SynchronizedLazy(new LegalDocumentsProvider(this, 1));
    public final SynchronizedLazy thirdProviderLazy = new SynchronizedLazy(new LegalDocumentsProvider(this, 2));
    public final SynchronizedLazy repositoryLazy = new SynchronizedLazy(new LegalDocumentsProvider(this, 3));

    public final Object runOnIoDispatcher(Continuation<? super String> continuation3) {
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // Switches to the default dispatcher context for the lambda and hands back either its
        // String result or the coroutine suspension marker.
        return CoroutineLauncher.withContext(DefaultDispatcher2.defaultContext, new SuspendTaskLambda2(this, null, 28), continuation3);
    }

    public final AppContainer getRepository() {
        // The cast relies on the index-3 provider building an AppContainer; the first call here
        // triggers that construction.
        return (AppContainer) this.repositoryLazy.getValue();
    }

    /**
     * Suspends until the container's start-up task has finished; the task starts lazily, so the
     * first caller starts it.
     */
    public final Object awaitStartup(Continuation<? super Object> continuation) {
        return ((Deferred) getRepository().startupTask).await(continuation);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DailyPushManager pushManager = DailyPushManager.INSTANCE;
        // Other processes of the app skip the launch, so the start-up task runs once per main
        // process.
        if (ProcessUtils.isMainProcess(this)) {
            CoroutineLauncher.launch(pushManager.getScope(), null, null, new ScopedTask(this, null, 12), 3);
        }
    }
}
