package unnamed

/**
 * [variant] 0 submits the draft, any other value commits the change.
 */
internal class SyncAction(
    private val viewModel: ConsentViewModel,
    private val agreementId: String,
    private val variant: Int,
) {
suspend operator fun invoke() {
        // Any nonzero variant, negatives included, commits the change.
        when (variant) {
            0 -> viewModel.submitDraft(agreementId)
            else -> viewModel.commitChange(agreementId)
        }
    }
}
