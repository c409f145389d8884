package unnamed;

/** The state that `ReadyState2` (the loaded records) is one kind of. */
public interface ResultWrapper2 {
}
