package unnamed;

/** The size and padding modifiers (PaddingModifiers) under the app's name Paddings. */
public class Paddings extends PaddingModifiers {
}
