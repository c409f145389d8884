package unnamed;

/** A modifier element's node (ModifierNode) under another of the app's names. */
public abstract class ModifierNodeBase extends ModifierNode {
}
