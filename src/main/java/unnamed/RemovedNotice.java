/*
 * Wraps one list item and prints it as Removed[item].
 */
package unnamed;

public final class RemovedNotice {
  public final ListItem item;

  public RemovedNotice(ListItem item) {
    this.item = item;
  }

  @Override
  public final String toString() {
    return "Removed[" + this.item + "]";
  }
}
