/*
 * Adjusts and tests histogram bin counts. Two helpers nudge the bin with the smallest or largest
 * deviation down or up by one. isFinderRatio accepts counts whose first two bins make up a set
 * share of the first four, and whose largest bin is under ten times the smallest. The fields are
 * arrays; the two sum arrays each hold half the histogram length, 4.
 */
package unnamed;

public abstract class FinderRatioTracker extends RssUtils {
    public final int[] patternCounts = new int[4];
    public final int[] histogram = new int[8];
    public final float[] centers = new float[4];
    public final float[] deviations = new float[4];
    public final int[] leftSums = new int[histogram.length / 2];
    public final int[] rightSums = new int[histogram.length / 2];

    /**
     * Ties keep the lowest index; deviations must have at least histogram.length entries.
     */
    public static void decrementMinBin(int[] histogram, float[] deviations) {
        float min = deviations[0];
        int i = 0;
        for (int j = 1; j < histogram.length; j++) {
            if (deviations[j] < min) {
                min = deviations[j];
                i = j;
            }
        }
        histogram[i]--;
    }

    public static void incrementMaxBin(int[] histogram, float[] deviations) {
        float max = deviations[0];
        int i = 0;
        for (int j = 1; j < histogram.length; j++) {
            if (deviations[j] > max) {
                max = deviations[j];
                i = j;
            }
        }
        histogram[i]++;
    }

    /**
     * Example {4,4,1,1}: the share 8/10 = 0.8 lies in range and 4 < 1·10, so the result is true.
     * An all-zero first four bins gives NaN and false; a zero bin makes max < 0 fail for
     * non-negative counts.
     */
    public static boolean isFinderRatio(int[] histogram) {
        int count = histogram[0] + histogram[1];
        float f = (float) count / (count + histogram[2] + histogram[3]);
        if (!(f >= 0.7916667f && f <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int value : histogram) {
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }
        return max < min * 10;
    }
}
