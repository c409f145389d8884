package unnamed;

/**
 * A health plan refusal (HealthPlanException.errorCode), from the server's codes as ErrorCodeMap
 * maps them. SelectionHandler picks its message by ordinal: 0 members only, 1 next stage not open,
 * 2 and 3 changed meanwhile, 6 choices not ready, 7 day closed to check-ins, 8 just updated, 13 the
 * health space closed; ActionHandler3 (case 23) handles 4 only for a baseline plan (the baseline
 * not complete), 5 (an action not suitable now) and 9 (the proposal expired). The order of the
 * others (10 to 12, 14, 15), which both leave to their generic message, is given by no file.
 */
public enum ErrorType {
    MEMBERSHIP_REQUIRED,
    NEXT_STAGE_UNAVAILABLE,
    STATE_INVALID,
    ACTIVE_EXISTS,
    BASELINE_INCOMPLETE,
    ACTION_NOT_ELIGIBLE,
    LIBRARY_UNAVAILABLE,
    CHECKIN_OUT_OF_RANGE,
    VERSION_CONFLICT,
    PROPOSAL_EXPIRED,
    IDEMPOTENCY_CONFLICT,
    INVALID,
    NOT_FOUND,
    HEALTH_SPACE_CLOSED,
    STEWARD_UNAVAILABLE,
    STEWARD_CONDUCT_REQUIRED
}
