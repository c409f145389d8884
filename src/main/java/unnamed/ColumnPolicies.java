package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name ColumnPolicies. */
public class ColumnPolicies extends MeasurePolicies {
}
