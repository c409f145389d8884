/*
 * Abstract class that adds nothing to SessionParser; subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class BaseHolder extends SessionParser {
}
