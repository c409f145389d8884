/*
 * Receives integer progress updates and a completion signal.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);

    void onComplete();
}
