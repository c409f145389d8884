package unnamed;

/** The layout measure policies and size modifiers (MeasurePolicies) under the app's name Layout2. */
public class Layout2 extends MeasurePolicies {
}
