/*
 * Sends one of five requests on repository.config, chosen by kind when the object is built, with
 * data as the first argument. Kinds 1–3 pass phoneNumber as a plain string. Kind 0 and every other
 * value wrap it with RequestBodyFactory as a JSON body. For example, kind 7 creates a measurement.
 */
package unnamed

class HeartResultCall(
    private val repository: ApiClient,
    private val phoneNumber: String,
    private val kind: Int,
) {
    suspend operator fun invoke(data: String) =
        when (kind) {
            0 ->
                repository.config.createConsentAction(
                    data,
                    "PHONE_HEART_RESULT_SAVE",
                    RequestBodyFactory.toRequestBody(phoneNumber, ApiClient.JSON_MEDIA_TYPE),
                )
            1 -> repository.config.getPhoneHeartMeasurementByClientId(data, phoneNumber)
            2 -> repository.config.getDeletionRequest(data, phoneNumber)
            3 -> repository.config.getResult(data, phoneNumber)
            else ->
                repository.config.createPhoneHeartMeasurement(
                    data,
                    RequestBodyFactory.toRequestBody(phoneNumber, ApiClient.JSON_MEDIA_TYPE),
                )
        }
}
