/*
 * Snapshot record holding one float: copy clones it under the current snapshot's id, copyAt under
 * a given id, and copyFrom takes the value from another TimedValue.
 */
package unnamed;

public final class TimedValue extends TimedValueBase {
   public float value;

   public TimedValue(float value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public void copyFrom(TimedValueBase source) {
      this.value = ((TimedValue)source).value;
   }

   @Override
   public TimedValueBase copy() {
      return this.copyAt(SnapshotKt.currentSnapshot().getId());
   }

   @Override
   public TimedValueBase copyAt(long it) {
      return new TimedValue(this.value, it);
   }
}
