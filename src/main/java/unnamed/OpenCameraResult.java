/*
 * Value holder pairing an optional camera state with an optional error code, with equality,
 * hashing and string form over both fields.
 */
package unnamed;

/**
 * 开启相机输出结果
 */
public final class OpenCameraResult {
   /**
    * 相机状态
    */
   public final CameraStateValue cameraState;

   /**
    * 相机错误码
    */
   public final ErrorCodeValue errorCode;

   // bit 0 and bit 1 of the mask leave cameraState and errorCode at their null default
   public OpenCameraResult(CameraStateValue cameraState, ErrorCodeValue errorCode, int defaultsMask) {
      // Example: a mask of 3 drops both arguments and leaves both fields null, while a mask of 0
      // keeps both arguments.
      CameraStateValue state = (defaultsMask & 1) != 0 ? null : cameraState;
      ErrorCodeValue error = (defaultsMask & 2) != 0 ? null : errorCode;
      this.cameraState = state;
      this.errorCode = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof OpenCameraResult)) {
         return false;
      }

      OpenCameraResult result = (OpenCameraResult)other;
      if (!Objects2.nullSafeEquals(this.cameraState, result.cameraState)) {
         return false;
      }

      if (!Objects2.nullSafeEquals(this.errorCode, result.errorCode)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      CameraStateValue cameraState = this.cameraState;
      // The state hash is multiplied by 31 and the error part is added, with 0 for a null field.
      // The error part hashes only its int code, not the whole object.
      int hash = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
      ErrorCodeValue errorCode = this.errorCode;
      return hash + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
   }

   @Override
   public final String toString() {
      return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ")";
   }
}
