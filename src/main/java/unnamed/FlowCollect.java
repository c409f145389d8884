package unnamed;

/** A state flow collected as the app's state (FlowStates) under the holder name FlowCollect. */
public class FlowCollect extends FlowStates {
}
