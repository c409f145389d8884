/*
 * get() forwards to whichever th7 is in the volatile delegate field at the moment of the call.
 */
package unnamed;

public final class LazyDelegate implements th7 {
    public volatile th7 delegate;
    public AppUtilityHub hub;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
