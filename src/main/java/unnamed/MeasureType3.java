package unnamed;

/**
 * The measurements the watch worker runs on the watch, in the order its request handler switches
 * on: each with the start and stop action a client sends, the settings key of the watch command
 * that turns it on and off (WriteCommandToBle's 0x0D, 0x1C and 0x19), and the app's measurement
 * type.
 */
public enum MeasureType3 {
    HEART(MeasurementState.HEART_START, MeasurementState.HEART_STOP, 0x0D, MeasurementType.HEART_MEASUREMENT),
    OXYGEN(MeasurementState.BLOOD_OXYGEN_START, MeasurementState.BLOOD_OXYGEN_STOP, 0x1C, MeasurementType.BLOOD_OXYGEN_MEASUREMENT),
    TEMPERATURE(MeasurementState.TEMPERATURE_START, MeasurementState.TEMPERATURE_STOP, 0x19, MeasurementType.TEMPERATURE_MEASUREMENT);

    public static final Companion Companion = new Companion();

    /** The action that starts the measurement; an exchange waits for its acknowledgement first. */
    public final MeasurementState startState;
    /** The action that stops it. */
    public final MeasurementState activeState;
    public final int key;
    public final MeasurementType measurementType;

    MeasureType3(MeasurementState startState, MeasurementState activeState, int key, MeasurementType measurementType) {
        this.startState = startState;
        this.activeState = activeState;
        this.key = key;
        this.measurementType = measurementType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
