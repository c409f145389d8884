/*
 * Abstract subclass of HostNames that adds no members of its own.
 */
package unnamed;

public abstract class HostNamesBase extends HostNames {}
