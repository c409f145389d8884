/*
 * Holds one shared a46 instance, created with 0 when the class loads.
 */
package unnamed;

public abstract class Defaults7 {
  public static final a46 EMPTY = new a46(0);
}
