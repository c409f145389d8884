/*
 * An immutable row and column pair, compared by identity.
 */
package unnamed;

public final class GridPosition {
    public final int row;
    public final int column;

    public GridPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
