/*
 * Allocates instances through a stored static factory method, after rejecting any type for which
 * VersatileHolder returns a description.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator2 extends InstanceAllocator {
    public final Method factoryMethod;

    public ReflectiveAllocator2(Method method) {
        this.factoryMethod = method;
    }

    @Override // unnamed.InstanceAllocator
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null description stops allocation with an AssertionError that carries that text.
        String describeUninstantiable = VersatileHolder.describeUninstantiable(cls);
        if (describeUninstantiable != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(describeUninstantiable));
        }
        Method method = this.factoryMethod;
        Class<?> objectClass = Object.class;
        // Static call with a null receiver, passing the target class and Object.class; reflection
        // exceptions from the call propagate to the caller.
        return method.invoke(null, cls, objectClass);
    }
}
