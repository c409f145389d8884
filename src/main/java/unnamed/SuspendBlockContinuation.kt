/*
 * Runs account-scoped loads and submissions as suspend functions and writes what they return into
 * a view model's uiState. Each function that takes an AccountViewModel compares accountEpoch with
 * an earlier value, either read at its start or passed in, and applies the result only when the
 * two match. A reply that arrives after an account change is therefore dropped rather than shown
 * under the new account. applyMemoryAction loads through loadNightExclusions and maps success,
 * error and failure results onto controls, a message or showError.
 */
package unnamed

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlin.Pair

// Loads the item list for the current query; the response must carry an "items" array.
suspend fun loadMemoryItems(
    lineageId: SessionRunner,
    policyHash: StateFlow<String>,
    nowMicros: Long,
): JsonArrayNode? {
    // The query is read once from the StateFlow before execute, so the block works on that
    // snapshot even if the flow changes while it runs.
    val query = policyHash.value
    val result = lineageId.execute(false, nowMicros) {
        fetchItemsBlock(lineageId, query)
    } as JsonRecord
    // Fails with IllegalArgumentException unless the checked value is a JsonArrayNode; the cast
    // above already fails if execute returns something other than a JsonRecord.
    require(result.w("items") is JsonArrayNode)
    return JsonStringReader.getArray(result, "items")
}

// Loads a single record; the response must carry the requested id.
suspend fun loadRecordById(
    config: SessionRunner,
    id: String,
    nowMicros: Long,
): JsonRecord {
    val result = config.execute(false, nowMicros) {
        fetchRecordBlock(config, id)
    } as JsonRecord
    // A response carrying a different id fails with IllegalArgumentException instead of being
    // returned as the requested record.
    require(JsonStringReader.getString(result, "id") == id)
    return result
}

// Submits the selection of one memory; the state is only touched if the account did not change meanwhile.
suspend fun confirmMemory(spaceId: AccountViewModel, planHash: MemoryRecord) {
    // The epoch is taken before any suspension, so the check after submitSelection can tell
    // whether the account switched while the request was in flight.
    val epoch = spaceId.accountEpoch.get()
    val control = spaceId.repository.loadControlState()
    val request = JsonRecord()
    // Each call gets a new random operationId, and the revision comes from the control state
    // loaded just above.
    request.u("operationId", UUID.randomUUID().toString())
    request.t("expectedControlRevision", control.revision)
    request.s("confirmed", true)
    request.u("mode", "SELECTED")
    // The device's default zone id goes into the request as text, for example Europe/Berlin.
    request.u("zoneId", ZoneId.systemDefault().id)
    val selected = JsonArrayNode()
    val entry = JsonBuilders.objectOf("kind", "MEMORY")
    entry.u("id", planHash.id)
    selected.r(entry)
    request.r(selected, "selected")
    val response = spaceId.api.submitSelection(request)
    // A response for an account that is no longer current is dropped, but refresh below still runs
    // either way.
    if (spaceId.accountEpoch.get() == epoch) {
        spaceId.uiState.update { state -> state.copy(selectedMemory = response) }
    }
    spaceId.refresh()
}

suspend fun refreshProfile(auditTrail: AccountViewModel, epoch: Long) {
    val profile = auditTrail.profileSource.load()
    val items = auditTrail.api.listItems(null, null)
    // The epoch comes from the caller, so it is compared with the value they captured; profile and
    // page are applied together or not at all.
    if (auditTrail.accountEpoch.get() == epoch) {
        auditTrail.uiState.update { state -> state.copy(profile = profile, page = items) }
    }
}

suspend fun refreshConsents(start: AccountViewModel, epoch: Long) {
    val catalog = start.repository.loadCatalog()
    // If the account changed during the catalog load, throwing CancellationException skips the
    // consents load and ends the function as coroutine cancellation.
    if (start.accountEpoch.get() != epoch) {
        throw CancellationException("Account changed")
    }
    val consents = start.repository.loadConsents()
    // Checked again because loadConsents also suspends, and the catalog and consents are written
    // in one update.
    if (start.accountEpoch.get() == epoch) {
        start.uiState.update { state -> state.copy(consents = consents, catalog = catalog) }
    }
}

