/*
 * Reads the source's current pair and turns it into a SleepSessionTicket from its string and long
 * parts, returning null when the pair or its string is null.
 */
package unnamed;

public final class ValueSnapshotReader {

   public final ValueSource source;


   public ValueSnapshotReader(ValueSource source) {
      this.source = source;
   }

   public final SleepSessionTicket read() {
      ValuePair pair = (ValuePair) this.source.get();
      if (pair != null) {
         long longValue = ((Number) pair.first).longValue();
         String str = (String) pair.second;
         if (str != null) {
            return new SleepSessionTicket(str, longValue);
         }
      }
      return null;
   }
}
