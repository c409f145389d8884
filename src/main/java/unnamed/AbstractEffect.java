/*
 * Abstract base that adds no members of its own and only places its subclasses under the
 * KeyedEntry interface.
 */
package unnamed;

public abstract class AbstractEffect implements KeyedEntry {
}
