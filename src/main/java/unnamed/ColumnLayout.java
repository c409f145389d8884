package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name ColumnLayout. */
public class ColumnLayout extends MeasurePolicies {
}
