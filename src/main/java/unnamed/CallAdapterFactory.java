/*
 * Abstract factory that turns a Type and its annotations into a ResponseConverter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    public abstract ResponseConverter create(Type type, Annotation[] annotations);
}
