package unnamed;

/** Why a call was refused: `RejectionInfo` (HTTP status, code, reason) or `UnknownReason2`. */
public interface ApiResponse2 {
}
