/*
 * Enumerates four action icons, each declared with three integer constants.
 */
package unnamed;

public enum ActionIcon {
    SEARCH(146, 160, 384),
    ARROW(707, 152, 416),
    LEAF(156, 742, 368),
    ADD(706, 717, 416);

    ActionIcon(int first, int second, int third) {
    }
}
