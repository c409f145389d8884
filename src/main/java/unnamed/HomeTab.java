/*
 * Three home tabs, declared in order: search, messages, more.
 */
package unnamed;

public enum HomeTab {
	SEARCH,
	MESSAGES,
	MORE;

	HomeTab() {
	}
}
