/*
 * Lists ways a run can stop. The first two are not recoverable and map to a StopReason3 code,
 * while the other four are recoverable and have no code.
 */
package unnamed;

public enum StopReason2 {
  USER(false, StopReason3.USER_STOP),
  TIME_LIMIT(false, StopReason3.MAX_DURATION),
  CONSENT_WITHDRAWN(true, null),
  AUDIO_READ_FAILED(true, null),
  SERVICE_DESTROYED(true, null),
  PROCESS_KILLED(true, null);
  public final boolean recoverable;
  public final StopReason3 stopCode;

  StopReason2(boolean recoverable, StopReason3 stopCode) {
    this.recoverable = recoverable;
    this.stopCode = stopCode;
  }
}
