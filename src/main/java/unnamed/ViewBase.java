/*
 * A final subclass of ViewPropertyDelegate that adds no members.
 */
package unnamed;

public final class ViewBase extends ViewPropertyDelegate {
}
