package unnamed

private class PageLoadContinuation2(private val tab: Int, private val pageSource: PageSource) {
    suspend operator fun invoke(it: String): Any? {
        return when (tab) {
            // Tab 0 loads the capability; any other value loads messages.
            0  ->  pageSource.getIntroCapability(it)
            else  ->  pageSource.getIntroMessages(it)
        }
    }
}
