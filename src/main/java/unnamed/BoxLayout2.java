package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name BoxLayout2. */
public class BoxLayout2 extends MeasurePolicies {
}
