package unnamed;

/** The node updater (ComposeNodeSetter) under the holder name Updaters. */
public class Updaters extends Updater {
}
