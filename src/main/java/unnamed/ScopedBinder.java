/*
 * Keeps only the delegate FocusView. Both arguments must be non-null, and the receipt is
 * null-checked but not stored.
 */
package unnamed;

public final class ScopedBinder implements FocusBindingSource{
   public final FocusView delegate;
   public ScopedBinder(FocusReceipt receipt,FocusView delegate){
      super();
      receipt.getClass();
      delegate.getClass();
      this.delegate=delegate;
   }
}
