/*
 * Collects pointer samples into two buffers held by an ArchivePlan, and fits a polynomial of
 * degree up to two to sample points by least squares. updateSamples restarts collection when a
 * press starts and appends historical positions, then the current one, while the pointer stays
 * down. It discards everything on a release that follows a gap of more than 40 ms. fitPolynomial
 * builds powers of x, orthonormalises them with Gram–Schmidt into Q and R, then back-substitutes,
 * using dot for every inner product. The class also holds five composable lambda constants and a
 * Unit-valued state helper.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public abstract class ChartUtils {
    public static final ComposableLambda10 springSpecFast;
    public static final ComposableLambda10 springSpecMedium;
    public static final ComposableLambda10 springSpecSlow;
    public static final ComposableLambda10 springSpecBounce;
    public static final ComposableLambda10 springSpecSnappy;

    static {
        // Each constant wraps its own renderer instance with its own numeric key: the first a
        // ContentRenderer4, the other four a ComposeBlock3 built with consecutive arguments 8 to
        // 11.
        ContentRenderer4 contentRenderer4 = new ContentRenderer4(21);
        springSpecFast = new ComposableLambda10(-51182868, false, contentRenderer4);
        ComposeBlock3 composeBlock3 = new ComposeBlock3(8);
        springSpecMedium = new ComposableLambda10(-142144844, false, composeBlock3);
        ComposeBlock3 composeBlock32 = new ComposeBlock3(9);
        springSpecSlow = new ComposableLambda10(-1807953749, false, composeBlock32);
        ComposeBlock3 composeBlock33 = new ComposeBlock3(10);
        springSpecBounce = new ComposableLambda10(453720376, false, composeBlock33);
        ComposeBlock3 composeBlock34 = new ComposeBlock3(11);
        springSpecSnappy = new ComposableLambda10(-1297675182, false, composeBlock34);
    }

    public static final void updateSamples(ActionDispatcher6 actionDispatcher6, InputChange change) {
        ArchivePlan archivePlan = (ArchivePlan) actionDispatcher6.payload;
        SampleBuffer secondBuffer = (SampleBuffer) archivePlan.second;
        SampleBuffer firstBuffer = (SampleBuffer) archivePlan.first;
        // A press start zeroes both buffer counts and lastUptime, so samples from an earlier
        // gesture never mix with this one.
        boolean f = PointerChangeChecks.startedPress(change);
        long j = change.uptimeMillis;
        if (f) {
            iz.y(firstBuffer.values, null);
            firstBuffer.count = 0;
            iz.y(secondBuffer.values, null);
            secondBuffer.count = 0;
            archivePlan.lastUptime = 0L;
        }
        // While the pointer is still down, historical changes are added first and the current
        // position last, keeping samples in time order; the release event itself adds no sample.
        if (!PointerChangeChecks.endedPress(change)) {
            List changes = change.getChanges();
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                to3 historicalChange = (to3) changes.get(i);
                archivePlan.addSample(historicalChange.a, OffsetUtil.subtract(historicalChange.e, 0L));
            }
            archivePlan.addSample(j, OffsetUtil.subtract(change.pan, 0L));
        }
        // A long pause before release drops the collected samples
        if (PointerChangeChecks.endedPress(change) && j - archivePlan.lastUptime > 40) {
            iz.y(firstBuffer.values, null);
            firstBuffer.count = 0;
            iz.y(secondBuffer.values, null);
            secondBuffer.count = 0;
            archivePlan.lastUptime = 0L;
        }
        // Runs on every event, so even after a reset lastUptime ends at this event's time and the
        // next gap is measured from it.
        archivePlan.lastUptime = j;
    }

    public static MutableState createSampleState() {
        AppUtilityHub appUtilityHub = AppUtilityHub.POLICY_TYPE_8;
        return new ParcelableMutableState(Unit.INSTANCE, appUtilityHub);
    }

    /**
     * Sums over the length of the first array only, so the second must be at least as long.
     */
    public static final float dot(float[] fArr, float[] fArr2) {
        float f = 0.0f;
        for (int i = 0; i < fArr.length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    public static final void resetState(MutableState mutableState) {
        mutableState.setValue(Unit.INSTANCE);
    }

    // Least-squares fit of a polynomial of degree at most 2 via QR decomposition
    public static final void fitPolynomial(float[] fArr, float[] fArr2, int i, float[] fArr3) {
        // fArr and fArr2 hold i x and y values, and fArr3 receives the coefficients, lowest power
        // first; only its first min entries are written. Zero points goes to failArgument.
        if (!(i != 0)) {
            Finalization.failArgument("At least one point must be provided");
        }
        // Coefficient count: one point gives 1, two points give 2, three or more give 3.
        int min = Math.min(2, i - 1) + 1;
        float[][] fArr4 = new float[min][];
        for (int i2 = 0; i2 < min; i2++) {
            fArr4[i2] = new float[i];
        }
        // Row k of fArr4 holds x to the power k, built by multiplying the previous row by x.
        for (int i3 = 0; i3 < i; i3++) {
            fArr4[0][i3] = 1.0f;
            for (int i4 = 1; i4 < min; i4++) {
                fArr4[i4][i3] = fArr4[i4 - 1][i3] * fArr[i3];
            }
        }
        float[][] fArr5 = new float[min][];
        for (int i5 = 0; i5 < min; i5++) {
            fArr5[i5] = new float[i];
        }
        float[][] fArr6 = new float[min][];
        for (int i6 = 0; i6 < min; i6++) {
            fArr6[i6] = new float[min];
        }
        for (int i7 = 0; i7 < min; i7++) {
            float[] fArr7 = fArr5[i7];
            System.arraycopy(fArr4[i7], 0, fArr7, 0, i);
            // Projections onto earlier basis rows are removed from fArr7 in place, so each dot
            // uses the partly reduced row (modified Gram–Schmidt).
            for (int i8 = 0; i8 < i7; i8++) {
                float[] fArr8 = fArr5[i8];
                float dot = dot(fArr7, fArr8);
                for (int i9 = 0; i9 < i; i9++) {
                    fArr7[i9] = fArr7[i9] - (fArr8[i9] * dot);
                }
            }
            float sqrt = (float) Math.sqrt(dot(fArr7, fArr7));
            // The norm is floored at 1e-6 so repeated x values don't cause a division by zero.
            if (sqrt < 1.0E-6f) {
                sqrt = 1.0E-6f;
            }
            float f = 1.0f / sqrt;
            for (int i10 = 0; i10 < i; i10++) {
                fArr7[i10] = fArr7[i10] * f;
            }
            // Row i7 of R is zero left of the diagonal and holds q·a for the later powers, making
            // R upper triangular.
            float[] fArr10 = fArr6[i7];
            for (int i11 = 0; i11 < i7; i11++) {
                fArr10[i11] = 0.0f;
            }
            for (int i12 = i7; i12 < min; i12++) {
                fArr10[i12] = dot(fArr7, fArr4[i12]);
            }
        }
        // Back substitution from the highest power: c_k = (q_k·y − sum of R[k][j]·c_j for j > k) /
        // R[k][k]. For x = {0,1}, y = {1,3}: q0 = (0.707, 0.707), R00 = 1.414, R01 = 0.707, q1 =
        // (−0.707, 0.707), R11 = 0.707, giving c1 = 1.414/0.707 = 2 and c0 = (2.828 −
        // 0.707·2)/1.414 = 1, so y = 1 + 2x.
        for (int i14 = min - 1; i14 >= 0; i14--) {
            float[] fArr12 = fArr5[i14];
            float f3 = 0.0f;
            for (int i15 = 0; i15 < i; i15++) {
                f3 += fArr12[i15] * fArr2[i15];
            }
            float f4 = f3;
            float[] fArr13 = fArr6[i14];
            for (int i16 = min - 1; i16 >= i14 + 1; i16--) {
                f4 -= fArr13[i16] * fArr3[i16];
            }
            fArr3[i14] = f4 / fArr13[i14];
        }
    }
}
