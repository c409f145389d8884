/*
 * Abstract subtype of ActionHandler5 that adds no members of its own.
 */
package unnamed;

public abstract class ContentModelBase extends ActionHandler5 {
}
