package unnamed

/** Forwards the first two arguments to [source]; the third one is not used. */
class PairSuspendAction(private val source: suspend (String, String) -> Any?) {
  /**
   * Returns whatever source returns, null included.
   */
  suspend operator fun invoke(first: String, second: String, third: String): Any? = source(first, second)
}
