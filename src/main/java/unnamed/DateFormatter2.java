package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name DateFormatter2. */
public class DateFormatter2 extends MeasurePolicies {
    public static MeasurePolicy format(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
