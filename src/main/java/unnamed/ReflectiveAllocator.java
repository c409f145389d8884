/*
 * Creates instances by invoking the stored method on the stored target, passing the requested
 * class as the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method method;
    public final Object target;

    public ReflectiveAllocator(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override // unnamed.InstanceAllocator
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null description means the type can't be instantiated, so allocation stops with an
        // AssertionError that quotes it.
        String describeUninstantiable = ExtensionRequest.describeUninstantiable(type);
        if (describeUninstantiable == null) {
            return this.method.invoke(this.target, new Object[]{type});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(describeUninstantiable));
    }
}
