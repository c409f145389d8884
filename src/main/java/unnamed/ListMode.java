/*
 * Two list modes, FILTER and EDIT; ordinals follow declaration order.
 */
package unnamed;

public enum ListMode {

    FILTER,
    EDIT,
    ;

    ListMode() {

    }

}
