package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the app's name vcc. */
public class vcc extends BitOps {
}
