package unnamed

/**
 * The health tab's pages, the view model's `currentTab` (the Java screens' `page`). The order is in
 * no file: the constants are those the files name, in the order the tab opens them.
 */
enum class StepType2 {
    OVERVIEW,
    RECORDS,
    DIRECTION,
    BASELINE,
    QUESTIONNAIRE,
    PROPOSAL,
    ACTION_DETAIL,
    CANNOT_DO,
    CALENDAR,
    MID_REVIEW,
    RETEST,
    RETEST_QUESTIONNAIRE,
    COMPARISON,
    STAGE_OPTIONS,
    NEXT_STAGE,
    NEXT_STAGE_QUESTIONNAIRE,
    HISTORY,
    HISTORY_DETAIL,
    DIMENSION,
    MESSAGES,
    REACH,
    AI_CONSENT,
    STEWARD,
    STEWARDING,
    STEWARDING_PERSON,
    STEWARDING_SHARE,
    STEWARDING_CONDUCT,
}
