/*
 * Suspend extensions on HealthTabRepository that pass their arguments straight to the matching api
 * calls. Only acceptCodeOfConduct builds a payload first.
 */
package unnamed

internal suspend fun HealthTabRepository.getStewardingShare(personId: String, startDate: String, endDate: String) =
    api.getStewardingShare(personId, startDate, endDate)

internal suspend fun HealthTabRepository.markMessageRead(sessionId: String, messageId: String, messageType: String) =
    api.markMessageRead(sessionId, messageId, messageType)

internal suspend fun HealthTabRepository.markPersonContacted(personId: String, contactChannel: String?, note: String?) =
    api.markPersonContacted(personId, contactChannel, note)

internal suspend fun HealthTabRepository.acceptCodeOfConduct(messageId: String, actionId: String, code: String): SecondaryAccountEmbedMessageDto {
    // The payload carries the given code under "version" and sets "accepted" to true, so every
    // call sends an acceptance.
    val payload = JsonPayloads.of("version", code)
    payload.putBoolean("accepted", true)
    return api.acceptCodeOfConduct(messageId, actionId, payload)
}
