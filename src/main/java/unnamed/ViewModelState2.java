/*
 * Plain holder of pending and ready flags and a pending ViewState.
 */
package unnamed;

public final class ViewModelState2 extends MeasurementUtils {
   public boolean isPending;
   public boolean isReady;

   public ViewState pendingState;

}
