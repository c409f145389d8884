/*
 * Builds instances of a class by reflectively calling a stored method with the class and a stored
 * int id. A class for which describeUninstantiable returns a reason is rejected with an
 * AssertionError that carries that reason.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method newInstanceMethod;
    public final int constructorId;

    public ReflectiveUnsafeAllocator(Method method, int constructorId) {
        this.newInstanceMethod = method;
        this.constructorId = constructorId;
    }

    @Override // unnamed.InstanceAllocator
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null reason means the type cannot be instantiated, and the reason is appended to
        // the error message.
        String reason = ExtensionRequest.describeUninstantiable(cls);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        // The null receiver requires a static method; reflection failures leave as the declared
        // checked exceptions.
        return this.newInstanceMethod.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
