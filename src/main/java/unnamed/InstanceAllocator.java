/*
 * Chooses once, at class load, a reflective way to create instances, trying sun.misc.Unsafe, then
 * two private serialization methods, then a fallback. Each attempt that throws moves on to the
 * next, and the first that succeeds is published as INSTANCE for all callers.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {

    public static final InstanceAllocator INSTANCE;

    public abstract Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException;

    // Picks the first allocation strategy that this runtime supports
    static {
        InstanceAllocator allocator;
        try {
            // 1. sun.misc.Unsafe 分配
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            // theUnsafe is a static field, so get receives null; allocateInstance creates an
            // object without calling any of its constructors.
            Object unsafeInstance = theUnsafeField.get(null);
            Method allocateInstanceMethod = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new ReflectiveAllocator(allocateInstanceMethod, unsafeInstance);
        } catch (Exception e) {
            try {
                // 2. ObjectStreamClass 反序列化分配
                Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorIdMethod.setAccessible(true);
                // The constructor id of Object is looked up once here and stored with the
                // allocator for reuse by every allocation.
                int constructorId = ((Integer) getConstructorIdMethod.invoke(null, Object.class))
                        .intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstanceMethod.setAccessible(true);
                allocator = new ReflectiveUnsafeAllocator(newInstanceMethod, constructorId);
            } catch (Exception e2) {
                try {
                    // 3. ObjectInputStream.newInstance 分配
                    Method newInstanceMethod2 = ObjectInputStream.class
                            .getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstanceMethod2.setAccessible(true);
                    allocator = new ReflectiveAllocator2(newInstanceMethod2);
                } catch (Exception e3) {
                    // 4. 回退策略
                    allocator = new FallbackAllocator();
                }
            }
        }
        // Assigned exactly once by whichever branch won; any Exception, including one from
        // setAccessible, only moves to the next strategy.
        INSTANCE = allocator;
    }
}
