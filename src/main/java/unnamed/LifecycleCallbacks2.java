/*
 * Abstract pair of start and stop hooks with no state or default behavior.
 */
package unnamed;

public abstract class LifecycleCallbacks2 {
    public abstract void onStart();

    public abstract void onStop();
}
