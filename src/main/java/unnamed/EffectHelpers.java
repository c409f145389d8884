package unnamed;

/** The runtime's effects (Effects) under the app's name EffectHelpers. */
public class EffectHelpers extends Effects {
}
