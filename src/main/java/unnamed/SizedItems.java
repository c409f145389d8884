/*
 * Single-method contract for anything that can report its item count through getSize.
 */
package unnamed;

public interface SizedItems {
	public abstract int getSize();
}
