/*
 * Suspend extension helpers that forward to their receivers: one saves a record, one checks its
 * inputs and sends a verification request, two call the reply generator on the IO dispatcher, and
 * one turns an instance id into a string.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiRequestRunner.submitRecord(
  recordId: String,
  category: RecordCategory,
  timestamp: Long?
) {
  saveRecord(recordId, category, timestamp)
}

internal suspend fun AuthRequestRunner.requestVerification(
  account: String,
  code: String,
  purpose: String
): Any? {
  // Both require checks throw IllegalArgumentException before authApi is called, so a blank code
  // or any purpose outside the three listed values never reaches the API.
  require(!code.isBlank())
  require(purpose in setOf("LOGIN", "REGISTER", "RESET_PASSWORD"))
  return authApi.invoke { sendVerification(account, purpose, code) }
}

internal suspend fun CredentialGateway.generateReplyWithFormat(
  section: CommentsSection,
  list: List<Any>,
  format: ResponseFormat
): Any? {
  val generator = replyGenerator
  val model = modelProvider
  // The non-streaming variant passes an identity callback together with the caller's format and a
  // null temperature.
  val onPartial: (Any) -> Any = { it }
  return withContext(Dispatchers.IO) {
    generator.generateReply(section, model, format, list, false, null, onPartial)
  }
}

internal suspend fun CredentialGateway.generateReplyStreaming(
  section: CommentsSection,
  list: List<Any>,
  onPartial: (Any) -> Any
): Any? {
  val generator = replyGenerator
  val model = modelProvider
  // Streaming uses a fixed 0.2 temperature and no format, and partial output goes to the caller's
  // onPartial.
  val temperature = 0.2
  return withContext(Dispatchers.IO) {
    generator.generateReply(section, model, null, list, false, temperature, onPartial)
  }
}

internal suspend fun PairOrder.fetchInstanceJson(
  type: String,
  key: String,
  value: String
): String? {
  // A null id yields null, not the text "null".
  return getOrCreateInstanceIdForType(type, key, value)
    ?.toString()
}
