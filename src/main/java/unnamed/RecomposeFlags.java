package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the app's name RecomposeFlags. */
public class RecomposeFlags extends BitOps {
}
