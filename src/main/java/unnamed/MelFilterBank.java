/*
 * Builds fixed spectral tables once in the static initializer and offers a correlation helper. It
 * creates Hann windows of 400 and 300 points, 257 evenly spaced frequency bins, and the bin index
 * span of each of seven bands. It also creates 24 triangular mel-scale filters with the span of
 * bins each one covers. A second grid of 151 values from 0 to 5 is split into four groups of
 * indices. Every table is static and final, so each caller shares the same arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.IntProgressionIterator;

public final class MelFilterBank {
    public static final int[] sampleSizes = {5, 10, 20, 30, 40, 50};
    public static final int[][] sampleSizeRanges = {new int[]{0, 240}, new int[]{360, 600}, new int[]{120, 600}};
    public static final Pair2[] bandRanges;
    public static final double[] hannWindow;
    public static final double windowEnergy;
    public static final double[] frequencyBins;
    public static final ArrayList bandList;
    public static final double[][] filterbank;
    public static final df4[] filterbankRanges;
    public static final double[] hannWindow300;
    public static final MultiTypeHolder cache;
    public static final double[] frequencies;
    public static final ArrayList validFrequencies;
    public static final ArrayList frequencyGroups;
    public static final DownloadSource lookup;

    /**
     * Computes the Pearson correlation: both arrays are centred on their own mean and the dot
     * product of the centred arrays is divided by the square root of the product of their self dot
     * products.
     */
    public static double correlation(double[] dArr, double[] dArr2) {
        // The length check is on the first array only. Fewer than two samples carry no variance,
        // so the result is 0.
        if (dArr.length < 2) {
            return 0.0d;
        }
        double dMin = HealthDataMapper.mean(dArr);
        double dDoubleValue = HealthDataMapper.mean(dArr2);
        int length = dArr.length;
        double[] dArr3 = new double[length];
        for (int i = 0; i < length; i++) {
            dArr3[i] = dArr[i] - dMin;
        }
        int length2 = dArr2.length;
        double[] dArr4 = new double[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            dArr4[i2] = dArr2[i2] - dDoubleValue;
        }
        // The 1e-12 floor keeps a constant input from dividing by zero, so it yields 0, not NaN.
        // The clamp absorbs rounding just beyond ±1.
        return MathUtils.clamp(HealthDataMapper.dotProduct(dArr3, dArr4) / Math.sqrt(Math.max(HealthDataMapper.dotProduct(dArr4, dArr4) * HealthDataMapper.dotProduct(dArr3, dArr3), 1.0E-12d)), -1.0d, 1.0d);
    }

    static {
        Pair2[] pairArr = {new Pair2(0, 80), new Pair2(80, 250), new Pair2(250, 500), new Pair2(500, 1000), new Pair2(1000, 2000), new Pair2(2000, 4000), new Pair2(4000, 8000)};
        bandRanges = pairArr;
        double[] dArr = new double[400];
        for (int i = 0; i < 400; i++) {
            // Periodic Hann window, 0.5 − 0.5·cos(2πi/400). It is 0 at i = 0 and peaks at 1 at i =
            // 200.
            dArr[i] = 0.5d - (Math.cos((((double) i) * 6.283185307179586d) / 400.0d) * 0.5d);
        }
        hannWindow = dArr;
        double[] dArr2 = new double[400];
        for (int i2 = 0; i2 < 400; i2++) {
            double d = hannWindow[i2];
            dArr2[i2] = d * d;
        }
        // Sum of the squared window. For a periodic Hann of length 400 this works out to 3·400/8 =
        // 150.
        windowEnergy = 0.0d + HealthDataMapper.sum(dArr2, 0, dArr2.length);
        double[] dArr3 = new double[257];
        for (int i3 = 0; i3 < 257; i3++) {
            // Bin i sits at i·31.25, so the 257 bins run from 0 to 8000 in even steps.
            dArr3[i3] = ((double) i3) * 31.25d;
        }
        frequencyBins = dArr3;
        final ArrayList arrayList = new ArrayList(pairArr.length);
        for (final Pair2 pair2 : pairArr) {
            int iIntValue = ((Number) pair2.first).intValue();
            int iIntValue2 = ((Number) pair2.second).intValue();
            IntProgression indices = ArrayUtils.indicesOf(frequencyBins);
            ArrayList destination = new ArrayList();
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                Object obj = it.next();
                double d2 = frequencyBins[((Number) obj).intValue()];
                // Each band keeps the bins in [low, high), except that the top band also includes
                // 8000. For example, (80, 250) keeps 93.75 to 218.75, indices 3 to 7, and (4000,
                // 8000) keeps indices 128 to 256. Only the first and last index are stored.
                if (d2 >= iIntValue && (iIntValue2 == 8000 ? d2 <= iIntValue2 : d2 < iIntValue2)) {
                    destination.add(obj);
                }
            }
            arrayList.add(new df4(((Number) CollectionUtils.first(destination)).intValue(), ((Number) CollectionUtils.last(destination)).intValue(), 1));
        }
        bandList = arrayList;
        // The end points are on the mel scale, 2595·log10(1 + f/700). The inverse conversion below
        // maps them back to 50 and 7600, and 26 equally spaced mel points between them give the
        // edges for 24 filters.
        double dLog10 = Math.log10(1.0714285714285714d) * 2595.0d;
        double dLog102 = Math.log10(11.857142857142858d) * 2595.0d;
        double d3 = (dLog102 - dLog10) / ((double) 25);
        double[] dArr4 = new double[26];
        for (int i4 = 0; i4 < 26; i4++) {
            dArr4[i4] = (((double) i4) * d3) + dLog10;
        }
        // Pins the last point to the exact end value so that the accumulated step rounding cannot
        // move the top edge.
        dArr4[25] = dLog102;
        double[] dArr5 = new double[26];
        for (int i5 = 0; i5 < 26; i5++) {
            dArr5[i5] = (Math.pow(10.0d, dArr4[i5] / 2595.0d) - 1.0d) * 700.0d;
        }
        double[][] dArr6 = new double[24][];
        for (int i6 = 0; i6 < 24; i6++) {
            double[] dArr7 = new double[257];
            for (int i7 = 0; i7 < 257; i7++) {
                double d4 = frequencyBins[i7];
                double d5 = dArr5[i6];
                double d6 = dArr5[i6 + 1];
                double d7 = dArr5[i6 + 2];
                // Filter i rises linearly from edge i to a weight of 1 at edge i+1 and falls back
                // to 0 at edge i+2. The max with 0 clears bins outside that span.
                dArr7[i7] = Math.max(0.0d, Math.min((d4 - d5) / (d6 - d5), (d7 - d4) / (d7 - d6)));
            }
            dArr6[i6] = dArr7;
        }
        // every triangular filter must cover at least one frequency bin
        for (int i8 = 0; i8 < 24; i8++) {
            double[] dArr10 = dArr6[i8];
            if (!(HealthDataMapper.sum(dArr10, 0, dArr10.length) > 0.0d)) {
                StateChecks.fail("Check failed.");
            }
        }
        filterbank = dArr6;
        df4[] rangeArr = new df4[24];
        for (int i9 = 0; i9 < 24; i9++) {
            IntProgression indices2 = ArrayUtils.indicesOf(filterbank[i9]);
            ArrayList destination2 = new ArrayList();
            Iterator it2 = indices2.iterator();
            while (((IntProgressionIterator) it2).hasNext()) {
                Object obj2 = it2.next();
                // Keeps only bins with nonzero weight, so each stored range is the first to last
                // bin that filter actually touches. The earlier check ensures this list is not
                // empty.
                if (filterbank[i9][((Number) obj2).intValue()] != 0.0d) {
                    destination2.add(obj2);
                }
            }
            rangeArr[i9] = new df4(((Number) CollectionUtils.first(destination2)).intValue(), ((Number) CollectionUtils.last(destination2)).intValue(), 1);
        }
        filterbankRanges = rangeArr;
        double[] dArr8 = new double[300];
        for (int i10 = 0; i10 < 300; i10++) {
            // The same periodic Hann formula, with a length of 300.
            dArr8[i10] = 0.5d - (Math.cos((((double) i10) * 6.283185307179586d) / 300.0d) * 0.5d);
        }
        hannWindow300 = dArr8;
        cache = new MultiTypeHolder(24);
        double[] dArr9 = new double[151];
        for (int i11 = 0; i11 < 151; i11++) {
            // 151 values i/30, running from 0 to 5.
            dArr9[i11] = ((double) i11) * 0.03333333333333333d;
        }
        frequencies = dArr9;
        IntProgression indices3 = ArrayUtils.indicesOf(frequencies);
        ArrayList destination3 = new ArrayList();
        Iterator it3 = indices3.iterator();
        while (((IntProgressionIterator) it3).hasNext()) {
            Object obj3 = it3.next();
            double d8 = frequencies[((Number) obj3).intValue()];
            // Keeps the indices whose value lies in [0.1, 4.5], both ends inclusive.
            if (d8 >= 0.1d && d8 <= 4.5d) {
                destination3.add(obj3);
            }
        }
        validFrequencies = destination3;
        Iterable iterableListOf = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2(Double.valueOf(0.1d), Double.valueOf(0.5d)), new Pair2(Double.valueOf(0.5d), Double.valueOf(1.0d)), new Pair2(Double.valueOf(1.0d), Double.valueOf(2.0d)), new Pair2(Double.valueOf(2.0d), Double.valueOf(4.5d))});
        final ArrayList arrayList2 = new ArrayList(MembershipOrderUiKt.sizeHint(iterableListOf));
        Iterator it4 = iterableListOf.iterator();
        while (it4.hasNext()) {
            Pair2 pair22 = (Pair2) it4.next();
            double dDoubleValue = ((Number) pair22.first).doubleValue();
            double dDoubleValue2 = ((Number) pair22.second).doubleValue();
            IntProgression indices4 = ArrayUtils.indicesOf(frequencies);
            ArrayList destination4 = new ArrayList();
            Iterator it5 = indices4.iterator();
            while (((IntProgressionIterator) it5).hasNext()) {
                Object obj4 = it5.next();
                double d9 = frequencies[((Number) obj4).intValue()];
                // The groups are half-open [low, high), except the last, which also takes 4.5.
                // This lets the four groups split the valid range without overlap.
                if (d9 >= dDoubleValue && (dDoubleValue2 < 4.5d ? d9 < dDoubleValue2 : d9 <= dDoubleValue2)) {
                    destination4.add(obj4);
                }
            }
            arrayList2.add(destination4);
        }
        frequencyGroups = arrayList2;
        lookup = new DownloadSource(6);
    }
}
