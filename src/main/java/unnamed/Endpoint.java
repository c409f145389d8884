package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the annotation be read by reflection. Method is required, and the path
 * defaults to empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
   String path() default "";

   String method();

   boolean hasBody() default false;
}
