/*
 * Three dispatch states: Unknown, Dispatching and NotDispatching, with no extra data.
 */
package unnamed;

public enum DispatchState2 {
    Unknown,
    Dispatching,
    NotDispatching;
}
