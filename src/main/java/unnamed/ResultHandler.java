/*
 * Marker type that adds no members to ActionDelegate2.
 */
package unnamed;

public interface ResultHandler extends ActionDelegate2 {
}
