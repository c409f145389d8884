package unnamed;

/** The size and padding modifiers (PaddingModifiers) under the app's name Padding2. */
public class Padding2 extends PaddingModifiers {
}
