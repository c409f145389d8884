package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthApi3 {
  @FixedHeaders("X-Client: app")
  @HttpGet("api/v1/health/control-versions")
  Object getControlVersions(
      @HeaderValue("Authorization") String auth,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @HttpPost("api/v1/health/watch-sources/{id}/clock-portrait-grants")
  @FixedHeaders("X-Client: app")
  Object createClockPortraitGrant(
      @HeaderValue("Authorization") String auth, @UrlPath("id") String id, @JsonBody JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @FixedHeaders("X-Client: app")
  @HttpGet("api/v1/health/portrait/recent")
  Object getRecentPortrait(
      @HeaderValue("Authorization") String auth,
      @UrlQuery("expectedScopeEpoch") long expectedScopeEpoch, @UrlQuery("days") int days,
      @UrlQuery("zoneId") String zoneId, @UrlQuery("historyCursor") String historyCursor,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @HttpPost("api/v1/health/structured-records/{id}/actions")
  @FixedHeaders("X-Client: app")
  Object createStructuredRecordAction(
      @HeaderValue("Authorization") String auth, @UrlPath("id") String id,
      @JsonBody JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @HttpPost("api/v1/health/watch-sources/{id}/legacy-portrait-grants")
  @FixedHeaders("X-Client: app")
  Object createLegacyPortraitGrant(
      @HeaderValue("Authorization") String auth, @UrlPath("id") String id,
      @JsonBody JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @HttpPost("api/v1/health/watch-sources/{id}/portrait-grants")
  @FixedHeaders("X-Client: app")
  Object createPortraitGrant(
      @HeaderValue("Authorization") String auth, @UrlPath("id") String id, @JsonBody JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @FixedHeaders("X-Client: app")
  @HttpGet("api/v1/health/memories")
  Object getMemories(
      @HeaderValue("Authorization") String auth,
      @UrlQuery("after") String after, @UrlQuery("limit") int limit,
      Continuation<? super ApiResponse<ApiEnvelope<JsonArray>>> continuation);

  @FixedHeaders("X-Client: app")
  @HttpGet("api/v1/health/structured-records/{id}")
  Object getStructuredRecord(
      @HeaderValue("Authorization") String auth, @UrlPath("id") String id,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @FixedHeaders("X-Client: app")
  @HttpGet("api/v1/health/structured-records")
  Object getStructuredRecords(
      @HeaderValue("Authorization") String auth,
      @UrlQuery("before") String before,
      @UrlQuery("beforeId") String beforeId, @UrlQuery("limit") int limit,
      Continuation<? super ApiResponse<ApiEnvelope<JsonArray>>> continuation);
}
