package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name ColumnScope2. */
public class ColumnScope2 extends MeasurePolicies {
}
