/*
 * Extends LayoutResult2 with one accessor returning a value as Object.
 */
package unnamed;

public interface ValueHolder extends LayoutResult2 {
   Object getValue();
}
