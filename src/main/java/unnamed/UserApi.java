package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface UserApi {
    @cg6("api/v1/distribution/bindings")
    Object createBinding(@f53("Authorization") String str, @f53("Idempotency-Key") String str2, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/user/files/{file}")
    Object getUserFile(@f53("Authorization") String str, @jj6("file") String str2, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/distribution/relation")
    Object getDistributionRelation(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/distribution/referral-code")
    Object getReferralCode(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<String>>> continuation);

    @ry2("api/v1/membership/launch-experience")
    Object getLaunchExperience(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/user/me")
    Object getMe(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/user/me/profile-changes/{change}/avatar")
    Object getProfileChangeAvatar(@f53("Authorization") String str, @jj6("change") String str2, Continuation<? super f08<i08>> continuation);

    @ry2("api/v1/user/me/profile-changes")
    Object getProfileChanges(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<ok4>>> continuation);

    @ry2("api/v1/user/users/{owner}/avatar")
    Object getUserAvatar(@f53("Authorization") String str, @jj6("owner") String str2, Continuation<? super f08<i08>> continuation);

    @cg6("api/v1/distribution/bindings/preview")
    Object previewBindings(@f53("Authorization") String str, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/user/me/profile-changes")
    Object updateProfileChanges(@f53("Authorization") String str, @f53("Idempotency-Key") String str2, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/user/files")
    @o36
    Object uploadUserFile(@f53("Authorization") String str, @f53("Idempotency-Key") String str2, @uj7("purpose") String str3, @fj6 p36 part, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);
}
