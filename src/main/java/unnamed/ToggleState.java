/*
 * Four toggle states, plus a lookup helper created once at class load.
 */
package unnamed;

public enum ToggleState {
   UNSPECIFIED,
   OFF,
   ON,
   PREVIEW;

   public static final CaptureSessionHelper lookup = new CaptureSessionHelper(4);
}
