/*
 * A marker interface that adds no members to ResultBase, only a distinct type.
 */
package unnamed;

public interface ResultCallback3 extends ResultBase {
}
