/*
 * Forwards dispatched input to the holder's launcher; if that launcher is still null, the input is
 * dropped and only a warning is logged.
 */
package unnamed;

public final class Emitter extends EmitterBase {
   public final LauncherHolder launcher;

   public Emitter(LauncherHolder launcher) {
      this.launcher = launcher;
   }

   public final void dispatch(Object input) {
      ActivityResultLauncherImpl target = this.launcher.launcher;
      if (target != null) {
         target.launch2(input);
      } else {
         Exceptions.warn("Launcher has not been initialized");
      }
   }
}
