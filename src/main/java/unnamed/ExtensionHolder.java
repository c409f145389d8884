/*
 * Abstract message base that also implements ExtensionAccessor; it declares no members of its own.
 */
package unnamed;

public abstract class ExtensionHolder extends GeneratedMessage2 implements ExtensionAccessor {
}
