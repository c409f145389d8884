/*
 * Keeps state for a suspended WatchSourceClient.fetchDayEpisodes call; the date, zone, payload and
 * time fields survive suspension, and invokeSuspend resumes by calling fetchDayEpisodes again with
 * this continuation.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class DateContinuation2 extends Continuation3 {
   public LocalDate date;
   public ZoneId zone;
   public JsonRecord payload;
   public long time;
   public Object result;
   public int label;
   public final WatchSourceClient client;

   public DateContinuation2(WatchSourceClient client, Continuation3 completion) {
      super(completion);

      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label is Kotlin's marker for resuming an existing continuation rather than
      // starting a fresh call.
      this.label |= 0x80000000;

      return this.client.fetchDayEpisodes(null, null, 0L, this);
   }
}
