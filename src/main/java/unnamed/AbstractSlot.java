/*
 * Abstract base type that adds no members to ClosableHolder; subclasses inherit everything from
 * it.
 */
package unnamed;

public abstract class AbstractSlot extends ClosableHolder {
}
