/*
 * Empty marker interface; implementing it adds no methods, only a type tag.
 */
package unnamed;

public interface BaseMarker {
}
