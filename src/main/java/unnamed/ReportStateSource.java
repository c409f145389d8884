/*
 * Supplies a current value, a CameraHelper flow and a resolver that takes a continuation.
 */
package unnamed;

public interface ReportStateSource extends ExecutorProvider {
    Object getValue();
    public CameraHelper getFlow();

    Object resolveWith(Continuation2 p0);
}