suspend fun updateHistory(result: AccountViewModel, item: JsonRecord) {
    val epoch = result.accountEpoch.get()
    // The epoch was captured before getItem suspends, and the detail replaces selectedMemory only
    // if the account is unchanged.
    val detail = result.api.getItem(JsonValues.requireString(item, "id"))
    if (result.accountEpoch.get() == epoch) {
        result.uiState.update { state -> state.copy(selectedMemory = detail) }
    }
}

suspend fun submitShareDraft(plan: AccountViewModel, payload: ShareDraft) {
    val epoch = plan.accountEpoch.get()
    val api = plan.api
    val request = JsonRecord().apply {
        u("operationId", UUID.randomUUID().toString())
        u("staffId", payload.staffId)
        u("caseId", payload.caseId)
        // Truncating to microseconds drops finer digits before the text form is built, so
        // 10:15:30.123456789 becomes 10:15:30.123456.
        u("expiresAt", payload.expiresAt.truncatedTo(ChronoUnit.MICROS).toString())
        r(JsonArrayNode().apply {
            for (item in payload.items) {
                r(item.a())
            }
        }, "items")
    }
    // The request is fully built before mutate runs, so the block only receives the finished
    // record.
    api.mutate(true) {
        operationBlock(api, request)
    }
    // shareDraft is cleared only for the same account and only after mutate has returned; refresh
    // runs regardless.
    if (plan.accountEpoch.get() == epoch) {
        plan.uiState.update { state -> state.copy(shareDraft = null) }
    }
    plan.refresh()
}

suspend fun loadNightExclusions(repository: ArchiveRepository, epoch: Long, night: NightKey): Any? {
    // The cast fails if the repository's client is not an ArchiveClient, and the epoch is handed
    // to the block together with the night.
    val client = repository.client as ArchiveClient
    return client.request(null) {
        exclusionsBlock(night, client, epoch)
    }
}

