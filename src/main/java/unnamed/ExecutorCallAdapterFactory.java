/*
 * Creates call adapters only for methods that return HttpCall. Any other raw return type gets
 * null. A raw HttpCall without a type argument goes to Preconditions2.fail. A parameterized
 * HttpCall gets a VersatileHolder of kind 5, built from the upper bound of its first type
 * argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override // unnamed.CallAdapterFactory
    public final ResponseConverter create(Type type, Annotation[] annotationArr) {
        if (TypeHelper.getRawType(type) != HttpCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Methods that carry RuntimeMarker get a null executor. All other methods get
            // callbackExecutor.
            return new VersatileHolder(5, TypeHelper.getParameterUpperBound(0, (ParameterizedType) type), !TypeHelper.hasAnnotation(annotationArr, RuntimeMarker.class) ? this.callbackExecutor : null);
        }
        Preconditions2.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
