/*
 * Runs one of two suspend lambdas on DiaryViewModel, chosen by caseIndex. Case 0 fetches the
 * detail for date, then writes it into the view model state together with a "DETAIL" value through
 * a compare-and-set retry loop. Case 1 waits for checkPermission, then acts only when the report
 * is valid and the range's endDate equals today. It then checks whether the selected date, or
 * today when date is null, lies between six days before today and today: if so it calls
 * selectDate, and if not it writes a fixed text into the state. invoke always starts a fresh
 * instance with the same values and the given completion.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReportDateCheckContinuation(
    val viewModel: DiaryViewModel,
    val date: String?,
    completion: Continuation2?,
    val caseIndex: Int,
) : BufSource(1, completion),
    SuspendFunction1<Any?, Any?> {

    /**
     * 0 before the first suspension and 1 after it; any other value is treated as an invalid
     * resume.
     */
    var label = 0

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation2?
        return when (caseIndex) {
            0 -> ReportDateCheckContinuation(viewModel, date, completion, 0).invokeSuspend(Result.success(Unit))
            else -> ReportDateCheckContinuation(viewModel, date, completion, 1).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        return when (caseIndex) {
            0 -> {
                val detail = when (label) {
                    0 -> {
                        Preconditions2.throwOnFailure(result)
                        label = 1
                        // Label 1 is set first, so a suspended fetch resumes into the branch that
                        // takes the detail from the delivered result.
                        viewModel.fetchDetailById(this.date, this).also {
                            if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        Preconditions2.throwOnFailure(result)
                        result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = viewModel.state
                // The copy is rebuilt from the freshly read value until compareAndSet succeeds, so
                // a concurrent state change is not overwritten.
                do {
                    val current = state.getValue()
                } while (!state.compareAndSet(
                    current,
                    DiaryUiState.copyWith(
                        current as DiaryUiState, "DETAIL", null, false, null, null, null, null,
                        detail as JsonRecord?, EmptyMarker.INSTANCE, null, null, null, 0, null, null, null,
                        false, false, null, false, false, false, null, 8388222,
                    ),
                ))
                Unit
            }
            else -> {
                // Only the flow holder is taken here; its value is read after checkPermission, so
                // the checks see the state as it is after the wait.
                val uiState = viewModel.uiState
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions2.throwOnFailure(result)
                } else {
                    Preconditions2.throwOnFailure(result)
                    label = 1
                    if (viewModel.checkPermission(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Today comes from the view model's clock, so the window follows that clock and
                // not the system default.
                val today = LocalDate.now(viewModel.clock)
                val report = (uiState.source.getValue() as DiaryUiState).report
                if (report != null && JsonUtils.isValid(report)) {
                    val range = (uiState.source.getValue() as DiaryUiState).range
                    val rangeEnd = if (range != null) JsonUtils.getString(range, "endDate") else null
                    // The date check runs only while the range ends today; any other endDate skips
                    // it and the method just returns Unit.
                    if (Objects2.areEqual(rangeEnd, today.toString())) {
                        // LocalDate.parse expects an ISO yyyy-MM-dd text and throws
                        // DateTimeParseException for any other format.
                        val selectedDate = this.date?.let { LocalDate.parse(it) } ?: today
                        // Worked case: if today is day D, dates D-6 through D pass; D-7 or D+1
                        // fail, so seven days in all are accepted.
                        val isWithinLastWeek = !selectedDate.isBefore(today.minusDays(6L)) && !selectedDate.isAfter(today)
                        if (!isWithinLastWeek) {
                            // Same retry pattern as case 0, but here the copy carries the fixed
                            // text in place of the detail fields.
                            val state = viewModel.state
                            do {
                                val current = state.getValue()
                            } while (!state.compareAndSet(
                                current,
                                DiaryUiState.copyWith(
                                    current as DiaryUiState, null, null, false, null, null, null, null, null,
                                    null, null, null,
                                    "\u8fd9\u4e00\u5929\u5df2\u8d85\u51fa\u6700\u8fd1\u4e03\u5929\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u65e5\u671f\u3002",
                                    0, null, null, null, false, false, null, false, false, false, null, 8386559,
                                ),
                            ))
                        } else {
                            val targetDate = selectedDate.toString()
                            // The date is passed as its ISO text, so a null date selects today.
                            viewModel.selectDate(targetDate)
                        }
                    }
                }
                Unit
            }
        }
    }
}
