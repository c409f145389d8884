package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name RowLayouts. */
public class RowLayouts extends MeasurePolicies {
}
