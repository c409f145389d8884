package unnamed;

/** A layout node's property setter (NodeSetter) under one of the app's names. */
public interface KeyHashUpdater extends NodeSetter {
}
