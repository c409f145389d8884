/*
 * Declares a resettable source with four fetch operations, each taking a continuation as its last
 * argument so its result can arrive later.
 */
package unnamed;

import java.util.List;

public interface DataSource3
{
    void reset();

    Object fetchItems(final List p0, final SuspendFunction1 p1, final Continuation3 p2);

    Object fetchNext(final Continuation2 p0);

    Object fetchSnapshot(final ClientRequest p0, final Continuation2 p1);

    Object fetchRange(final List p0, final long p1, final long p2, final boolean p3, final SuspendFunction1 p4, final TaggedContinuation p5);
}
