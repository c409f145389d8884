/*
 * Value holder pairing a required session handle with an optional processor and an optional
 * capture sequence processor, with equality, hashing and a text form built from all three.
 */
package unnamed;

public final class ConfiguredCameraSession {
  public final CameraSessionHandle session;
  public final SessionProcessor processor;
  public final SequenceProcessor captureSequenceProcessor;

  public ConfiguredCameraSession(CameraSessionHandle session, SessionProcessor processor, SequenceProcessor captureSequenceProcessor) {
    // Throws NullPointerException for a null session, which lets hashCode call session.hashCode
    // without a guard.
    session.getClass();
    this.session = session;
    this.processor = processor;
    this.captureSequenceProcessor = captureSequenceProcessor;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ConfiguredCameraSession) {
      ConfiguredCameraSession other = (ConfiguredCameraSession) obj;
      // The session is compared by value but both processors by reference, so distinct processor
      // objects that are equal by value still make the sessions unequal.
      return Objects2.nullSafeEquals(session, other.session)
          && processor == other.processor
          && captureSequenceProcessor == other.captureSequenceProcessor;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int result = session.hashCode();
    // A null processor hashes as 0; equal references give equal hashes, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (processor == null ? 0 : processor.hashCode());
    result = 31 * result + (captureSequenceProcessor == null ? 0 : captureSequenceProcessor.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "ConfiguredCameraCaptureSession(session="
        + session
        + ", processor="
        + processor
        + ", captureSequenceProcessor="
        + captureSequenceProcessor
        + ")";
  }
}
