/*
 * Binds a method's body argument into a request builder. A null value is rejected, and any other
 * value goes through the converter, whose TimedSource result becomes the builder's body. Both
 * failures are reported through RequestErrors with the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ReportUiHelper {
   public final Method method;
   public final int parameterIndex;
   public final TypefaceSource converter;

   public BodyParameterHandler(Method method, int parameterIndex, TypefaceSource converter) {
      this.method = method;
      this.parameterIndex = parameterIndex;
      this.converter = converter;
   }

   @Override
   public final void bind(RequestBuilder requestBuilder, Object value) {
      int param = this.parameterIndex;
      Method method = this.method;
      TimedSource object;
      if (value == null) {
         throw RequestErrors.paramError(method, param, "Body parameter value must not be null.");
      } else {

         try {
            // An IOException from conversion is wrapped with its cause, and the builder's body is
            // left unchanged.
            object = (TimedSource) this.converter.convert(value);
         } catch (IOException e) {
            throw RequestErrors.paramErrorWithCause(method, e, param, "Unable to convert " + value + " to RequestBody");
         }

         requestBuilder.body = object;
      }
   }
}
