package unnamed;

public enum ScanSelectionOutcome {
    PREFERRED_D1,
    PREFERRED_PHONE,
    PHONE_PARTIAL_FALLBACK,
    T1_FALLBACK,
    PHONE_OBSERVATION_ONLY,
    NO_USABLE_PRIMARY,
    NO_CANDIDATES,
    SCAN_INCOMPLETE;

    ScanSelectionOutcome() {
    }
}
