/*
 * Offers one shared DefaultCore built with 0, plus fresh instances.
 */
package unnamed;

public abstract class SharedDefaults2 {
  public static final DefaultCore defaultInstance = new DefaultCore(0);

  public static final DefaultCore newInstance() {
    return new DefaultCore();
  }
}
