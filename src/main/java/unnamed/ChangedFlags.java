package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the app's name ChangedFlags. */
public class ChangedFlags extends BitOps {
}
