/*
 * Holds the saved state of a suspended FeedbackViewModel.fetchDetailBytes call; invokeSuspend
 * stores the resumed result, sets label's top bit, and re-enters fetchDetailBytes with null
 * arguments.
 */
package unnamed;

public final class ContinuationState15 extends Continuation3 {
   public Object result;
   public long savedLong;
   public String savedString;
   public int label;
   public final FeedbackViewModel viewModel;

   public ContinuationState15(FeedbackViewModel viewModel, Continuation2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchDetailBytes((String)null, (String)null, (String)null, this);
   }
}
