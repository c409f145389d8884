/*
 * Keeps a list of timeline items and forwards seek and stop requests to collaborators assigned
 * through public fields after construction. Any collaborator may be null, and the matching call
 * then does nothing, with seekRange reporting true. The constructor seeds an AtomicLong position
 * and a state holder read by getEventFlow. getSortedItems sorts the list once, using the
 * coordinates of its first call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaTimelineController {
   public static final MultiTypeHolder SORT_COMPARATOR;
   public boolean sorted;
   public ViewModelEventHandler firstSource;
   public MediaPlayerHandle player;
   public SeekableSource seekable;
   public ActionCallback stopper;
   public ViewModelEventHandler secondSource;
   public ViewModelEventHandler thirdSource;
   public final ArrayList items = new ArrayList<>();
   public final SlotTable eventFlow;
   public final AtomicLong position;
   public final ParcelableMutableState flowHolder;

   static {
      SelectorLambda selector = new SelectorLambda(4);
      ComparisonLambda comparison = new ComparisonLambda(14);
      SORT_COMPARATOR = new MultiTypeHolder(28, selector, comparison);
   }

   public MediaTimelineController(long position) {
      SlotTable empty = SlotTableDefaults.EMPTY;
      this.eventFlow = new SlotTable();
      this.position = new AtomicLong(position);
      SlotTable initial = SlotTableDefaults.EMPTY;
      this.flowHolder = StateFactory.stateOf(initial);
   }

   public final SlotTable getEventFlow() {
      // Returns the current value of flowHolder, which starts as SlotTableDefaults.EMPTY.
      return (SlotTable)this.flowHolder.getValue();
   }

   public final boolean seekRange(NodeCoordinates coordinates, long start, long end, LevelKey level, boolean active) {
      SeekableSource seekable = this.seekable;
      if (seekable != null) {
         HintState state = seekable.state;
         // Both bounds are mapped through the same coordinates, and setActive runs before update.
         // update receives the two offsets, false and the level, and its result is returned.
         long startOffset = state.toOffset(coordinates, start);
         long endOffset = state.toOffset(coordinates, end);
         state.setActive(active);
         return state.update(startOffset, endOffset, false, level);
      }

      return true;
   }

   public final void stopPlayback() {
      ActionCallback stopper = this.stopper;
      if (stopper != null) {
         stopper.invoke();
      }

   }

   public final void emitSeek(NodeCoordinates coordinates, long offset, LevelKey level, boolean active) {
      MediaPlayerHandle player = this.player;
      if (player != null) {
         player.dispatch(active, coordinates, new OffsetUtil(offset), level);
      }

   }

   public final ArrayList getSortedItems(NodeCoordinates coordinates) {
      boolean sorted = this.sorted;
      ArrayList items = this.items;
      // items are sorted once, on first request
      if (!sorted) {
         DispatchFunction4 compare = new DispatchFunction4(3, coordinates);
         // Later calls skip sorting even when given other coordinates, so items added to the
         // public list afterwards stay unsorted unless sorted is reset.
         ListSorter.sortWith(items, new FunctionComparator(1, compare));
         this.sorted = true;
      }

      return items;
   }
}
