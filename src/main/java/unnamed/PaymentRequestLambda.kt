/*
 * Suspending function object that passes an input string to the store's delegate, cast to
 * PaymentService, and picks one of three request methods by variant.
 */
package unnamed

class PaymentRequestLambda(
    val store: CalendarHistoryStore2,
    val provider: String,
    val primary: String,
    val secondary: String,
    val variant: Int,
) : suspend (String) -> Any? {

    /**
     * Takes the provider first and fixes variant to 1, the app-payment path.
     */
    constructor(provider: String, store: CalendarHistoryStore2, primary: String, secondary: String) :
        this(store, provider, primary, secondary, 1)

    override suspend fun invoke(input: String): Any? =
        when (variant) {
            0 -> (store.delegate as PaymentService).requestPayment(input, provider, primary, secondary)
            // Any other provider fails require with IllegalArgumentException before the delegate
            // is called.
            1 -> {
                // Only these payment apps are supported here.
                require(provider == "APP_WECHAT" || provider == "APP_ALIPAY")
                (store.delegate as PaymentService).requestAppPayment(input, primary, secondary, PaymentApp(provider))
            }
            else -> (store.delegate as PaymentService)
                .requestDetailedPayment(input, provider, PaymentDetails(primary, secondary))
        }

}
