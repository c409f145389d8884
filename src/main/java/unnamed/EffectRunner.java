package unnamed;

/** The runtime's effects (Effects) under the app's name EffectRunner. */
public class EffectRunner extends Effects {
}
