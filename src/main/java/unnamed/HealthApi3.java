/*
 * Declares Retrofit endpoints under api/v1/health for a Kotlin coroutine caller, as the trailing
 * Continuation parameter shows. Every method sends the caller's Authorization value along with a
 * fixed X-Client header. Every reply is an ApiResponse around an ApiEnvelope, which holds a
 * JsonArray for the memory and structured-record lists and a JsonObject for every other endpoint.
 * Path ids are filled into the URL, and request bodies are JsonObjects written by the configured
 * converter.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthApi3 {
  @Headers("X-Client: app")
  @GET("api/v1/health/control-versions")
  Object getControlVersions(
      @Header("Authorization") String auth,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  /**
   * The three grant endpoints differ only in the path segment after the watch source id, and each
   * takes the same header, id and body.
   */
  @POST("api/v1/health/watch-sources/{id}/clock-portrait-grants")
  @Headers("X-Client: app")
  Object createClockPortraitGrant(
      @Header("Authorization") String auth, @Path("id") String id, @Body JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @Headers("X-Client: app")
  @GET("api/v1/health/portrait/recent")
  Object getRecentPortrait(
      @Header("Authorization") String auth,
      @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("days") int days,
      @Query("zoneId") String zoneId, @Query("historyCursor") String historyCursor,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @POST("api/v1/health/structured-records/{id}/actions")
  @Headers("X-Client: app")
  Object createStructuredRecordAction(
      @Header("Authorization") String auth, @Path("id") String id,
      @Body JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @POST("api/v1/health/watch-sources/{id}/legacy-portrait-grants")
  @Headers("X-Client: app")
  Object createLegacyPortraitGrant(
      @Header("Authorization") String auth, @Path("id") String id,
      @Body JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  @POST("api/v1/health/watch-sources/{id}/portrait-grants")
  @Headers("X-Client: app")
  Object createPortraitGrant(
      @Header("Authorization") String auth, @Path("id") String id, @Body JsonObject body,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  /**
   * A null after is left out of the query, while limit is always sent.
   */
  @Headers("X-Client: app")
  @GET("api/v1/health/memories")
  Object getMemories(
      @Header("Authorization") String auth,
      @Query("after") String after, @Query("limit") int limit,
      Continuation<? super ApiResponse<ApiEnvelope<JsonArray>>> continuation);

  @Headers("X-Client: app")
  @GET("api/v1/health/structured-records/{id}")
  Object getStructuredRecord(
      @Header("Authorization") String auth, @Path("id") String id,
      Continuation<? super ApiResponse<ApiEnvelope<JsonObject>>> continuation);

  /**
   * before and beforeId are each left out when null, while limit is always sent.
   */
  @Headers("X-Client: app")
  @GET("api/v1/health/structured-records")
  Object getStructuredRecords(
      @Header("Authorization") String auth,
      @Query("before") String before,
      @Query("beforeId") String beforeId, @Query("limit") int limit,
      Continuation<? super ApiResponse<ApiEnvelope<JsonArray>>> continuation);
}
