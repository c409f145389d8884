/*
 * Retrofit converter factory with two modes chosen by kind. Kind 0 converts RequestBody subtypes
 * on the request side. It also handles raw ResponseBody, Void and Kotlin Unit on the response
 * side. Any other kind unwraps Optional<T> by asking retrofit for the converter of T and wrapping
 * it in AcceptanceResult. Returning null declines the type, so Retrofit can try other factories.
 */
package unnamed;

import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class TypeAdapterFactory extends TypefaceSource.AdapterFactory {
    public final int kind;

    public TypeAdapterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public TypefaceSource create(Type returnType, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Only kind 0 supplies a request converter; every other kind defers to the superclass.
        switch (kind) {
            case 0:
                return RequestBody.class.isAssignableFrom(TypeHelper.getRawType(returnType))
                        ? RequestBodyConverter.INSTANCE
                        : null;
            default:
                return super.create(returnType, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    @Override
    public final TypefaceSource get(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypefaceSource converter = null;
        switch (kind) {
            case 0:
                // The checks compare the type by identity, so only the exact classes match. A
                // subclass or parameterized type falls through to null.
                if (type == ResponseBody.class) {
                    // A Streaming annotation selects the streaming converter; without it the body
                    // is buffered.
                    if (TypeHelper.isAnnotationPresent(annotations, Streaming.class)) {
                        converter = StreamingResponseBodyConverter.INSTANCE;
                    } else {
                        converter = BufferingResponseBodyConverter.INSTANCE;
                    }
                } else if (type == Void.class) {
                    converter = VoidResponseBodyConverter.INSTANCE;
                } else if (TypeHelper.kotlinUnitAvailable && type == Unit.class) {
                    converter = UnitResponseBodyConverter.INSTANCE;
                }
                return converter;
            default:
                if (TypeHelper.getRawType(type) == Optional.class) {
                    // This cast needs a parameterized Optional, because type argument 0 becomes
                    // the target type for the delegate converter.
                    Type optionalType = TypeHelper.getParameterUpperBound(0, (ParameterizedType) type);
                    TypefaceSource delegate = retrofit.responseBodyConverter(optionalType, annotations);
                    converter = new AcceptanceResult(1, delegate);
                }
                return converter;
        }
    }
}
