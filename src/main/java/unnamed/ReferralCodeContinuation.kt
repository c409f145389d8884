/*
 * Binds one referral code to UserApi calls, and each method casts repositoryHolder.layout to
 * UserApi, which throws if layout is another type.
 */
package unnamed

import com.google.gson.JsonObject

class ReferralCodeContinuation(
    private val repositoryHolder: CoroutineUpdater,
    private val referralCode: String
) {
    suspend fun fetchUserAvatar(data: String) = (repositoryHolder.layout as UserApi).getUserAvatar(data, referralCode)
    suspend fun fetchProfileChangeAvatar(data: String) = (repositoryHolder.layout as UserApi).getProfileChangeAvatar(data, referralCode)
    suspend fun deleteUserFile(data: String) = (repositoryHolder.layout as UserApi).deleteUserFile(data, referralCode)
    /**
     * The code is sent inside a JSON object under "referralCode" instead of as a plain argument.
     */
    suspend fun previewReferralBinding(data: String) = (repositoryHolder.layout as UserApi).previewBindings(data, JsonObject().apply {
        addProperty("referralCode", referralCode)
    })
}
