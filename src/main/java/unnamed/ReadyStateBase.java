package unnamed;

/** The state that `ReadyState` (the loaded records) is one kind of. */
public interface ReadyStateBase {
}
