/*
 * Looks for the center of a square pattern in a BitMatrix, starting from three horizontal run
 * lengths found on one row. centerCandidate checks the same three runs vertically through the
 * horizontal center, using stateCounts as scratch. On success it compares the point with those
 * kept in possibleCenters: a close match is averaged and returned, and otherwise the point is
 * stored and null is returned. A center is therefore reported only after it has been seen twice,
 * and isModuleSizeMatch supplies the per-run size test.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternCandidate {

    public final BitMatrix image;
    public final ArrayList possibleCenters;
    public final int originX;
    public final int originY;
    public final int patternWidth;
    public final int patternHeight;
    public final float moduleSize;
    public final int[] stateCounts;

    public PatternCandidate(BitMatrix image, int originX, int originY, int patternWidth, int patternHeight, float moduleSize) {
        this.image = image;
        possibleCenters = new ArrayList<>(5);
        this.originX = originX;
        this.originY = originY;
        this.patternWidth = patternWidth;
        this.patternHeight = patternHeight;
        this.moduleSize = moduleSize;
        stateCounts = new int[3];
    }

    /**
     * Each of the three counts must differ from moduleSize by strictly less than half of it: with
     * moduleSize 4 the tolerance is 2, so counts {3, 4, 5} pass while a 2 or a 6 fails.
     */
    public final boolean isModuleSizeMatch(int[] counts) {
        float moduleSize = this.moduleSize;
        float tolerance = moduleSize / 2.0F;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - counts[i]) >= tolerance) {
                return false;
            }
        }
        return true;
    }

    public final FinderResult centerCandidate(int startY, int x, int[] counts) {
        int index = 0;
        int s0 = counts[0];
        int s1 = counts[1];
        int s2 = counts[2];
        int total = s0 + s1 + s2;
        // centerX is the middle of the second run, treating x as the position just after the third
        // run: x 20 with counts {4, 4, 4} gives 20 - 4 - 2 = 14.
        float centerX = x - s2 - s1 / 2.0F;
        int centerXInt = (int) centerX;
        // No vertical run may exceed twice the middle horizontal run. Each loop tests the count
        // before incrementing it, so a run can reach maxVariance + 1 and then fail the later
        // check.
        int maxVariance = s1 * 2;
        BitMatrix matrix = this.image;
        int height = matrix.b;
        int[] state = this.stateCounts;
        state[0] = 0;
        state[1] = 0;
        state[2] = 0;
        // Walk upwards through the center run and the run above it.
        int y;
        for (y = startY; y >= 0 && matrix.b(centerXInt, y); y--) {
            int count = state[1];
            if (count > maxVariance) {
                break;
            }
            count++;
            state[1] = count;
        }
        float centerY = Float.NaN;
        // Stopping because y fell below 0, or because the upward count ran past maxVariance,
        // abandons the vertical check and leaves centerY as NaN.
        if (y >= 0 && state[1] <= maxVariance) {
            for (; y >= 0 && !matrix.b(centerXInt, y); y--) {
                int count = state[0];
                if (count > maxVariance) {
                    break;
                }
                count++;
                state[0] = count;
            }
            if (state[0] <= maxVariance) {
                // Walk downwards through the rest of the center run and the run below it.
                int yEnd;
                for (yEnd = startY + 1; yEnd < height && matrix.b(centerXInt, yEnd); yEnd++) {
                    int count = state[1];
                    if (count > maxVariance) {
                        break;
                    }
                    count++;
                    state[1] = count;
                }
                // Reaching the bottom row while still counting the second run, or exceeding
                // maxVariance there, abandons the check in the same way.
                if (yEnd != height && state[1] <= maxVariance) {
                    for (; yEnd < height && !matrix.b(centerXInt, yEnd); yEnd++) {
                        int count = state[2];
                        if (count > maxVariance) {
                            break;
                        }
                        count++;
                        state[2] = count;
                    }
                    int count = state[2];
                    // The vertical total must be within 40 percent of the horizontal one, since 5
                    // times the difference has to stay below 2 times total: for total 12, vertical
                    // totals from 8 to 16 pass.
                    if (count <= maxVariance && Math.abs(state[0] + state[1] + count - total) * 5 < total * 2 && isModuleSizeMatch(state)) {
                        // centerY is measured back from yEnd to the middle of the second vertical
                        // run, the same way centerX is found horizontally.
                        centerY = yEnd - state[2] - state[1] / 2.0F;
                    }
                }
            }
        }
        if (!Float.isNaN(centerY)) {
            // The module estimate is the mean of the three horizontal counts, so {4, 4, 4} gives
            // 4.
            float estimatedModule = (counts[0] + counts[1] + counts[2]) / 3.0F;
            ArrayList list = this.possibleCenters;
            int size = list.size();
            while (index < size) {
                Object o = list.get(index);
                index++;
                FinderResult candidate = (FinderResult) o;
                float candidateModule = candidate.moduleSize;
                float candidateX = candidate.x;
                float candidateY = candidate.y;
                // A stored point counts as the same center when both coordinates lie within one
                // estimated module and the sizes differ by at most 1 or by at most the stored
                // size. For a stored (14, 30, 4) and a new (15, 31) with estimate 4, the result is
                // (14.5, 30.5, 4).
                if (Math.abs(centerY - candidateY) <= estimatedModule && Math.abs(centerX - candidateX) <= estimatedModule) {
                    float diff = Math.abs(estimatedModule - candidateModule);
                    if (!(diff <= 1.0F) && !(diff <= candidateModule)) {
                        continue;
                    }
                    float avgX = (candidateX + centerX) / 2.0F;
                    float avgY = (candidateY + centerY) / 2.0F;
                    float avgModule = (candidate.moduleSize + estimatedModule) / 2.0F;
                    return new FinderResult(avgX, avgY, avgModule);
                }
            }
            // Unmatched points are kept for later calls, which is why a first sighting returns
            // null.
            list.add(new FinderResult(centerX, centerY, estimatedModule));
        }
        return null;
    }
}
