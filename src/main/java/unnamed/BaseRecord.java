/*
 * Abstract base that adds no members of its own to HostNames.
 */
package unnamed;

public abstract class BaseRecord extends HostNames {}
