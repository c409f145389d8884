package unnamed;

/** The produced state (StateProducers) under the holder name that a screen calls it by. */
public class RecordValueStates extends StateProducers {
}
