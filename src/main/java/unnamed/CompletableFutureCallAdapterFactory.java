/*
 * Builds a call adapter for return types that hdc.f reports as CompletableFuture, choosing
 * TaggedWrapper or ServiceHolder depending on whether the type argument is ApiResult.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends zg0 {
    @Override
    public final ah0 a(Type type, Annotation[] annotationArr) {
        // Every other return type gets null here.
        if (hdc.f(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            Preconditions2.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // The type at index 0, taken by hdc.e, decides which adapter is built.
        Type e = hdc.e(0, (ParameterizedType) type);
        if (hdc.f(e) != ApiResult.class) {
            return new TaggedWrapper(10, e);
        }
        if (e instanceof ParameterizedType) {
            // For ApiResult the adapter, tagged 11, receives ApiResult's own index-0 argument
            // rather than the ApiResult type itself.
            return new ServiceHolder(11, hdc.e(0, (ParameterizedType) e));
        }
        Preconditions2.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
