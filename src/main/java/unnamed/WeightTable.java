/*
 * Fills a 2787 by 8 float table once, at class load, with one row for each entry of RequestBase.c,
 * built from the run lengths of that entry's bits.
 */
package unnamed;

public abstract class WeightTable
{
    public static final float[][] weights;
    
    static {
        weights = new float[2787][8];
        for (int i = 0; i < 2787; ++i) {
            // Eight runs of equal bits, read from the low end, each stored as its length / 17.
            int bits = RequestBase.c[i];
            int n = bits & 0x1;
            int j = 0;
            while (j < 8) {
                float n3 = 0.0f;
                int n4;
                while (true) {
                    n4 = bits & 0x1;
                    if (n4 != n) {
                        break;
                    }
                    n3 += 1.0f;
                    bits >>= 1;
                }
                // Runs fill the row backwards, so the lowest run lands in column 7. For example,
                // low bits 011 give a first run of 2, stored as 2/17.
                WeightTable.weights[i][7 - j] = n3 / 17.0f;
                ++j;
                n = n4;
            }
        }
    }
}
