package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface AddressApiService
{
    @HttpGet("api/v1/public/regions/provinces")
    Object getProvinces(Continuation<? super ApiResult<ApiEnvelope<ErrorInfo>>> cont);

    @HttpGet("api/v1/public/regions/cities")
    Object getCities(@QueryParam("provinceCode") String code, @QueryParam("version") String version,
                     Continuation<? super ApiResult<ApiEnvelope<ErrorInfo>>> cont);

    @HttpGet("api/v1/public/regions/districts")
    Object getDistricts(
            @QueryParam("provinceCode") String provinceCode,
            @QueryParam("cityCode") String cityCode,
            @QueryParam("version") String version,
            Continuation<? super ApiResult<ApiEnvelope<ErrorInfo>>> cont);

    @HttpPost("api/v1/user/addresses")
    Object createAddress(
            @HeaderParam("Authorization") String token,
            @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam MallAddressSave request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @HttpPut("api/v1/user/addresses/{id}")
    Object updateAddress(
            @HeaderParam("Authorization") String token,
            @PathParam("id") String addressId,
            @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam MallAddressSave request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @HttpCustom(hasBody = true, method = "DELETE", path = "api/v1/user/addresses/{id}")
    Object deleteAddress(
            @HeaderParam("Authorization") String token,
            @PathParam("id") String addressId,
            @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam MallAddressDelete request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);

    @HttpPost("api/v1/user/addresses/{id}/make-default")
    Object setDefaultAddress(
            @HeaderParam("Authorization") String token,
            @PathParam("id") String addressId,
            @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam MallAddressDefault request,
            Continuation<? super ApiResult<ApiEnvelope<Object>>> cont);
}
