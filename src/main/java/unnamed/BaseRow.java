/*
 * Abstract base joining BaseComposeFragment with ActionCallbacks; adds no members.
 */
package unnamed;

public abstract class BaseRow extends BaseComposeFragment implements ActionCallbacks {
}
