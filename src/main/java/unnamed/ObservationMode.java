/*
 * Enumerates observation modes; only observed-events-only is defined.
 */
package unnamed;

public enum ObservationMode {
   OBSERVED_EVENTS_ONLY;
}
