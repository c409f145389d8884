package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the app's name Composables. */
public class Composables extends BitOps {
}
