/*
 * Eight actions a baseline flow can offer, each a plain enum constant.
 */
package unnamed;

public enum BaselineAction {
    CHOOSE_DIRECTION,
    START_BASELINE,
    RESTART_BASELINE,
    REVIEW_PROPOSAL,
    RESUME_STAGE,
    START_RETEST,
    VIEW_COMPARISON,
    OPEN_MEMBERSHIP;

    BaselineAction() {
    }
}
