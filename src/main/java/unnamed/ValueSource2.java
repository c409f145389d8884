package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A snapshot state object (the runtime's StateObject). Its implementers name the record accessors
 * either getCurrent/setCurrent or getFirstStateRecord/prependStateRecord; each pair calls the other.
 */
public interface ValueSource2 extends StateObject {
   default TimedValueBase getCurrent() {
      return (TimedValueBase) getFirstStateRecord();
   }

   default void setCurrent(TimedValueBase current) {
      prependStateRecord(current);
   }

   @Override
   default StateRecord getFirstStateRecord() {
      return getCurrent();
   }

   @Override
   default void prependStateRecord(StateRecord record) {
      setCurrent((TimedValueBase) record);
   }

   /**
    * Returns null unless an implementation overrides it; all three arguments are ignored.
    */
   default TimedValueBase select(TimedValueBase a, TimedValueBase b, TimedValueBase t) {
      return null;
   }
}
