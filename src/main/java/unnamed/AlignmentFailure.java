/*
 * Nine constants naming the ways an alignment can fail, carrying no data.
 */
package unnamed;

public enum AlignmentFailure {
    NO_OVERLAP,
    TIME_UNRESOLVED,
    NO_STAGES,
    NO_COMMON_KNOWN,
    PARTIAL_COVERAGE,
    SUBJECT_UNCONFIRMED,
    BOUNDARY_SEMANTICS_DIFFER,
    BOUNDARY_UNOBSERVED,
    T1_SLEEP_LIMITATION
}
