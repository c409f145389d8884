package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * Every call sends the same X-Client header and takes the Authorization value from the caller.
 * Results arrive through the trailing continuation argument.
 */
public interface HealthApi2 {
    @j53("X-Client: app")
    @ry2("api/v1/health/reminders")
    Object listReminders(@f53("Authorization") String token, @uj7("page") int page, Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    /**
     * The Idempotency-Key is sent as a header, so a retried update can reuse the same key for the
     * same reminder.
     */
    @j53("X-Client: app")
    @dg6("api/v1/health/reminders/{id}")
    Object updateReminder(@f53("Authorization") String token,
                          @jj6("id") String id,
                          @f53("Idempotency-Key") String idemKey,
                          @cb0 sk4 body,
                          Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/care-matters")
    Object getCareMatters(@f53("Authorization") String token,
                          Continuation<? super f08<ApiEnvelope<java.util.List<sk4>>>> cont);

    @j53("X-Client: app")
    @cg6("api/v1/health/support-requests")
    Object createSupportRequest(@f53("Authorization") String token,
                                @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/contact-preferences")
    Object getContactPreferences(@f53("Authorization") String token,
                                 Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @dg6("api/v1/health/contact-preferences")
    Object updateContactPreferences(@f53("Authorization") String token,
                                    @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/support-grants")
    Object getSupportGrants(@f53("Authorization") String token,
                            Continuation<? super f08<ApiEnvelope<java.util.List<sk4>>>> cont);

    /**
     * Paging uses a pair of cursors, a before value and a beforeId, instead of a page number like
     * listReminders.
     */
    @j53("X-Client: app")
    @ry2("api/v1/health/structured-records")
    Object getStructuredRecords(@f53("Authorization") String token,
                                @uj7("before") String before,
                                @uj7("beforeId") String beforeId,
                                Continuation<? super f08<ApiEnvelope<java.util.List<sk4>>>> cont);

    @j53("X-Client: app")
    @cg6("api/v1/health/support-grants")
    Object createSupportGrant(@f53("Authorization") String token,
                              @cb0 sk4 body,
                              Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    /**
     * Revoke is a POST to a sub-path of the grant, with a body, rather than an update of the grant
     * itself.
     */
    @j53("X-Client: app")
    @cg6("api/v1/health/support-grants/{id}/revoke")
    Object revokeSupportGrant(@f53("Authorization") String token,
                              @jj6("id") String id,
                              @cb0 sk4 body,
                              Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/support-access-receipts")
    Object getSupportAccessReceipts(@f53("Authorization") String token,
                                    Continuation<? super f08<ApiEnvelope<java.util.List<sk4>>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/support-directory")
    Object getSupportDirectory(@f53("Authorization") String token,
                               Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/detection/photo/consents")
    Object getPhotoConsents(@f53("Authorization") String token,
                            Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @cg6("api/v1/health/detection/photo/consents")
    Object createPhotoConsent(@f53("Authorization") String token,
                              @cb0 sk4 body,
                              Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    /**
     * An erasure is created here and then looked up by its id through getErasure.
     */
    @j53("X-Client: app")
    @cg6("api/v1/health/erasures")
    Object createErasure(@f53("Authorization") String token,
                         @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> cont);

    @j53("X-Client: app")
    @ry2("api/v1/health/erasures/{id}")
    Object getErasure(@f53("Authorization") String token,
                      @jj6("id") String id,
                      Continuation<? super f08<ApiEnvelope<sk4>>> cont);
}
