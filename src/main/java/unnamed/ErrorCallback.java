package unnamed;

/**
 * Receives an exception.
 */
public interface ErrorCallback {

    void onError(Exception exception);

}
