/*
 * Runtime annotation with a required string value and a non-ASCII flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonLenient {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
