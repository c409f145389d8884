/*
 * Wraps a TaskQueue and an index as a key whose equality and hash both depend on the two values.
 */
package unnamed;

public final class IndexedQueueKey extends TaskQueue {
   public final TaskQueue key;
   public final int index;

   public IndexedQueueKey(TaskQueue key, int index) {
      this.key = key;
      this.index = index;
   }

   /**
    * Equal only to another IndexedQueueKey with an equal key and the same index.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndexedQueueKey) {
         IndexedQueueKey that = (IndexedQueueKey)other;
         if (that.key.equals(this.key) && that.index == this.index) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // With a key hash of 7, index 1 gives 38 and index 2 gives 69.
      return this.index * 31 + this.key.hashCode();
   }
}
