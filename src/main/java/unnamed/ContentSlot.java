/*
 * Declares a ContentBuilder subtype that adds no members of its own.
 */
package unnamed;

public interface ContentSlot extends ContentBuilder {

}
