/*
 * Subtype of ActionDelegate2 that declares no members of its own.
 */
package unnamed;

public interface ObserverBinding extends ActionDelegate2 {
}
