/*
 * Base Parcelable whose subclasses supply a schema. The byte payload comes from a LazySupplier3
 * bound to this object; it is computed once and reused by describeContents and writeToParcel.
 * Payloads up to 16384 bytes are written inline after a 0 marker. Larger payloads are copied into
 * SharedMemory and written after a 1 marker. Equality and hashing use only the class and the
 * schema, never the payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SharedMemory;
import android.system.OsConstants;

import java.nio.ByteBuffer;

public abstract class ShopPayloadParcelable implements Parcelable {

    public final SynchronizedLazy payload;

    public ShopPayloadParcelable() {
        LazySupplier3 lazySupplier = new LazySupplier3(5, this);
        this.payload = new SynchronizedLazy(lazySupplier);
    }

    /**
     * Yields 1 only above the inline limit. For example, a 20000-byte payload gives (false ? 1 :
     * 0) ^ 1 = 1, and a 100-byte payload gives 1 ^ 1 = 0.
     */
    @Override
    public final int describeContents() {
        // Large payloads travel through shared memory, which carries a file descriptor.
        return (((byte[]) this.payload.getValue()).length <= 16384 ? 1 : 0) ^ 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so different subclasses are never equal even when their
        // schemas match.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        ShopPayloadParcelable other = (ShopPayloadParcelable) obj;
        return Objects2.nullSafeEquals(getSchema(), other.getSchema());
    }

    @Override
    public final int hashCode() {
        return getSchema().hashCode();
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        try {
            parcel.getClass();
            // Each getValue call returns the same lazily built array, so the size test and the
            // written bytes agree.
            if (((byte[]) this.payload.getValue()).length <= 16384) {
                parcel.writeInt(0);
                parcel.writeByteArray((byte[]) this.payload.getValue());
            } else {
                parcel.writeInt(1);
                byte[] bytes = (byte[]) this.payload.getValue();
                int length = bytes.length;
                SharedMemory createSharedMemory = SharedMemoryUtils.createSharedMemory(length);
                try {
                    // The mapping is made read-write so the bytes can be copied in; setReadOnly is
                    // applied only after the copy and before the region is written to the parcel.
                    SharedMemoryUtils.setProtection(createSharedMemory, OsConstants.PROT_READ | OsConstants.PROT_WRITE);
                    ByteBuffer mapReadWrite = createSharedMemory.mapReadWrite();
                    mapReadWrite.put(bytes);
                    SharedMemoryUtils.setReadOnly(createSharedMemory);
                    createSharedMemory.writeToParcel(parcel, flags);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        ActionButtonsKt.closeQuietly(createSharedMemory, throwable);
                    }
                }
                ActionButtonsKt.closeQuietly(createSharedMemory, null);
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged so writeToParcel can throw checked exceptions without declaring
            // them.
            throw rethrow(throwable);
        }
    }

    public abstract Schema getSchema();

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
