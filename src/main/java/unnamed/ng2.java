/*
 * Declares ng2 as a final subclass of og2 that adds no members.
 */
package unnamed;

public final class ng2 extends og2 {
}
