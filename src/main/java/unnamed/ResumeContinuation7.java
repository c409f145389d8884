/*
 * Continuation frame for RecordEditorViewModel.refreshCandidateInfo: it stores the resumed result
 * and calls that method again with itself.
 */
package unnamed;

public final class ResumeContinuation7 extends Continuation2 {
   public Object result;
   public int label;
   public final RecordEditorViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed frame.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refreshCandidateInfo(this);
   }

   public ResumeContinuation7(RecordEditorViewModel viewModel, Continuation2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }
}
