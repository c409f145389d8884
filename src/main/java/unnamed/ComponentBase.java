/*
 * Abstract fragment base that also takes action callbacks and adds no members.
 */
package unnamed;

public abstract class ComponentBase extends BaseComposeFragment implements ActionCallbacks {
}
