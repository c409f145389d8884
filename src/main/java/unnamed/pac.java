package unnamed;

/** The size and padding modifiers (PaddingModifiers) under the app's name pac. */
public class pac extends PaddingModifiers {
}
