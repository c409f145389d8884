/*
 * Abstract base for raw field and array access through sun.misc.Unsafe. Subclasses supply the
 * typed get and put methods, each with plain and volatile forms. isUnsafeAvailable checks by
 * reflection that the held Unsafe has the core offset and access methods, and reports the first
 * one that is missing. The two fields are set once in the constructor.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    /**
     * Selects the reporting path in isUnsafeAvailable: 0 reports through UnsafeSupport and any
     * other value through UnsafeSupportLite. Both paths probe the same nine methods.
     */
    public final int apiLevel;
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe, int apiLevel) {
        this.apiLevel = apiLevel;
        this.unsafe = unsafe;
    }

    /**
     * A null unsafe returns false without any reflection. Otherwise the nine getMethod lookups run
     * in order, and the first that throws is reported and makes the result false.
     */
    public boolean isUnsafeAvailable() {
        int variant = this.apiLevel;
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Unsafe unsafe = this.unsafe;
        switch (variant) {
            case 0:
                if (unsafe == null) {
                    return false;
                }
                try {
                    // The signatures use the primitive int and long class objects, so only methods
                    // whose parameters are exactly primitive int and long match.
                    Class<?> unsafeClass = unsafe.getClass();
                    unsafeClass.getMethod("objectFieldOffset", Field.class);
                    unsafeClass.getMethod("arrayBaseOffset", Class.class);
                    unsafeClass.getMethod("arrayIndexScale", Class.class);
                    unsafeClass.getMethod("getInt", Object.class, longType);
                    unsafeClass.getMethod("putInt", Object.class, longType, intType);
                    unsafeClass.getMethod("getLong", Object.class, longType);
                    unsafeClass.getMethod("putLong", Object.class, longType, longType);
                    unsafeClass.getMethod("getObject", Object.class, longType);
                    unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                    return true;
                } catch (Throwable error) {
                    UnsafeSupport.reportMissingMethod(error);
                    return false;
                }
            default:
                if (unsafe == null) {
                    return false;
                }
                try {
                    Class<?> unsafeClass = unsafe.getClass();
                    unsafeClass.getMethod("objectFieldOffset", Field.class);
                    unsafeClass.getMethod("arrayBaseOffset", Class.class);
                    unsafeClass.getMethod("arrayIndexScale", Class.class);
                    unsafeClass.getMethod("getInt", Object.class, longType);
                    unsafeClass.getMethod("putInt", Object.class, longType, intType);
                    unsafeClass.getMethod("getLong", Object.class, longType);
                    unsafeClass.getMethod("putLong", Object.class, longType, longType);
                    unsafeClass.getMethod("getObject", Object.class, longType);
                    unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                    return true;
                } catch (Throwable error) {
                    UnsafeSupportLite.reportMissingMethod(error);
                    return false;
                }
        }
    }

    /**
     * Each accessor takes a target object and a long offset, and pairs with the offset methods
     * probed in isUnsafeAvailable.
     */
    public abstract boolean getBoolean(Object target, long offset);

    public abstract boolean getBooleanVolatile(Object target, long offset);

    public abstract byte getByte(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract double getDoubleVolatile(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract float getFloatVolatile(Object target, long offset);

    /**
     * Left to subclasses. It is a separate check from the reflective probe above.
     */
    public abstract boolean isSupported();

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putBooleanVolatile(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putByteVolatile(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putDoubleVolatile(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putFloatVolatile(Object target, long offset, float value);
}
