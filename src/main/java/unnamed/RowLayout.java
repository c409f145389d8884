package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name RowLayout. */
public class RowLayout extends MeasurePolicies {
}
