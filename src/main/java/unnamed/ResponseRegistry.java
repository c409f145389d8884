/*
 * Tracks, per key object by identity, the open scopes, requests and calls on a YCBT client and the
 * follow-up work queued behind them. Requests pair startSend or startRequest with endRequest, and
 * scopes pair enterScope with exitScope. Each closing step updates counters under LOCK and then
 * calls flush, which releases queued work only once scopeCount, requestCount and callCount are all
 * zero. Thread-locals keep each thread's current request and scope as stacks, so every end call
 * must match that thread's latest start.
 */
package unnamed;

import com.lanrovio.ycbtsdk.core.YCBTClientImpl;
import com.lanrovio.ycbtsdk.core.YCSendBean;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ResponseRegistry {
    /**
     * Guards the map and every counter, list and flag below. flush and enterScope take the key's
     * own monitor before LOCK.
     */
    public static final Object LOCK = new Object();
    /**
     * Keyed by identity, so distinct but equal keys get separate state. An entry is removed once
     * its key is idle with no sends or scoped entries left.
     */
    public static final IdentityHashMap<Object, RequestState> stateByKey = new IdentityHashMap<>();
    public static final ThreadLocal<SendRequest> currentRequest = new ThreadLocal<>();
    public static final ThreadLocal<ListNode> currentScope = new ThreadLocal<>();
    public static final ThreadLocal<ScopeKey> currentGuard = new ThreadLocal<>();

    /**
     * Both ends are inclusive: inRange(9, 5, 9) is true and inRange(10, 5, 9) is false.
     */
    public static boolean inRange(int value, int start, int end) {
        return value >= start && value <= end;
    }

    /**
     * Sets done first, so collectReadyActions discards rather than runs this callback's sends.
     * Then, under LOCK, it clears the callback's references, zeroes and drops its data, removes
     * its sends from every state and prunes states left idle and empty.
     */
    public static void release(BleDataResponse callback) {
        if (!(callback instanceof ResponseCallback)) {
            return;
        }
        ResponseCallback target = (ResponseCallback) callback;
        target.done.set(true);
        synchronized (LOCK) {
            target.handler = null;
            target.callback = null;
            if (target.data != null) {
                Arrays.fill(target.data, (byte) 0);
            }
            target.data = null;
            Iterator<RequestState> iterator = stateByKey.values().iterator();
            while (iterator.hasNext()) {
                RequestState state = iterator.next();
                for (int i = state.sends.size() - 1; i >= 0; i--) {
                    SendRequest request = (SendRequest) state.sends.get(i);
                    if (request.response == target) {
                        request.pendingRunnable = null;
                        state.sends.remove(i);
                    }
                }
                if (isIdle(state) && state.sends.isEmpty() && state.scopedEntries.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Cancels a ScopedEntry and clears its runnables; other handle types, and null, are ignored.
     */
    public static void unregister(Object handle) {
        if (!(handle instanceof ScopedEntry)) {
            return;
        }
        ScopedEntry entry = (ScopedEntry) handle;
        synchronized (LOCK) {
            entry.cancelled.set(true);
            entry.action = null;
            entry.fallback = null;
            RequestState state = stateByKey.get(entry.frame.value);
            if (state != null) {
                state.scopedEntries.remove(entry);
                if (isIdle(state) && state.sends.isEmpty() && state.scopedEntries.isEmpty()) {
                    stateByKey.remove(entry.frame.value);
                }
            }
        }
    }

    /**
     * Marks the calling thread's current request as detached and its current scope as marked. A
     * marked scope makes exitScope detach every send of its key.
     */
    public static void markCancelled() {
        SendRequest request = currentRequest.get();
        if (request != null) {
            synchronized (LOCK) {
                request.detached = true;
            }
        }
        ListNode scope = currentScope.get();
        if (scope != null) {
            synchronized (LOCK) {
                scope.marked = true;
            }
        }
    }

    /**
     * The caller must hold LOCK. Nothing is returned unless all three counters of the state are
     * zero.
     */
    public static ArrayList<Runnable> collectReadyActions(RequestState state) {
        ArrayList<Runnable> actions = new ArrayList<>();
        if (!isIdle(state)) {
            return actions;
        }
        for (int i = state.scopedEntries.size() - 1; i >= 0; i--) {
            ScopedEntry entry = (ScopedEntry) state.scopedEntries.get(i);
            // Entries whose scope has already exited are removed and wrapped as TaskRunner5 code
            // 11.
            if (entry.frame.visited) {
                state.scopedEntries.remove(i);
                actions.add(new TaskRunner5(11, entry));
            }
        }
        for (int i = state.sends.size() - 1; i >= 0; i--) {
            SendRequest request = (SendRequest) state.sends.get(i);
            if (!request.finished) {
                continue;
            }
            // For a finished send the first match wins. A done response drops it silently, and a
            // detached one yields TaskRunner5 code 12. One that is ready and sent runs its pending
            // runnable. Any other finished send stays for a later flush.
            if (request.response.done.get()) {
                state.sends.remove(i);
                request.pendingRunnable = null;
            } else if (request.detached) {
                state.sends.remove(i);
                request.pendingRunnable = null;
                actions.add(new TaskRunner5(12, request));
            } else if (request.ready && request.sent && request.pendingRunnable != null) {
                state.sends.remove(i);
                Runnable action = request.pendingRunnable;
                request.pendingRunnable = null;
                actions.add(new BoundRunnable(7, request, action));
            }
        }
        return actions;
    }

    /**
     * A key holds at most 32 items across scoped entries and sends, so 20 entries plus 12 sends
     * rejects the next one. A rejected call runs fallback at once, outside LOCK, and returns null.
     */
    public static ScopedEntry enqueue(ListNode frame, Runnable action, Runnable fallback) {
        ScopedEntry entry = null;
        synchronized (LOCK) {
            RequestState state = stateFor(frame.value);
            if (state.scopedEntries.size() + state.sends.size() < 32) {
                entry = new ScopedEntry(frame, action, fallback);
                state.scopedEntries.add(entry);
            }
        }
        if (entry == null) {
            runSafely(fallback);
        }
        return entry;
    }

    public static ScopedEntry enqueueForBoundary(int type, Runnable action, Runnable fallback) {
        ListNode frame = currentScope.get();
        ScopeKey guard = currentGuard.get();
        // Accepted only inside a scope whose guard has the same key as owner and this type as id;
        // otherwise the fallback runs immediately.
        if (frame == null || guard == null || guard.owner != frame.value || guard.id != type) {
            runSafely(fallback);
            return null;
        }
        return enqueue(frame, action, fallback);
    }

    public static void flush(Object key) {
        ArrayList<Runnable> actions;
        // Actions run after LOCK is released but while the key's monitor is still held. They run
        // in reverse list order, because collection walks the lists backwards, and runSafely keeps
        // one failing action from stopping the rest.
        synchronized (key) {
            synchronized (LOCK) {
                RequestState state = stateByKey.get(key);
                if (state == null) {
                    return;
                }
                actions = collectReadyActions(state);
                if (isIdle(state) && state.sends.isEmpty() && state.scopedEntries.isEmpty()) {
                    stateByKey.remove(key);
                }
            }
            for (Runnable action : actions) {
                runSafely(action);
            }
        }
    }

    public static SendRequest startRequest(YCBTClientImpl client, List<?> requests, Object key, ResponseCallback response, boolean ready) {
        SendRequest request = new SendRequest(client, currentRequest.get(), requests, key, response);
        request.detached = !ready;
        boolean cancel = false;
        synchronized (LOCK) {
            RequestState state = stateFor(client);
            state.requestCount++;
            if (response == null || response.done.get()) {
                // no deferred response callback to wait for
            } else if (state.sends.size() + state.scopedEntries.size() >= 32) {
                request.detached = true;
                cancel = true;
            } else {
                state.sends.add(request);
            }
        }
        // The request becomes this thread's current one even when it is not queued, so every
        // startRequest needs a matching endRequest on the same thread.
        currentRequest.set(request);
        if (cancel) {
            response.cancel();
        }
        return request;
    }

    /**
     * ready requires the first request to be a YCSendBean bound to this same callback, with
     * matching data type and request id, status 0 and no recorded count or code. Null or empty
     * requests give a null key and therefore ready is false.
     */
    public static SendRequest startSend(YCBTClientImpl client, int type, List<?> requests, BleDataResponse callback) {
        ResponseCallback response = callback instanceof ResponseCallback ? (ResponseCallback) callback : null;
        Object key;
        boolean ready;
        synchronized (client) {
            key = firstOrNull(requests);
            ready = response != null && key instanceof YCSendBean && ((YCSendBean) key).mDataResponse == response && ((YCSendBean) key).dataType == type && response.requestId == type && response.status == 0 && response.lastCount < 0 && response.lastCode < 0 && matchesPending(key, response);
        }
        return startRequest(client, requests, key, response, ready);
    }

    /**
     * Counts the scope under the key's monitor and then pushes a frame onto this thread's scope
     * stack; a matching exitScope must follow.
     */
    public static ListNode enterScope(Object key) {
        synchronized (key) {
            synchronized (LOCK) {
                stateFor(key).scopeCount++;
            }
        }
        ListNode frame = new ListNode(key, currentScope.get());
        currentScope.set(frame);
        return frame;
    }

    public static void endRequest(SendRequest request, boolean ok) {
        // Pops only when this request is the thread's current one. An out-of-order end counts as
        // failure and leaves the stack unchanged.
        if (currentRequest.get() == request) {
            currentRequest.set(request.previous);
        } else {
            ok = false;
        }
        synchronized (LOCK) {
            stateFor(request.client).requestCount--;
            request.finished = true;
            // A request that is not retryable ends detached even when it succeeds.
            request.detached |= !ok || !request.retryable;
        }
        flush(request.client);
    }

    /**
     * token.primary is the client and token.secondary an optional request. Failure marks that
     * request and every queued send of the client as detached.
     */
    public static void endCall(MultiTypeHolder token, boolean ok) {
        synchronized (LOCK) {
            RequestState state = stateFor((YCBTClientImpl) token.primary);
            state.callCount--;
            SendRequest secondary = (SendRequest) token.secondary;
            if (secondary != null) {
                secondary.sent |= ok;
                secondary.detached |= !ok;
            }
            if (!ok) {
                for (Object item : state.sends) {
                    ((SendRequest) item).detached = true;
                }
            }
        }
        flush((YCBTClientImpl) token.primary);
    }

    public static void exitScope(ListNode frame, boolean ok) {
        Object bucket = frame.value;
        if (currentScope.get() == frame) {
            currentScope.set(frame.next);
        } else {
            ok = false;
        }
        synchronized (LOCK) {
            RequestState state = stateFor(bucket);
            state.scopeCount--;
            frame.visited = true;
            frame.marked |= !ok;
            // Succeeds only if this exit is ok and the frame was never marked, for example by
            // markCancelled. Otherwise every send is detached and every scoped entry of the key
            // gets its frame marked.
            boolean success = !frame.marked & ok;
            if (!success) {
                for (Object item : state.sends) {
                    ((SendRequest) item).detached = true;
                }
            }
            if (!success) {
                for (Object item : state.scopedEntries) {
                    ((ScopedEntry) item).frame.marked = true;
                }
            }
        }
        flush(bucket);
    }

    public static Object firstOrNull(List<?> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(0);
    }

    public static boolean isIdle(RequestState state) {
        return state.scopeCount == 0 && state.requestCount == 0 && state.callCount == 0;
    }

    public static boolean matchesPending(Object candidate, ResponseCallback response) {
        // A response with no progress (lastCount and lastCode negative, neither started nor
        // completed) matches any candidate. Otherwise the bean must pass the group, priority and
        // data checks. It must then satisfy the first case that applies among lastCode, completed
        // and started, or else the index and count case.
        if (response.lastCount >= 0 || response.lastCode >= 0 || response.started || response.completed) {
            if (!(candidate instanceof YCSendBean)) {
                return false;
            }
            YCSendBean bean = (YCSendBean) candidate;
            if (bean.groupType != 1 || bean.sendPriority != 2 || bean.willData == null) {
                return false;
            }
            if (response.lastCode >= 0) {
                // & 255 reads each byte as unsigned, so a byte 0xC8 gives 200 and matches a
                // lastCode of 200.
                return bean.dataType == 768 && bean.willData.length == 3 && (bean.willData[0] & 255) == response.lastCode && bean.willData[1] == 3 && bean.willData[2] == 2;
            }
            if (response.completed) {
                return response.data != null && bean.dataType == response.requestId && Arrays.equals(bean.willData, response.data);
            }
            return response.started ? bean.dataType == 526 && bean.willData.length == 0 : bean.dataType == 815 && bean.willData.length == 2 && (bean.willData[0] & 255) == response.lastIndex && (bean.willData[1] & 255) == response.lastCount;
        }
        return true;
    }

    /**
     * Creates the state on first use; every caller here holds LOCK.
     */
    public static RequestState stateFor(Object key) {
        RequestState state = stateByKey.get(key);
        if (state == null) {
            state = new RequestState();
            stateByKey.put(key, state);
        }
        return state;
    }

    /**
     * Tolerates null, and swallows any Throwable so one failing action cannot break the caller's
     * loop.
     */
    public static void runSafely(Runnable action) {
        if (action != null) {
            try {
                action.run();
            } catch (Throwable ignored) {
            }
        }
    }

    public static ResponseCallback createBoundary(int type, RunnableFactory action, Runnable fallback) {
        switch (type) {
            case 261:
            case 264:
            case 268:
            case 271:
            case 519:
                return new ResponseCallback(type, action, fallback);
            default:
                // Any other type goes to cu.h with a message; null is returned only if that call
                // returns.
                cu.h("Unsupported boundary");
                return null;
        }
    }

    public static ResponseCallback createSimpleBoundary(boolean ok, RunnableFactory action, Runnable fallback) {
        // ok selects 779 with status 1, otherwise 770 with status 2. Either nonzero status keeps
        // startSend from marking such a request ready.
        ResponseCallback response = new ResponseCallback(ok ? 779 : 770, action, fallback);
        response.status = ok ? 1 : 2;
        return response;
    }
}
