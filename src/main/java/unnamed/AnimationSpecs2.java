package unnamed;

/** The size and padding modifiers (SizeModifiers) under the app's name AnimationSpecs2. */
public class AnimationSpecs2 extends SizeModifiers {
}
