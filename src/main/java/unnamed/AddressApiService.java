/*
 * Retrofit endpoint definitions for region lookup and the user's saved addresses. Each is a
 * suspend-style method that takes a Continuation and resolves to an ApiResult wrapping an
 * ApiEnvelope. The region queries send no headers. Every address mutation sends an Authorization
 * token and an Idempotency-Key, so a retried request can be recognised as a repeat. Regions are
 * fetched top-down: provinces, then cities for a province, then districts for a province and city.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface AddressApiService
{
    @GET("api/v1/public/regions/provinces")
    Object getProvinces(Continuation<? super ApiResult<ApiEnvelope<RegionList>>> cont);

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so version may
     * be passed as null here and for districts.
     */
    @GET("api/v1/public/regions/cities")
    Object getCities(@Query("provinceCode") String code, @Query("version") String version,
                     Continuation<? super ApiResult<ApiEnvelope<RegionList>>> cont);

    @GET("api/v1/public/regions/districts")
    Object getDistricts(
            @Query("provinceCode") String provinceCode,
            @Query("cityCode") String cityCode,
            @Query("version") String version,
            Continuation<? super ApiResult<ApiEnvelope<RegionList>>> cont);

    @POST("api/v1/user/addresses")
    Object createAddress(
            @Header("Authorization") String token,
            @Header("Idempotency-Key") String idempotencyKey,
            @Body MallAddressSave request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @PUT("api/v1/user/addresses/{id}")
    Object updateAddress(
            @Header("Authorization") String token,
            @Path("id") String addressId,
            @Header("Idempotency-Key") String idempotencyKey,
            @Body MallAddressSave request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/user/addresses/{id}")
    Object deleteAddress(
            @Header("Authorization") String token,
            @Path("id") String addressId,
            @Header("Idempotency-Key") String idempotencyKey,
            @Body MallAddressDelete request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @POST("api/v1/user/addresses/{id}/make-default")
    Object setDefaultAddress(
            @Header("Authorization") String token,
            @Path("id") String addressId,
            @Header("Idempotency-Key") String idempotencyKey,
            @Body MallAddressDefault request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);
}
