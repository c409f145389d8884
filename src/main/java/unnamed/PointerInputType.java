/*
 * Three pointer input kinds: none, touch or mouse.
 */
package unnamed;

public enum PointerInputType {
    None,
    Touch,
    Mouse;

    PointerInputType() {}
}
