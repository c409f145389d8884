/*
 * Describes a failed capture request as a CaptureResultInfo that pairs request metadata with a
 * frame number. isImageCaptured always returns false, getReason always returns 0 and getPayload
 * returns null for any class. Only the two fields can tell two instances apart, and equals,
 * hashCode and toString use exactly those.
 */
package unnamed;

public final class ExtensionRequestFailure implements CaptureResultInfo {
   public final CaptureRequest3 requestMetadata;
   public final long frameNumber;

   public ExtensionRequestFailure(CaptureRequest3 requestMetadata, long frameNumber) {
      this.requestMetadata = requestMetadata;
      this.frameNumber = frameNumber;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         matched: {
            if (other instanceof ExtensionRequestFailure) {
               ExtensionRequestFailure failure = (ExtensionRequestFailure)other;
               if (Equality.areEqual(this.requestMetadata, failure.requestMetadata) && this.frameNumber == failure.frameNumber) {
                  same = true;
                  break matched;
               }
            }

            same = false;
         }
      }

      return same;
   }

   @Override
   public int hashCode() {
      // The metadata hash times 31 is mixed with the fixed false captured flag and then with the
      // frame number, each at multiplier 31. The leading Integer.hashCode(0) adds 0 for the fixed
      // reason.
      return Integer.hashCode(0) + HashUtil.mixLong(HashUtils.mixBoolean(this.requestMetadata.hashCode() * 31, 31, false), 31, this.frameNumber);
   }

   @Override
   public Object getPayload(ClassReference cls) {
      return null;
   }

   @Override
   public String toString() {
      // The text mirrors the fixed accessor values, and the frame number is formatted through
      // FrameId.toString rather than printed as a raw long.
      return "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata + ", wasImageCaptured=false, frameNumber=" + FrameId.toString(this.frameNumber) + ", reason=0)";
   }

   @Override
   public boolean isImageCaptured() {
      return false;
   }

   @Override
   public int getReason() {
      return 0;
   }
}
