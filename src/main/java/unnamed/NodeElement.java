package unnamed;

/** A modifier element (ModifierNodeElement3) under another of the app's names. */
public abstract class NodeElement extends ModifierNodeElement3 {
}
