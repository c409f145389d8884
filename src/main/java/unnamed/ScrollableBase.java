/*
 * Abstract Compose fragment base that also implements the action callbacks and adds no members of
 * its own.
 */
package unnamed;

public abstract class ScrollableBase extends BaseComposeFragment implements ActionCallbacks {
}
