/*
 * A LayoutResult2 that also receives a single completion notification.
 */
package unnamed;

public interface CompletionCallback extends LayoutResult2 {
    void onComplete();
}
