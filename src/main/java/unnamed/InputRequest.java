/*
 * Pairs an image with its frame info as a value object for equality, hashing and printing.
 */
package unnamed;

public final class InputRequest {
   public final ImageHolder image;
   public final ScopeProvider frameInfo;

   public InputRequest(ImageHolder image, ScopeProvider frameInfo) {
      this.image = image;
      this.frameInfo = frameInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InputRequest) {
            InputRequest request = (InputRequest) other;
            // The image is compared by identity and frameInfo with equals; hashCode combines the
            // two as image hash * 31 + frameInfo hash.
            if (this.image != request.image) {
               return false;
            }

            if (this.frameInfo.equals(request.frameInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.image.hashCode() * 31 + this.frameInfo.hashCode();
   }

   @Override
   public final String toString() {
      return "InputRequest(image=" + this.image + ", frameInfo=" + this.frameInfo + ")";
   }
}
