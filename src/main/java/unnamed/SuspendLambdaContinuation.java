package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries state into owner.performLoad between resumptions. invokeSuspend passes only null, 0 and false in the
 * explicit arguments plus this, so anything performLoad needs when resumed has to be reachable
 * through this object.
 */
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public boolean hasCompleted;
    public int processedCount;
    public int pageIndex;
    public int totalPages;
    public IntHolder sortFlow;
    public int retryCount;
    public int batchSize;
    public int skippedCount;
    public Object resultValue;
    public int resumeFlags;
    public String cacheKey;
    public String pageKey;
    public IntHolder searchFlow;
    public IntHolder filterFlow;
    public List pendingItems;
    public Instant lastFetchTime;
    public int stateIndex;
    public ActivityHistoryEntry uiState;
    public long resumeOffset;
    public IntHolder pageFlow;
    public List cachedPages;
    public Map attributeMap;
    public x8a loader;
    public LoadResult source;
    public Iterator cursor;

    public final AuthHelper owner;

    public SuspendLambdaContinuation(AuthHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public List visiblePages;

    public IntHolder refreshFlow;
    public ConnectionInfo repository;
    public LinkedHashMap orderedCache;
    public Object lastError;
    public List entries;

    public Object pendingValue;
    public Object previousValue;
    public Map indexMap;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the flag is set and before re-entry, so performLoad sees it
        // on the same call.
        this.resultValue = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.performLoad(null, null, null, 0L, false, null, this);
    }
}
