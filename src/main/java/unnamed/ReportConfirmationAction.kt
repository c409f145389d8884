/*
 * Sends report confirmations or revocations and observation feedback as JSON posts through a view
 * model's api, and uploads an entry into an EntryStore. The two report functions compare the
 * generation passed in with the view model's requestGeneration after their awaits and return
 * without touching state once it differs, so only the newest request updates the screen. Both
 * rethrow CancellationException so coroutine cancellation still propagates; other exceptions only
 * set an error when the request is still current. uploadEntry has no catch, so its exceptions
 * reach the caller.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Confirms the report (or revokes its confirmation). Before confirming, makes sure the
 * "PHOTO_PROFILE_USE" purpose is granted in the consents.
 */
internal suspend fun submitReportConfirmation(
    viewModel: ReportViewModel,
    revoke: Boolean,
    generation: Int,
    report: JsonObject,
    snapshot: ReportUiState,
    details: JsonObject,
    corrections: JsonArray,
    factIds: List<String>,
) {
    try {
        if (!revoke) {
            val consents = viewModel.api.fetchConsents()
            currentCoroutineContext().ensureActive()
            if (generation != viewModel.requestGeneration) return
            // The array is deep-copied so adding the purpose leaves the fetched consents object
            // unchanged. A missing array becomes an empty one, which then always gets the purpose
            // added.
            val purposes = consents.getAsJsonArray("grantedPurposes")?.deepCopy() ?: JsonArray()
            if (!purposes.any { it.asString == "PHOTO_PROFILE_USE" }) {
                purposes.add("PHOTO_PROFILE_USE")
                val consentBody = JsonObject()
                // The revision sent as expectedRevision is taken from the same fetch the purposes
                // came from, pairing this write with the consents it was built on.
                consentBody.addProperty("expectedRevision", consents.stringField("revision"))
                consentBody.add("grantedPurposes", purposes)
                viewModel.api.post("consents", consentBody)
            }
        }

        // This check runs again because the consent post also suspends; a newer request raising
        // requestGeneration meanwhile ends this one before the report is touched.
        currentCoroutineContext().ensureActive()
        if (generation != viewModel.requestGeneration) return
        // Drop the result if another report is shown by now.
        if (viewModel.state.value.report?.stringField("reportId") != report.stringField("reportId")) return

        val body = JsonObject()
        // A new random operationId is made on every call, so each run of this function sends a
        // different id.
        body.addProperty("operationId", UUID.randomUUID().toString())
        body.addProperty("expectedReportVersion", report.stringField("version"))
        // The expected version and revision come from the report and snapshot arguments, not from
        // the current state.
        body.addProperty("expectedConfirmationRevision", snapshot.confirmation.stringField("revision"))
        if (!revoke) {
            body.addProperty("subjectConfirmed", true)
            body.addProperty("allowProfileUse", true)
            val confirmedFactIds = JsonArray()
            for (factId in factIds) {
                confirmedFactIds.add(factId)
            }
            body.add("confirmedFactIds", confirmedFactIds)
            body.add("details", details)
            body.add("corrections", corrections)
        }

        val api = viewModel.api
        // Both branches check reportId as a path segment before building the URL and differ only
        // in endpoint. A revoke body holds just the operationId and the two expected values.
        val result = if (revoke) {
            val reportId = report.stringField("reportId")
            api.requirePathSegment(reportId)
            api.post("reports/$reportId/confirmation-revocations", body)
        } else {
            val reportId = report.stringField("reportId")
            api.requirePathSegment(reportId)
            api.post("reports/$reportId/confirmations", body)
        }

        currentCoroutineContext().ensureActive()
        if (generation != viewModel.requestGeneration) return
        if (viewModel.state.value.report?.stringField("reportId") != report.stringField("reportId")) return

        // The count rises only for a confirm whose response has state CONFIRMED; revocations and
        // other states leave it unchanged.
        if (!revoke && result.stringField("state") == "CONFIRMED") {
            viewModel.confirmationCount += 1
        }
        viewModel.mutableState.update { current ->
            // Food reports carry their confirmation inside the report itself.
            val updatedReport = if (current.category == ReportCategory.FOOD) {
                // The report is deep-copied before its confirmation is replaced with a copy of the
                // result, so the report held by the previous state is not mutated.
                current.report?.let {
                    val copy = it.deepCopy()
                    copy.add("confirmation", result.deepCopy())
                    copy
                }
            } else {
                current.report
            }
            current.copy(
                confirmation = result,
                confirmationUncertain = false,
                confirmed = if (!revoke && result.stringField("state") == "CONFIRMED") true else current.confirmed,
                report = updatedReport,
                confirmationDialog = null,
                revocationDialog = null,
                pendingFactIds = null,
                pendingDetails = null,
                correctionEditorOpen = false,
                pendingCorrections = null,
                confirmationSubmitting = false,
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Confirmation is marked uncertain because the failure may come after the post, so the
        // saved state is unknown.
        if (generation == viewModel.requestGeneration) {
            viewModel.mutableState.update {
                it.copy(
                    confirmationUncertain = true,
                    confirmationSubmitting = false,
                    confirmationError = "\u4fdd\u5b58\u72b6\u6001\u5f85\u786e\u8ba4\uff0c\u8bf7\u5148\u67e5\u8be2\u539f\u8bb0\u5f55\u3002",
                )
            }
        }
    }
}

/** Uploads an entry and stores the saved copy returned by the server. */
internal suspend fun uploadEntry(
    token: UploadToken,
    store: EntryStore,
    source: EntrySource,
    entry: Entry,
    revision: Int,
    replaceExisting: Boolean,
    clientTag: String,
    pendingKey: String,
) {
    val saved = store.api.upload(source.id, entry, revision, replaceExisting, clientTag)
    token.release()
    store.pendingKeys.remove(pendingKey)
    // The saved entry is keyed by its own id, replacing any entry already stored under that id.
    store.mutableState.update {
        it.copy(
            entries = it.entries + (saved.id to saved),
            errorMessage = null,
            saving = false,
        )
    }
    // The state is read after the update, so the cached copy already holds the new entry;
    // listeners are notified only after the save.
    store.cache.save(store.mutableState.value)
    store.changes.notifyChanged()
}

/** Sends whether an observation's explanation was accurate; restores the previous choice on failure. */
internal suspend fun sendObservationFeedback(
    viewModel: FeedbackViewModel,
    reportId: String,
    generation: Int,
    report: JsonObject,
    explanationId: String,
    accurate: Boolean,
    previousSelection: Boolean?,
) {
    try {
        // The latest feedback revision is used, or "0" when the response has none.
        val revision = FeedbackViewModel.optionalString(viewModel.api.fetchObservationFeedback(reportId), "revision") ?: "0"
        if (!viewModel.isCurrentRequest(generation, reportId)) return
        val api = viewModel.api
        val body = JsonObject()
        body.addProperty("operationId", viewModel.operationIdFactory())
        // A missing, non-primitive or blank version becomes null, which Gson's addProperty stores
        // as JSON null.
        val version = (report.get("version") as? JsonPrimitive)?.asString?.takeUnless { it.isBlank() }
        body.addProperty("expectedReportVersion", version)
        body.addProperty("expectedFeedbackRevision", revision)
        body.addProperty("explanationId", explanationId)
        body.addProperty("accuracy", if (accurate) "ACCURATE" else "INACCURATE")
        api.requirePathSegment(reportId)
        api.post("reports/$reportId/observation-feedback", body)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On a still-current failure the accuracy selection goes back to previousSelection, which
        // may be null; a null explanation stays null.
        if (viewModel.isCurrentRequest(generation, reportId)) {
            viewModel.mutableState.update { state ->
                state.copy(
                    explanation = state.explanation?.copy(
                        accuracySelection = previousSelection,
                        feedbackError = "\u53cd\u9988\u6ca1\u6709\u53d1\u51fa\u53bb\uff0c\u8bf7\u518d\u70b9\u4e00\u6b21\u3002",
                    ),
                )
            }
        }
    }
}
