package unnamed;

/**
 * A health plan refusal (HealthPlanException.errorCode), from the server's codes as ErrorCodeMap
 * maps them. SelectionHandler picks its message by ordinal: 0 members only, 1 next stage not open,
 * 2 and 3 changed meanwhile, 6 choices not ready, 7 day closed to check-ins, 8 just updated, 13 the
 * health space closed; the order of the others, which it leaves to its generic message, is not
 * given by any file.
 */
public enum ErrorType {
    MEMBERSHIP_REQUIRED,
    NEXT_STAGE_UNAVAILABLE,
    STATE_INVALID,
    ACTIVE_EXISTS,
    IDEMPOTENCY_CONFLICT,
    INVALID,
    LIBRARY_UNAVAILABLE,
    CHECKIN_OUT_OF_RANGE,
    VERSION_CONFLICT,
    NOT_FOUND,
    BASELINE_INCOMPLETE,
    ACTION_NOT_ELIGIBLE,
    STEWARD_UNAVAILABLE,
    HEALTH_SPACE_CLOSED,
    STEWARD_CONDUCT_REQUIRED,
    PROPOSAL_EXPIRED
}
