package unnamed;

/** A state flow collected as the app's state (FlowStates) under the holder name FlowStateCollector. */
public class FlowStateCollector extends FlowStates {
}
