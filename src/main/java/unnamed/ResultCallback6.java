/*
 * Abstract receiver for two outcomes: disconnection, or an error with its Throwable.
 */
package unnamed;

public abstract class ResultCallback6 {
    public abstract void onDisconnected();

    public abstract void onError(Throwable error);
}
