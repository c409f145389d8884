/*
 * Staleness check for a search response. It returns true only when the captured generation, search
 * id and request id all still match the view model. The variant picks which request id is
 * compared: 0 uses loadId, 1 uses pageId and any other value uses prefetchId.
 */
package unnamed;

public final class FrameKeyMatcher implements lx2 {
   public final int variant;
   public final long generation;
   public final SearchViewModel viewModel;
   public final long searchId;
   public final long requestId;

   public FrameKeyMatcher(long generation, SearchViewModel viewModel, long searchId, long requestId, int variant) {
      this.variant = variant;
      this.generation = generation;
      this.viewModel = viewModel;
      this.searchId = searchId;
      this.requestId = requestId;
   }

   @Override
   public final Object a() {
      int variant = this.variant;
      long requestId = this.requestId;
      long searchId = this.searchId;
      SearchViewModel viewModel = this.viewModel;
      long generation = this.generation;
      switch (variant) {
         case 0:
            // For example, a generation of 3 captured while the provider now reports 4 gives false
            // whatever the ids are.
            return generation == ((Number) viewModel.generationProvider.a()).longValue() && searchId == viewModel.searchId && requestId == viewModel.loadId;
         case 1:
            return generation == ((Number) viewModel.generationProvider.a()).longValue() && searchId == viewModel.searchId && requestId == viewModel.pageId;
         default:
            return generation == ((Number) viewModel.generationProvider.a()).longValue() && searchId == viewModel.searchId && requestId == viewModel.prefetchId;
      }
   }
}
