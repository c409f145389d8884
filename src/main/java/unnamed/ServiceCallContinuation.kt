package unnamed

// Forwards its argument and the captured key to one of the service calls, chosen by callType.
final class ServiceCallContinuation(
    private val owner: CalendarHistoryStore2,
    private val key: String,
    private val callType: Int
) : suspend (String) -> Any? {

    override suspend fun invoke(argument: String): Any? {
        val service = owner.atlasStore as AtlasService
        // Any callType outside 0 to 5, including negatives, falls through to retrieve.
        return when (callType) {
            0 -> service.load(argument, this.key)
            1 -> service.fetch(argument, this.key)
            2 -> service.query(argument, this.key)
            3 -> service.resolve(argument, this.key)
            4 -> service.lookup(argument, this.key)
            5 -> service.request(argument, this.key)
            else -> service.retrieve(argument, this.key)
        }
    }
}
