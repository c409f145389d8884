package unnamed;

/** A state flow collected as the app's state (FlowStates) under the holder name LifecycleStates. */
public class LifecycleStates extends FlowStates {
}
