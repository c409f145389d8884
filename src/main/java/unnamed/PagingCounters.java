/*
 * Three mutable int counters, each starting at 0, with no logic of their own.
 */
package unnamed;

public final class PagingCounters {
    public int pageSize = 0;
    public int prefetchDistance = 0;
    public int maxSize = 0;
}
