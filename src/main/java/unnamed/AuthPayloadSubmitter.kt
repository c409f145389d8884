package unnamed

import org.json.JSONObject

private class AuthPayloadSubmitter(private val outCryptor: CalendarHistoryStore) {
    suspend operator fun invoke(appId: String, recordKey: String, recordValue: String, payload: String) {
        // A malformed payload throws here, before any history record is saved.
        val data = JSONObject(payload)
        outCryptor.saveHistoryRecord(appId, recordKey, recordValue, data)
    }
}
