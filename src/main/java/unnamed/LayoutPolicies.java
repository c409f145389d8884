package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name LayoutPolicies. */
public class LayoutPolicies extends MeasurePolicies {
}
