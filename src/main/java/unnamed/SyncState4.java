/*
 * A three-state status whose ordinals follow declaration order, from 0 to 2.
 */
package unnamed;

public enum SyncState4 {
	PENDING,
	APPLIED,
	BLOCKED
}
