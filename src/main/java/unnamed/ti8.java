package unnamed;

/** The size and padding modifiers (SizeModifiers) under the app's name ti8. */
public class ti8 extends SizeModifiers {
}
