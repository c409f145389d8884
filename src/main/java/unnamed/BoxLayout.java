package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name BoxLayout. */
public class BoxLayout extends MeasurePolicies {
}
