package unnamed

/**
 * A service call that the backend refused: the HTTP status, the code of its {code, message, data}
 * envelope (the HTTP status again when the answer carried no envelope) and the envelope's message.
 * The transport (MultiModeHelper) throws it for every answer that is not a 2xx with code 0.
 */
class ApiException(
    val httpStatus: Int,
    val code: Int,
    message: String?,
) : RuntimeException(message)
