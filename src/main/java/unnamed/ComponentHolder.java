/*
 * Holds one SharedState, fixed at construction, behind the Supplier2 interface.
 */
package unnamed;

public final class ComponentHolder implements Supplier2 {
    public final SharedState source;

    public ComponentHolder(SharedState source) {
        super();
        this.source = source;
    }
}
