/*
 * Handles the outcome of deleting a community post, given a message and a deleted flag. In both
 * kinds a successful delete removes the post's id from the feed and resets the detail manager
 * before anything is shown. Kind 0 always shows the given message. Other kinds show a fixed notice
 * instead whenever deleted is true.
 */
package unnamed;

import kotlin.Unit;

public final class DeleteResultHandler implements BinaryOperation {
    public final int kind;
    public final CommunityViewModel viewModel;
    public final CommunityPost item;

   public DeleteResultHandler(CommunityViewModel $viewModel, CommunityPost $item, int kind) {
      this.kind = kind;
      this.viewModel = $viewModel;
      this.item = $item;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;

      switch (this.kind) {
         case 0: {
            // Unboxing throws NullPointerException if p2 is null; the same holds in the default
            // branch.
            Boolean deleted = (Boolean) p2;
            String message = (String) p1;

            if (deleted) {
               this.viewModel.feedManager.remove(this.item.getId());
               this.viewModel.detailManager.reset();
            }
            this.viewModel.showError(message);
            return unit;
         }
         default: {
            String text;
            boolean deleted = (Boolean) p2;
            String message = (String) p1;

            if (deleted) {
               this.viewModel.feedManager.remove(this.item.getId());
               this.viewModel.detailManager.reset();
            }

            // The fixed text says the delete result is still being confirmed and asks the user to
            // refresh and check.
            text = deleted ? "删除结果还在确认，请刷新核实" : message;

            this.viewModel.showError(text);
            return unit;
         }
      }
   }
}
