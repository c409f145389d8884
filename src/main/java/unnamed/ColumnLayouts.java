package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name ColumnLayouts. */
public class ColumnLayouts extends MeasurePolicies {
}
