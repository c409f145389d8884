/*
 * Camera UI state for an error, holding the last CameraError, which may be null, and comparing by
 * that value.
 */
package unnamed;

public final class ErrorState implements CameraUiState {

   public final CameraError lastCameraError;

   public ErrorState(CameraError lastCameraError) {
      this.lastCameraError = lastCameraError;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else {
         ErrorState state = (ErrorState) other;
         // A null-aware comparison, so two states that both hold null are equal.
         if (!Objects2.nullSafeEquals(this.lastCameraError, state.lastCameraError)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      CameraError error = this.lastCameraError;
      // A null error hashes to 0.
      if (error == null) {
         return 0;
      }

      // Only the error code goes into the hash, so errors with the same code share a bucket even
      // if they are not equal.
      return Integer.hashCode(error.code);
   }

   @Override
   public final String toString() {
      return "Error(lastCameraError=" + this.lastCameraError + ")";
   }
}
