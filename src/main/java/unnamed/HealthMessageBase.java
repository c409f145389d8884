/*
 * Abstract base combining BaseComposeFragment with ActionCallbacks; it adds no members.
 */
package unnamed;

public abstract class HealthMessageBase extends BaseComposeFragment implements ActionCallbacks {
}
