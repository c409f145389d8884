/*
 * A marker interface that extends ActionDelegate2 and adds no members.
 */
package unnamed;

public interface ExtendedDataSource extends ActionDelegate2 {
}
