/*
 * Holds two static defaults set at class load: an int reference starting at 0 and
 * Requirement.OPTIONAL.
 */
package unnamed;

public abstract class DefaultSettings {
  public static final RefCounter counter;
  public static final Requirement requirement;
  
  static {
    counter = ComposableHelpersKt.intRef(0);
    requirement = Requirement.OPTIONAL;
  }
}
