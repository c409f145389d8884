package unnamed;

/** The produced state (StateProducers) under the holder name ProducedStates. */
public class ProducedStates extends StateProducers {
}