// Loads the exclusion settings of one night and maps the outcome onto the screen state.
suspend fun applyMemoryAction(compiled: ConsentState2, night: NightKey) {
    // Without a current epoch nothing is loaded and the state is left as it is.
    val transient1 = compiled.currentEpoch() ?: return
    val repository = compiled.repository
    // The epoch captured above is given both to the load and through the second lambda.
    val result = repository.call({ loadNightExclusions(repository, transient1, night) }, { transient1 })
    when (result) {
        is ApiSuccess -> {
            // A successful result is ignored once isActive reports false.
            if (compiled.isActive()) {
                val entries = (result.value as ExclusionList).entries
                // Only a single NIGHT-scoped entry whose date equals night.date becomes the
                // controls with no message. An empty list gives empty controls and the first
                // message, and anything else, such as two entries or one entry for another date,
                // gives empty controls and the second message.
                val supervisor2: Pair<List<Exclusion>, String?> = if (entries.isEmpty()) {
                    Pair(emptyList(), "\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u7ba1\u7406\u7684\u8bb0\u5f55")
                } else if (entries.size == 1 && entries[0].scope == ExclusionScope.NIGHT
                    && entries[0].date == night.date) {
                    Pair(entries, null)
                } else {
                    Pair(emptyList(),
                        "\u8fd9\u4e00\u665a\u7684\u6392\u9664\u8bbe\u7f6e\u65e0\u6cd5\u786e\u8ba4\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
                compiled.uiState.update { state ->
                    state.copy(controls = supervisor2.first, message = supervisor2.second)
                }
            }
        }
        is ApiError -> {
            if (!compiled.isActive()) {
                return
            }
            val code = result.error.code
            // Every ordinal from 0 to 24 maps to a text, and any other ordinal throws
            // NoWhenBranchMatchedException.
            val message = when (code.ordinal) {
                0, 17 -> "\u8bf7\u6c42\u6709\u8bef\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u540e\u518d\u8bd5"
                1 -> "\u9700\u8981\u66f4\u65b0\u5e94\u7528"
                2 -> "\u8fd8\u6ca1\u6709\u5f00\u542f\u5065\u5eb7\u6863\u6848"
                3 -> "\u5065\u5eb7\u6863\u6848\u5df2\u5173\u95ed"
                4, 10, 11, 12, 13, 14, 15 ->
                    "\u72b6\u6001\u5df2\u7ecf\u53d8\u5316\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u6309\u6700\u65b0\u60c5\u51b5\u518d\u64cd\u4f5c\u4e00\u6b21"
                5 -> "\u6570\u636e\u6062\u590d\u4e2d\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c"
                6 -> "\u670d\u52a1\u8fd8\u5728\u51c6\u5907\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c"
                7 -> "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                8 -> "\u8bf4\u660e\u5df2\u66f4\u65b0\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u770b\u8fc7\u540e\u518d\u51b3\u5b9a"
                9 -> "\u8bf4\u660e\u539f\u6587\u6838\u5bf9\u4e0d\u4e00\u81f4\uff0c\u6682\u65f6\u4e0d\u80fd\u5f00\u542f"
                16 -> "\u8fd9\u6b21\u64cd\u4f5c\u7684\u7f16\u53f7\u5df2\u7ecf\u7528\u8fc7"
                18 -> "\u5217\u8868\u5df2\u53d8\u5316\uff0c\u8bf7\u4ece\u5934\u91cd\u65b0\u52a0\u8f7d"
                19 -> "\u627e\u4e0d\u5230\u8fd9\u6761\u5185\u5bb9"
                20 -> "\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u7ba1\u7406\u7684\u8bb0\u5f55"
                21 -> "\u64cd\u4f5c\u592a\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
                22 -> "\u5f53\u524d\u8d26\u53f7\u6682\u65f6\u4e0d\u80fd\u4f7f\u7528"
                23 -> "\u8bf7\u91cd\u65b0\u767b\u5f55"
                24 -> "\u7ed3\u679c\u8fd8\u6ca1\u786e\u8ba4"
                else -> throw NoWhenBranchMatchedException()
            }
            // Controls are cleared and the message set before the retry check, so errors that
            // return early still show their text.
            compiled.uiState.update { state -> state.copy(controls = emptyList(), message = message) }
            // Only errors that the user may replay trigger a reload.
            if (code.retry != RetryPolicy.USER_REPLAY) {
                return
            }
            compiled.reload(false)
        }
        is ApiFailure -> {
            if (compiled.isActive()) {
                // Failures leave the controls as they are and go through showError instead, and an
                // ordinal above 7 throws NoWhenBranchMatchedException.
                val message = when (result.reason.ordinal) {
                    0 -> "\u6ca1\u6709\u53d1\u51fa\u8bf7\u6c42\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u518d\u8bd5"
                    1 -> "\u7b49\u5f85\u8d85\u65f6\uff0c\u6ca1\u6709\u8bfb\u5230\u7ed3\u679c"
                    2 -> "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25"
                    3 -> "\u8bf7\u91cd\u65b0\u767b\u5f55"
                    4 -> "\u8d26\u53f7\u5df2\u5207\u6362"
                    5, 6 -> "\u670d\u52a1\u8fd4\u56de\u7684\u5185\u5bb9\u65e0\u6cd5\u786e\u8ba4\uff0c\u9700\u8981\u66f4\u65b0\u5e94\u7528\u6216\u7a0d\u540e\u518d\u8bd5"
                    7 -> "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                    else -> throw NoWhenBranchMatchedException()
                }
                compiled.showError(message)
            }
        }
    }
}
