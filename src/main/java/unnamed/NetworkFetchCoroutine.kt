/*
 * Suspend wrappers that pack two strings into a second-factor request and pass it, with the input,
 * to support.poll or support.detail.
 */
package unnamed

internal suspend fun FeedbackService.fetchSecondFactorTicket(input: String, first: String, second: String): Any? {
    return support.poll(input, SecondFactorTicketRequest(first, second))
}

internal suspend fun FeedbackService.fetchSecondFactorSms(input: String, first: String, second: String): Any? {
    return support.detail(input, SecondFactorSmsRequest(first, second))
}
