/*
 * Holds three state objects from StateFactory.b: a flag starting at false and two slots that both
 * start at o.
 */
package unnamed;

public final class ObservableState
{
    public final ParcelableMutableState first;
    public final ParcelableMutableState second;
    public final ParcelableMutableState flag;
    
    public ObservableState(final Object o) {
        this.flag = StateFactory.b(false);
        this.first = StateFactory.b(o);
        this.second = StateFactory.b(o);
    }
}
