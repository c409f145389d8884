package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name RowPolicies. */
public class RowPolicies extends MeasurePolicies {
}
