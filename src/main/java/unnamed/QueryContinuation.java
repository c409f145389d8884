/*
 * Continuation frame for the suspending ComposeSource.fetchPage call, holding that function's
 * locals and its resume label across suspension points. On resume it stores the incoming result,
 * sets the sign bit of label, and calls fetchPage again with only this frame, every other argument
 * null, zero or false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QueryContinuation extends Continuation3 {
    /**
     * Saved locals of fetchPage, written before it suspends and read back when it resumes through
     * this frame.
     */
    public Iterator iterator;
    public Object item;
    public Object source;
    public String location;
    public String method;
    public RemoteRequest request;
    public RemoteResponse response;
    public long startedAt;
    public boolean refresh;
    public boolean cancelled;
    public int attempt;
    public int offset;
    public int minimum;
    public int maximum;
    public int progress;
    public int refreshInterval;
    public Object result;
    public int label;
    public RemoteSession session;
    public RemoteQuery query;
    public String timestamp;
    public RemotePage page;
    public String cursor;
    public LoadLatch latch;
    public String token;
    public LoadStatus status;
    public Integer limit;
    public List entries;
    public List pending;
    public AsyncLock firstLock;
    public AsyncLock secondLock;
    public AsyncLock thirdLock;
    public AsyncLock fourthLock;
    public AsyncLock fifthLock;
    public Object state;
    public RemotePage nextPage;
    public List items;
    public List results;
    public LinkedHashMap grouped;
    public Map options;
    public Map extras;
    public final ComposeSource owner;

    public QueryContinuation(ComposeSource composeSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = composeSource;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption and leaves the low bits as the state number to
        // continue from, so the placeholder arguments are not used as real input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, null, 0L, false, false, null, null, this);
    }
}
