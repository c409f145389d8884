/*
 * Places children along one axis by writing each child's start offset into outPositions, end to
 * end in sizes order. outPositions must hold at least sizes.length entries. Mode 0 packs the
 * children against the far end of totalSize, and every other mode packs them from zero. toString
 * reports which of the two applies.
 */
package unnamed;

public final class ArrangementPlacer implements ArrangementStrategy {
    public final int mode;

    public ArrangementPlacer(int mode) {
        this.mode = mode;
    }

    @Override
    public void arrange(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.mode) {
            case 0: {
                int occupied = 0;
                for (int i = 0; i < sizes.length; i++) {
                    occupied += sizes[i];
                }
                // Mode 0 starts at the leftover space. For example, totalSize 100 with sizes [20,
                // 30] gives occupied 50 and offsets [50, 70], where the default branch would give
                // [0, 20].
                int position = totalSize - occupied;
                int index = 0;
                for (int j = 0; j < sizes.length; j++) {
                    int size = sizes[j];
                    outPositions[index] = position;
                    position += size;
                    index++;
                }
                return;
            }
            default: {
                int position = 0;
                int index = 0;
                for (int j = 0; j < sizes.length; j++) {
                    int size = sizes[j];
                    outPositions[index] = position;
                    position += size;
                    index++;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return switch (this.mode) {
            case 0 -> "Arrangement#Bottom";
            default -> "Arrangement#Top";
        };
    }
}
