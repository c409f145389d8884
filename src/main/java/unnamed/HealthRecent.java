/*
 * Holds a timestamp, two CameraGraphFactory values and a sample list. The list is passed through
 * CollectionUtils.toList and wrapped read-only, so nothing can modify it through samples.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

public final class HealthRecent {
   public final List samples;
   public final Instant timestamp;
   public final CameraGraphFactory primary;
   public final CameraGraphFactory secondary;

   public HealthRecent(Instant timestamp, CameraGraphFactory primary, CameraGraphFactory secondary, List samples) {
      super();
      this.timestamp = timestamp;
      this.primary = primary;
      this.secondary = secondary;
      this.samples = Collections.unmodifiableList(CollectionUtils.toList(samples));
   }

   @Override
   public String toString() {
      // Fixed text keeps the timestamp and sample values out of logs and string output.
      return "HealthRecent[redacted]";
   }
}
