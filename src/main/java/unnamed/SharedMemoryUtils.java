/*
 * Static helpers for Android shared memory and class loading. They create a region named
 * ProtoParcelable of a given size, lower its protection to read-only or to a given mask, and build
 * a DelegateLastClassLoader.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import dalvik.system.DelegateLastClassLoader;

public abstract class SharedMemoryUtils {
    public static SharedMemory createSharedMemory(final int n) throws ErrnoException {
        return SharedMemory.create("ProtoParcelable", n);
    }

    public static DelegateLastClassLoader createClassLoader(final ClassLoader classLoader, final String s) {
        // This loader searches the given path before delegating to the parent, which reverses the
        // usual parent-first order.
        return new DelegateLastClassLoader(s, classLoader);
    }

    public static void warmUp() {}

    public static void setReadOnly(final SharedMemory sharedMemory) {
        sharedMemory.setProtect(OsConstants.PROT_READ);
    }

    public static void setProtection(final SharedMemory sharedMemory, final int n) {
        sharedMemory.setProtect(n);
    }
}
