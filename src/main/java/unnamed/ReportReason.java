package unnamed;

/** Why a community report is made: the reasons the report screen names. */
public enum ReportReason {
    HARASSMENT,
    MISINFORMATION
}
