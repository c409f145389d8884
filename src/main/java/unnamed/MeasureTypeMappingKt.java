package unnamed;

public abstract class MeasureTypeMappingKt {

    /** The measurement that action starts or stops; null for an action of no worker measurement. */
    public static MeasureType3 fromAction(MeasurementState action) {
        for (MeasureType3 type : MeasureType3.values()) {
            if (type.startState == action || type.activeState == action) {
                return type;
            }
        }
        return null;
    }
}
