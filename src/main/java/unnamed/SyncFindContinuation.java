/*
 * Function object that binds a history map, a sync handler, a binding, a window start and a device
 * key. Each call is forwarded to EcgIndexHandler.find with those five values plus the two call
 * arguments. The super call records arity 2, an owner class, the name find and a descriptor
 * string.
 */
package unnamed;

import java.util.Map;

public final class SyncFindContinuation extends FunctionReference3 implements Invokable2 {
    public final Map history;
    public final EcgIndexHandler sync;
    public final UpdateRequest binding;
    public final long windowStart;
    public final String deviceKey;

    public SyncFindContinuation(final Map map, final EcgIndexHandler sync, final UpdateRequest binding, final long windowStart, final String deviceKey) {
        super(2, ResponseParser.class, "find", "syncWorker$lambda$29$find(Ljava/util/Map;Lcom/obvato/android/watch/WatchClockHistorySync;Lcom/obvato/android/watch/WatchArchiveBinding;JLjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.history = map;
        this.sync = sync;
        this.binding = binding;
        this.windowStart = windowStart;
        this.deviceKey = deviceKey;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a String and o2 a ContinuationHandle, or a ClassCastException is thrown; the
        // result of find is returned unchanged.
        return EcgIndexHandler.find(history, sync, binding, windowStart, deviceKey, (String)o, (ContinuationHandle)o2);
    }
}
