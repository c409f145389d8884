/*
 * Two-constant enum naming a Start side and an End side.
 */
package unnamed;

public enum AnchorSide {
    Start,
    End;

    private AnchorSide() {
    }
}
