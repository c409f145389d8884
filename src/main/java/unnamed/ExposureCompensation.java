/*
 * Reads a camera's exposure compensation range and step from its characteristics at construction
 * and records whether compensation is supported. The constructor null-checks its three
 * dependencies via getClass and fills the range, falling back to ExposureDefaults.DEFAULT_RANGE
 * when the key yields null. It derives the support flag from that range and only then reads the
 * step, because an unsupported camera gets Rational.ZERO instead. listener and callback are
 * mutable and stay null here.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensation {
    public final Range compensationRange;
    public AwaitableJob listener;
    public final MainScopeHolder settings;
    public CaptureAeListener callback;
    public final Executor2 sensor;
    public final Rational compensationStep;
    public final boolean isCompensationSupported;

    public ExposureCompensation(DependencyPair env, MainScopeHolder settings, Executor2 sensor) {
        Rational zero;
        env.getClass();
        settings.getClass();
        sensor.getClass();
        this.settings = settings;
        this.sensor = sensor;
        CharacteristicsSource characteristics = env.characteristics;
        CameraCharacteristics.Key<Range<Integer>> key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        key.getClass();
        Object characteristic = ExposureDefaults.DEFAULT_RANGE;
        CameraCharacteristicsWrapper characteristicsWrapper = (CameraCharacteristicsWrapper) characteristics;
        characteristicsWrapper.getClass();
        Object rangeValue = characteristicsWrapper.getCharacteristic(key);
        if (rangeValue != null) {
            characteristic = rangeValue;
        }
        characteristic.getClass();
        this.compensationRange = (Range) characteristic;
        // Supported only when neither bound of the range is zero
        Integer upper = (Integer) this.compensationRange.getUpper();
        boolean supported;
        // A null bound counts as nonzero. For example, [-12, 12] is supported; [0, 4] is not,
        // since the lower bound is 0; [0, 0] is not.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) this.compensationRange.getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }
        this.isCompensationSupported = supported;
        if (!supported) {
            zero = Rational.ZERO;
            zero.getClass();
        } else {
            CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            stepKey.getClass();
            Object characteristic3 = characteristicsWrapper.getCharacteristic(stepKey);
            // getClass throws NullPointerException if the camera reports a range with nonzero
            // bounds but no step value.
            characteristic3.getClass();
            zero = (Rational) characteristic3;
        }
        this.compensationStep = zero;
    }
}
