/*
 * Mutable state for one watch measurement command run. The constructor allocates an ECG buffer
 * only for ECG and a helper only for five vital-sign types, and sets an expiry from createdAt. The
 * predicates combine the boolean flags to decide whether the run may execute, finish or report.
 * snapshot copies the timing and failure fields into a gate, and cancelAll cancels the four job
 * handles.
 */
package unnamed;

public final class WatchCommandRun {
   public final long startTime;
   public final String label;
   public final long duration;
   public final String tag;
   public final String source;
   public final long createdAt;
   public boolean waiting;
   public boolean finished;
   public boolean acknowledged;
   public boolean stopped;
   public final MeasurementType type;
   public boolean confirmed;
   public ActionButtonState buttonState;
   public long expiryNanos;
   public boolean dispatched;
   public LaunchedJob retryHandle;
   public LaunchedJob stopHandle;
   public LaunchedJob timeoutHandle;
   public LaunchedJob cleanupHandle;
   public boolean deferred;
   public boolean armed;
   public final sp8 ecgBuffer;
   public final ResourceHolder3 bpHelper;
   public final RemindMode mode;
   public boolean aborted;
   public boolean expired;
   public boolean ready;
   public boolean hasFailed;
   public Long deadline;
   public Integer errorCode;

   public WatchCommandRun(MeasurementType type, long startTime, String label, long duration, String tag, String source, long createdAt, RemindMode mode) {
      this.type = type;
      this.startTime = startTime;
      this.label = label;
      this.duration = duration;
      this.tag = tag;
      this.source = source;
      this.createdAt = createdAt;
      this.mode = mode;
      if (type == MeasurementType.ECG_MEASUREMENT) {
         this.ecgBuffer = new sp8(4);
      } else {
         this.ecgBuffer = null;
      }

      // Blood pressure, respiration, temperature, heart and blood oxygen get a helper. Every other
      // type, including inflated blood pressure and ECG, gets null. A non-null helper later makes
      // requiresInteraction true.
      if (!CollectionUtils.I((Iterable) iz.N(new MeasurementType[]{MeasurementType.BLOOD_PRESSURE_MEASUREMENT, MeasurementType.RESPIRATION_MEASUREMENT, MeasurementType.TEMPERATURE_MEASUREMENT}), type) && !CollectionUtils.I((Iterable) iz.N(new MeasurementType[]{MeasurementType.HEART_MEASUREMENT, MeasurementType.BLOOD_OXYGEN_MEASUREMENT}), type)) {
         this.bpHelper = null;
      } else {
         this.bpHelper = new ResourceHolder3(type);
      }

      // Adds 90,000,000,000, which is 90 seconds when counted in nanoseconds.
      this.expiryNanos = this.createdAt + 90000000000L;
   }

   public final boolean canFinish() {
      boolean result;
      // An armed run may finish only after it is both acknowledged and finished. For example,
      // armed and acknowledged but not finished gives false, while an unarmed ready run needs
      // neither flag.
      if (!this.stopped && this.ready && !this.aborted && (!this.armed || this.acknowledged && this.finished)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPendingResult() {
      boolean result;
      if (this.errorCode != null || this.waiting || this.deferred) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isValid() {
      boolean result;
      // Only FIND_WATCH in a mode other than BOUNDED_STOPPABLE is invalid, which in turn makes
      // isRunnable false.
      if (this.type != MeasurementType.FIND_WATCH || this.mode == RemindMode.BOUNDED_STOPPABLE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isRunnable() {
      boolean result;
      // An ECG run that is armed but not confirmed is not runnable, because ECG always requires
      // interaction.
      if (this.isValid() && this.armed && !this.acknowledged && !this.expired && !this.stopped && !this.aborted && (!this.requiresInteraction() || this.confirmed)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean requiresInteraction() {
      boolean result;
      if (this.type != MeasurementType.FIND_WATCH && this.type != MeasurementType.ECG_MEASUREMENT && this.type != MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT && this.bpHelper == null) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final WatchCommandObservationGate snapshot() {
      long expiry = this.expiryNanos;
      boolean expired = this.expired;
      boolean stopped = this.stopped;
      boolean started;
      // The gate reports started as soon as either armed or dispatched is set.
      if (!this.armed && !this.dispatched) {
         started = false;
      } else {
         started = true;
      }

      boolean failed = this.hasFailed;
      Long deadline = this.deadline;
      return new WatchCommandObservationGate(this.createdAt, expiry, expired, stopped, started, failed, deadline, this.ecgBuffer, this.bpHelper);
   }

   public final void cancelAll() {
      // Null handles are skipped, and cancelled handles stay in their fields.
      sj4 job = this.timeoutHandle;
      if (job != null) {
         job.a(null);
      }

      job = this.retryHandle;
      if (job != null) {
         job.a(null);
      }

      job = this.stopHandle;
      if (job != null) {
         job.a(null);
      }

      job = this.cleanupHandle;
      if (job != null) {
         job.a(null);
      }

   }

   @Override
   public final String toString() {
      // A fixed string keeps label, tag, source and the other fields out of logs and string
      // concatenation.
      return "WatchCommandRun[redacted]";
   }
}
