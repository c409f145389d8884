/*
 * Abstract type that adds no members of its own to SupportBase.
 */
package unnamed;

public abstract class AbstractSupport extends SupportBase { }
