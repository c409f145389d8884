/*
 * Loads consent texts for one key and, only if the request is still the newest, stores the
 * document id and then emits a ConsentEvent to the shared text state. A stale response changes
 * neither value.
 */
package unnamed

class ConsentSettingsLoader(
    private val repository: PaymentTextViewModel,
    private val key: String,
    private val policy: RecoveryAction,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(requestId: Int) {
        val response = repository.repository.load(key)
        // A newer request may have superseded this one.
        if (!repository.isCurrentRequest(requestId)) return
        repository.state.documentId = response.documentId
        val metadata = response.metadata
        // The event lists disclosure texts in PAYMENT_TEXT_KEYS order and drops any key the
        // response has no text for.
        repository.text.value = ConsentEvent(
            LoadState11.CONSENT,
            key,
            ProductTerms.build(metadata),
            response.documentVersion,
            StringUtils.get("title", response.texts) as String?,
            PaymentTextViewModel.PAYMENT_TEXT_KEYS.mapNotNull { textName ->
                response.texts[textName]?.let { DisclosureText(textName, it) }
            },
            StringUtils.get("consentText", response.texts) as String?,
            metadata.isRequired,
            policy,
            forceRefresh,
        )
    }
}
