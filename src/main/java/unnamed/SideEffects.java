package unnamed;

/** The runtime's effects (Effects) under the app's name SideEffects. */
public class SideEffects extends Effects {
}
