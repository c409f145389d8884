/*
 * Holds one queued operation on a record together with its apply progress. The constructor checks
 * its arguments, builds a JSON payload whose shape depends on whether the action is ERASE, and
 * stores the payload's encoded byte length and a SHA-256 digest of it. requiresAction decides from
 * phase and erasure receipt whether more work remains, toJsonObject serializes the whole record
 * under a size cap, and snapshot copies selected fields out. phase, failureCode, control, erasure
 * and flagged can change later; the rest are fixed at construction.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class OperationRecord2 {
   public final long scopeEpoch;
   public final String recordId;
   public final ActionType2 action;
   public final long expectedRevision;
   public final String operationId;
   public final String zoneId;
   public final long ordinal;
   public ApplyState phase;
   public Integer failureCode;
   public ControlInfo control;
   public WatchErasureReceipt erasure;
   public boolean flagged;
   public final JsonObject2 payload;
   public final int bodyBytes;
   public final String bodyDigest;

   public OperationRecord2(long scopeEpoch, String recordId, ActionType2 action, long expectedRevision, String operationId, String zoneId, long ordinal, ApplyState phase, Integer failureCode, boolean flagged, int defaultsMask) {
      try {
         // Bits of defaultsMask select default values for the optional arguments.
         ApplyState initialPhase;
         // 0x80 forces PENDING, 0x100 a null failureCode and 0x800 flagged false; e.g. a mask of
         // 0x980 ignores all three passed values.
         if ((defaultsMask & 0x80) != 0) {
            initialPhase = ApplyState.PENDING;
         } else {
            initialPhase = phase;
         }

         Integer initialFailureCode = (defaultsMask & 0x100) != 0 ? null : failureCode;
         boolean initialFlagged = (defaultsMask & 0x800) != 0 ? false : flagged;
         this.scopeEpoch = scopeEpoch;
         this.recordId = recordId;
         this.action = action;
         this.expectedRevision = expectedRevision;
         this.operationId = operationId;
         this.zoneId = zoneId;
         this.ordinal = ordinal;
         this.phase = initialPhase;
         this.failureCode = initialFailureCode;
         this.control = null;
         this.erasure = null;
         this.flagged = initialFlagged;
         // A zero or negative scopeEpoch is rejected through Failures.throwIllegalArgument.
         if (scopeEpoch <= 0L) {
            Failures.throwIllegalArgument("Failed requirement.");
            throw null;
         }

         Checks.validate(recordId);
         Checks.validate(operationId);
         JsonObject2 body;
         // ERASE requires a zone id and takes its payload from buildErasePayload; other actions
         // need a positive expectedRevision and carry operationId, expectedRevision and the action
         // name.
         if (action == ActionType2.ERASE) {
            if (zoneId == null) {
               Failures.throwIllegalArgument("Required value was null.");
               throw null;
            }

            body = IconButtonLayout.buildErasePayload(operationId, expectedRevision, recordId, zoneId);
         } else {
            Checks.validate(operationId);
            if (expectedRevision <= 0L || action == ActionType2.ERASE) {
               Failures.throwIllegalArgument("Failed requirement.");
               throw null;
            }

            body = SleepParser.jsonObjectOf(new Pair2[]{new Pair2("operationId", operationId), new Pair2("expectedRevision", expectedRevision), new Pair2("action", action.name())});
         }

         this.payload = body;
         Charset charset = AppCharsets.DEFAULT;
         // bodyBytes and bodyDigest are both computed once from the payload's string form in
         // AppCharsets.DEFAULT.
         byte[] bytes = this.payload.toString().getBytes(charset);
         this.bodyBytes = bytes.length;
         this.bodyDigest = ArrayOps.joinToString(TextUtils4.digestString(this.payload.toString(), charset, MessageDigest.getInstance("SHA-256")), new DispatchLambda3(7));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * An ERASE that is APPLIED still needs action until an attached receipt reports isVerified; any
    * other non-PENDING phase needs none.
    */
   public final boolean requiresAction() {
      ApplyState phase = this.phase;
      if (phase == ApplyState.PENDING) {
         return true;
      } else {
         if (this.action == ActionType2.ERASE && phase == ApplyState.APPLIED) {
            WatchErasureReceipt receipt = this.erasure;
            if (receipt == null || !receipt.isVerified()) {
               return true;
            }
         }

         return false;
      }
   }

   public final JsonObject2 toJsonObject() {
      try {
         // control and erasure become nested objects only when set, so otherwise their keys are
         // absent rather than null.
         JsonObject2 json = SleepParser.jsonObjectOf(new Pair2[]{new Pair2("scopeEpoch", this.scopeEpoch), new Pair2("recordId", this.recordId), new Pair2("action", this.action.name()), new Pair2("expectedRevision", this.expectedRevision), new Pair2("operationId", this.operationId), new Pair2("zoneId", this.zoneId), new Pair2("ordinal", this.ordinal), new Pair2("phase", this.phase.name()), new Pair2("failureCode", this.failureCode), new Pair2("bodyBytes", this.bodyBytes), new Pair2("bodyDigest", this.bodyDigest)});
         ControlInfo c = this.control;
         if (c != null) {
            json.put(SleepParser.jsonObjectOf(new Pair2[]{new Pair2("id", c.id), new Pair2("revision", c.revision), new Pair2("state", c.state)}), "control");
         }

         WatchErasureReceipt receipt = this.erasure;
         if (receipt != null) {
            json.put(ErasureReceipts.toJsonObject(receipt), "erasure");
         }

         byte[] bytes = json.toString().getBytes(AppCharsets.DEFAULT);
         // The encoded record may be at most 524288 bytes (512 KiB); anything larger raises
         // SessionSaveException instead of returning.
         if ((long)bytes.length > 524288L) {
            throw new SessionSaveException();
         } else {
            return json;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Leaves out payload, bodyBytes, bodyDigest, failureCode, flagged and scopeEpoch; the caller
    * supplies the scope.
    */
   public final OperationSnapshot snapshot(AccountScope scope) {
      return new OperationSnapshot(scope, this.recordId, this.operationId, this.action, this.expectedRevision, this.phase, this.control, this.erasure, this.ordinal);
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
