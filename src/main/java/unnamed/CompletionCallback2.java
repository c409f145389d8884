/*
 * A layout result callback that also signals completion through a no-argument onDone.
 */
package unnamed;

public interface CompletionCallback2 extends LayoutResult2 {

    void onDone();
}
