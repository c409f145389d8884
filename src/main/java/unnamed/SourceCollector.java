/*
 * Holds a SourceHolder as a kf4 and adds no behavior.
 */
package unnamed;

public final class SourceCollector implements kf4 {
    public final SourceHolder source;

    public SourceCollector(SourceHolder sourceHolder) {
        this.source = sourceHolder;
    }
}
