package unnamed;

/** Scrolling (ScrollModifiers) under the app's name ModifierBuilder. */
public class ModifierBuilder extends ScrollModifiers {
}
