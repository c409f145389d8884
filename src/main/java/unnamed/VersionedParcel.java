/*
 * Writes and reads objects through a separate Parcelizer class per type, looked up by naming
 * convention and called through reflection. The class name written before each object lets the
 * reader find the matching static read method. Three caches, keyed by class name, keep the
 * reflection lookups for parcelizer classes, read methods and write methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class VersionedParcel {

    /**
     * Caches read methods by parcelizer class name, which is the string read from the parcel.
     */
    public final ParcelSize readCache;
    public final ParcelSize writeCache;
    /**
     * Caches parcelizer classes by the name of the class they handle.
     */
    public final ParcelSize parcelizerCache;

    public VersionedParcel(ParcelSize readCache, ParcelSize writeCache, ParcelSize parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    /**
     * The parcelizer of a class lives in the same package, named with the class's simple name plus
     * "Parcelizer". For example, a.b.Foo maps to a.b.FooParcelizer. It is loaded without
     * initialization through the class's own loader.
     */
    public final Class findParcelizer(Class param) throws ClassNotFoundException {
        String str = param.getName();
        LookupMap cache = this.parcelizerCache;
        Class result = (Class) cache.get(str);
        if (result != null) return result;
        String suffix = param.getSimpleName();
        String pkg = param.getPackage().getName();
        result = Class.forName(
                pkg + "." + suffix + "Parcelizer",
                false,
                param.getClassLoader());
        cache.put(
                param.getName(),
                result);
        return result;
    }

    /**
     * Loads className with initialization and returns its declared static read(VersionedParcel). A
     * class without that method throws NoSuchMethodException and nothing is cached.
     */
    public final Method getReadMethod(String className) throws ClassNotFoundException, NoSuchMethodException {
        LookupMap cache = this.readCache;
        Method method = (Method) cache.get(className);
        if (method != null) return method;

        System.currentTimeMillis();
        Class<?> param = VersionedParcel.class;
        Class<?> target = Class.forName(
                className,
                true,
                param.getClassLoader());

        Method resolved = target.getDeclaredMethod("read", param);
        cache.put(className, resolved);

        return resolved;
    }

    /**
     * Finds the parcelizer for param and returns its declared write(param, VersionedParcel). The
     * cache key is param's name, not the parcelizer's name.
     */
    public final Method getWriteMethod(Class param) throws ClassNotFoundException, NoSuchMethodException {
        String name = param.getName();
        LookupMap cache = this.writeCache;
        Method method = (Method) cache.get(name);
        if (method == null) {
            Class<?> target = findParcelizer(param);

            System.currentTimeMillis();
            method = target.getDeclaredMethod(
                    "write",
                    param,
                    VersionedParcel.class);
            cache.put(
                    param.getName(),
                    method);

            return method;
        }
        return method;
    }

    public abstract ParcelBlockWriter createVersionedParcel();

    public abstract boolean hasField(int fieldId);

    public abstract void setOutputField(int fieldId);

    /**
     * Every concrete subclass must be a ParcelBlockWriter, because this cast and the ones below
     * rely on it. A field that is absent returns defaultValue without reading.
     */
    public final Parcelable readParcelable(Parcelable defaultValue, int fieldId) {
        if (!this.hasField(fieldId)) return defaultValue;
        return ((ParcelBlockWriter) this).parcel.readParcelable(ParcelBlockWriter.class.getClassLoader());
    }

    public final VersionedItem readVersionedParcel() {
        // A null class name means writeVersionedParcel was given null, so null is returned.
        String className = ((ParcelBlockWriter) this).parcel.readString();
        if (className == null) return null;
        // The read method gets a fresh child parcel from createVersionedParcel, not this object.
        Object[] args = new Object[]{createVersionedParcel()};
        try {
            return (VersionedItem) getReadMethod(className).invoke(null, args);
        } catch (IllegalAccessException e) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered IllegalAccessException", e);
            return null;
        } catch (InvocationTargetException e2) {
            // A RuntimeException thrown inside read is rethrown unwrapped. Other reflection
            // failures go through throwRuntimeWithCause, and the return after it is reached only
            // if that call returns.
            if (e2.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e2.getCause();
            }
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered InvocationTargetException", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered NoSuchMethodException", e3);
            return null;
        } catch (ClassNotFoundException e4) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered ClassNotFoundException", e4);
            return null;
        }
    }

    public final void writeVersionedParcel(VersionedItem input) {
        if (input == null) {
            ((ParcelBlockWriter) this).parcel.writeString(null);
            return;
        }
        Class<?> clazz;
        try {
            clazz = findParcelizer(input.getClass());
        } catch (ClassNotFoundException e) {
            ThrowUtils.throwRuntimeWithCause(input.getClass().getSimpleName().concat(" does not have a Parcelizer"), e);
            return;
        }
        String parcelableClasName = clazz.getName();
        ((ParcelBlockWriter) this).parcel.writeString(parcelableClasName);
        ParcelBlockWriter vParcel = createVersionedParcel();
        try {
            Method writeMethod = getWriteMethod(input.getClass());
            Object[] objArr = new Object[]{input, vParcel};
            writeMethod.invoke(null, objArr);
            Parcel parcel = vParcel.parcel;
            int i = vParcel.pendingBlock;
            // If the write left a block open, the int at that block's start offset is overwritten
            // with the block's length and the position is restored. For example, a start at 100
            // and a current position of 164 write 64 at offset 100, and writing continues at 164.
            if (i >= 0) {
                int i2 = vParcel.offsets.get(i);
                int dataPosition = parcel.dataPosition();
                parcel.setDataPosition(i2);
                parcel.writeInt(dataPosition - i2);
                parcel.setDataPosition(dataPosition);
            }
        } catch (IllegalAccessException e) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered IllegalAccessException", e);
        } catch (InvocationTargetException e2) {
            // Same handling as on read: a RuntimeException from write propagates unwrapped, and
            // every other failure is wrapped by throwRuntimeWithCause.
            if (e2.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e2.getCause();
            }
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered InvocationTargetException", e2);
        } catch (NoSuchMethodException e3) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered NoSuchMethodException", e3);
        } catch (ClassNotFoundException e4) {
            ThrowUtils.throwRuntimeWithCause("VersionedParcel encountered ClassNotFoundException", e4);
        }
    }
}
