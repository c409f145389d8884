/*
 * Marks readable records as a kind of KPropertyReflection, adding no members.
 */
package unnamed;

public interface ReadableRecord extends KPropertyReflection {}
