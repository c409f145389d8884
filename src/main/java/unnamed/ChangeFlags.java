package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the app's name ChangeFlags. */
public class ChangeFlags extends BitOps {
}
