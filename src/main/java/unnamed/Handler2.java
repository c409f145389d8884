/*
 * A one-argument function type that adds no members of its own.
 */
package unnamed;

public interface Handler2 extends SingleArgFunction {}
