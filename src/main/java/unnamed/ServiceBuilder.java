package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Compose app's services on Retrofit: JSON through the app's Gson (JsonNames), and a
 * service method declared to answer the app's Response (ApiResponse or ApiResult) gets every
 * HTTP answer as one, 2xx or not, with the body converted only for 2xx; a failed connection is
 * thrown. With a logger, every failed call is logged by the app's ApiLoggingInterceptor (and, when
 * logBodies, the bodies too by OkHttp's logging interceptor).
 */
public final class ServiceBuilder {
    private ServiceBuilder() {
    }

    public static Retrofit build(String baseUrl, boolean logBodies, Logger2 logger) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS);
        if (logger != null) {
            client.addInterceptor(new ApiLoggingInterceptor(logger));
            if (logBodies) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                client.addInterceptor(logging);
            }
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(new ResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(JsonNames.GSON))
                .build();
    }

    static final class ResponseAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type wrapped = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (!ApiResponse.class.isAssignableFrom(getRawType(wrapped)) || !(wrapped instanceof ParameterizedType)) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) wrapped);
            return new CallAdapter<Object, Call<ApiResult<Object>>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Call<ApiResult<Object>> adapt(Call<Object> call) {
                    return new ResponseCall(call);
                }
            };
        }
    }

    /** Hands on each answer of the call as a successful one whose body is the app's Response. */
    static final class ResponseCall implements Call<ApiResult<Object>> {
        private final Call<Object> delegate;

        ResponseCall(Call<Object> delegate) {
            this.delegate = delegate;
        }

        /** The outer answer only carries the app's Response on to the caller, so it is always a 200. */
        static Response<ApiResult<Object>> wrap(Response<Object> response) {
            return Response.success(new ApiResult<>(response.raw(), response.body(), response.errorBody()));
        }

        @Override
        public Response<ApiResult<Object>> execute() throws java.io.IOException {
            return wrap(this.delegate.execute());
        }

        @Override
        public void enqueue(Callback<ApiResult<Object>> callback) {
            this.delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    callback.onResponse(ResponseCall.this, wrap(response));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable failure) {
                    callback.onFailure(ResponseCall.this, failure);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public void cancel() {
            this.delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public Call<ApiResult<Object>> clone() {
            return new ResponseCall(this.delegate.clone());
        }

        @Override
        public Request request() {
            return this.delegate.request();
        }

        @Override
        public Timeout timeout() {
            return this.delegate.timeout();
        }
    }
}
