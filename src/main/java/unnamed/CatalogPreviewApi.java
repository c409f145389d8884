/*
 * Retrofit service for public catalog-preview endpoints. Each method is a Kotlin suspend call
 * (hence the Continuation) returning an ApiResult, mostly around an ApiEnvelope. No method sends
 * an Authorization header. Every path except the mall endpoint is scoped by a merchant identifier,
 * which Retrofit URL-encodes into one path segment.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;
import okhttp3.ResponseBody;

public interface CatalogPreviewApi {
    @GET("api/v1/public/catalog-preview/merchants/{merchant}/bundles")
    Object listBundles(@Path("merchant") String path, Continuation<? super ApiResult<ApiEnvelope<List<BundleDto>>>> continuation);

    @GET("api/v1/public/catalog-preview/merchants/{merchant}/products")
    Object searchProducts(@Path("merchant") String path, @Query("q") String str, @Query("category") String str2, @Query("page") int i, @Query("size") int i2, Continuation<? super ApiResult<ApiEnvelope<MallPage<ProductDto>>>> continuation);

    @GET("api/v1/public/catalog-preview/merchants/{merchant}/categories")
    Object listCategories(@Path("merchant") String path, Continuation<? super ApiResult<ApiEnvelope<List<MallDirectory>>>> continuation);

    @GET("api/v1/public/catalog-preview/merchants/{merchant}/products/{product}")
    Object getProduct(@Path("merchant") String merchantNo, @Path("product") String productNo, Continuation<? super ApiResult<ApiEnvelope<ProductDto>>> continuation);

    @GET("api/v1/public/catalog-preview/mall")
    Object getMall(Continuation<? super ApiResult<ApiEnvelope<MallStore>>> continuation);

    @GET("api/v1/public/catalog-preview/merchants/{merchant}/bundles/{bundle}")
    Object getBundle(@Path("merchant") String path, @Path("bundle") String path2, Continuation<? super ApiResult<ApiEnvelope<BundleDto>>> continuation);

    @Streaming
    @GET("api/v1/public/catalog-preview/media/{file}/products/{product}")
    Object getMediaProduct(@Path("file") String mediaNo, @Path("product") String productNo, Continuation<? super ApiResult<ResponseBody>> continuation);

    @GET("api/v1/public/catalog-preview/merchants/{merchant}/mall/home")
    Object getMallHome(@Path("merchant") String str, Continuation<? super ApiResult<ApiEnvelope<MallHome>>> continuation);
}
