package unnamed

/** A feature's quota is used up; the quota that says so is published as QuotaRepository.blockedQuota. */
class QuotaExceededException(message: String) : RuntimeException(message)
