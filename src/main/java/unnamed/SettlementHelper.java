/*
 * Static helpers for several jobs. awaitCompletion suspends a coroutine until a
 * TaskCompletionSource settles, and getExecutor lazily builds one main-thread executor.
 * getParcelableCompat reads a Bundle across API levels, and attachHandler extends a Compose
 * Modifier. The two message functions turn record statuses and blocked actions into user-facing
 * text.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public abstract class SettlementHelper {

    public static volatile MainThreadExecutor executor;

    public static final Object awaitCompletion(TaskCompletionSource taskCompletionSource, Continuation3 continuation) {
        // The continuation wraps the caller's intercepted continuation and is initialized before
        // any listener is attached.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, SessionEvaluator.cachedInterceptor(continuation));
        cancellableContinuation.initialize();
        ResumeContinuation resumeContinuation = new ResumeContinuation(cancellableContinuation, 1);
        AcceptanceResult acceptanceResult = new AcceptanceResult(8, resumeContinuation);
        TaskExecutor3 taskExecutor3 = SharedInstances.primaryInstance;
        // The completion, value and sink callbacks all run on the shared primary executor. Each
        // post to the source's dispatcher is followed by a flush on the source before the next
        // step.
        taskCompletionSource.addOnCompleteListener(taskExecutor3, acceptanceResult);
        ValueCallback valueCallback = new ValueCallback(cancellableContinuation);
        ScaleFactor scaleFactor = taskCompletionSource.dispatcher;
        scaleFactor.post(new ListenerDispatcher(taskExecutor3, valueCallback));
        taskCompletionSource.flush();
        SinkCallback sinkCallback = new SinkCallback(cancellableContinuation);
        scaleFactor.post(new ListenerDispatcher(taskExecutor3, sinkCallback));
        taskCompletionSource.flush();
        return cancellableContinuation.getResult();
    }

    public static final Modifier attachHandler(Modifier chainedStep, CallbackRunner3 callbackRunner3) {
        // then keeps chainedStep's existing elements ahead of the new node factory instead of
        // replacing them.
        return chainedStep.then(new LinkedNodeFactory(callbackRunner3));
    }

    public static String describeVerificationStatus(String status) {
        // A null status throws NullPointerException from the string switch; any unrecognized
        // status gets the default message.
        switch (status) {
            case "NOT_APPLICABLE": return "";
            case "PENDING": return "";
            case "VERIFIED": return "已清理并确认";
            case "FAILED": return "";
            case "OVERDUE": return "已超过清理期限，尚未完成";
            default: return "请更新到最新版";
        }
    }

    public static ScheduledExecutorService getExecutor() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // executor is set. The second null check inside the lock keeps two racing callers from
        // creating two executors.
        if (executor != null) {
            return executor;
        }
        synchronized (SettlementHelper.class) {
            if (executor == null) {
                executor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return executor;
    }

    public static Object getParcelableCompat(Bundle bundle, String str) {
        // From API 34 the typed lookup is delegated. Below that, the untyped getParcelable result
        // is kept only if it is a PackageInstallEvent, so a missing key or a value of another type
        // gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            return AccessibilityServices.getParcelable(bundle, str);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        if (PackageInstallEvent.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static String getActionBlockMessage(RecordState recordState, ActionType2 action) {
        RecordInfo recordInfo = recordState.info;
        boolean isCompatible = recordInfo.compatible;
        String str = recordInfo.status;
        // An incompatible record is blocked before anything else, whatever its action or entries.
        if (!isCompatible) {
            return "请更新到最新版后管理这份记录。";
        }
        // The entry for this action counts only when exactly one matches.
        Iterator iterator = recordInfo.entries.iterator();
        Object obj = null;
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ActionEntry) next).action == action) {
                if (i == 0) {
                    obj = next;
                    i = 1;
                } else {
                    obj = null;
                    break;
                }
            }
        }
        ActionEntry entry = (ActionEntry) obj;
        // A kind on the matching entry decides the message outright, ahead of the status checks.
        ActionKind actionKind = entry != null ? entry.kind : null;
        if (actionKind != null) {
            switch (actionKind) {
                case DELETE_LEGACY: return "这是已修正的旧版，不能重新停用或恢复。";
                case WITHDRAW_UNSUPPORTED: return "来源已撤销或不再有效，当前不能恢复使用。";
                case WRITE_REJECTED: return "这份记录目前不能这样使用，请刷新后再试。";
                case UNAVAILABLE: return "暂时无法确认记录状态，请刷新后再试。";
                case UPDATE_REQUIRED: return "请更新到最新版后管理这份记录。";
                default:
                    // Reached only for an ActionKind value not listed above.
                    ExhaustiveChecks.noBranchMatched();
                    return null;
            }
        }
        // These checks need a non-null status when the action is STOP_USE or RESUME. Stopping an
        // already STOPPED record, or resuming an ACTIVE one, is blocked as a no-op.
        if (action == ActionType2.STOP_USE && str.equals("STOPPED")) {
            return "记录已停止使用。";
        }
        if (action == ActionType2.RESUME && str.equals("ACTIVE")) {
            return "记录当前允许使用。";
        }
        // Example: a single entry for the action with no kind and allowed false yields the refresh
        // message. Two matching entries leave entry null, so this check is skipped and the method
        // returns null.
        if (entry != null && !entry.allowed) {
            return "暂时无法进行这项操作，请刷新后再试。";
        }
        // No message: none of the blocking conditions matched.
        return null;
    }

}
