/*
 * Collects static helpers that concatenate exception messages and throw them, plus a binder call
 * that reads an API version. It also has instances that implement several callback interfaces. The
 * type field only affects map: type 1 returns CameraBinder.DEFAULT, and every other value turns a
 * Cursor into PriorityEntry rows. transform returns its input unchanged, and loadLibrary delegates
 * to System.loadLibrary.
 */
package unnamed;

import android.database.Cursor;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.google.mediapipe.framework.PacketListCallback;
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader;
import com.jieli.jl_rcsp.interfaces.listener.LibLoader;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

public final class ThrowHelpers implements ValueMapper3, JieLiLibLoader, LibLoader, DoubleTransform2, ValueMapper, PacketListCallback {
    /**
     * Checked only by map; transform and loadLibrary behave the same for every type.
     */
    public final int type;

    public ThrowHelpers(int i) {
        this.type = i;
    }

    /**
     * Sends transaction code 1 with the service interface token and flags 0. readException
     * rethrows a remote exception before the int reply is read, and the finally block recycles
     * both parcels on success and on failure.
     */
    public static Integer queryApiVersion(IInterface iInterface) throws RemoteException {
        BinderSource binderSource = (BinderSource) iInterface;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            ((BinderWrapper) binderSource).binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return Integer.valueOf(obtain2.readInt());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwArrayWriteFailure(int i, int i2) {
        // (char) i turns the code into a character, so i = 65 gives "Failed writing A at index "
        // followed by i2.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwIllegalArgumentWithChars(int i, Object obj, Object obj2, Object obj3, String str) {
        // The message order is str, obj, obj2, obj3, then i as a character.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwIllegalStateWithIndex(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIndexOutOfBoundsAt(int i, StringBuilder sb) {
        // Appends to the caller's builder, so that builder is changed even though the method never
        // returns.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalStateFromObject(Object obj) {
        // A null obj raises NullPointerException from toString instead of IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalStateWithValues(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithValue(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwCancellation(String str) {
        throw new CancellationException(str);
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwWrappedWithValues(Object obj, Object obj2, String str) {
        throw new ParcelException(new StringBuilder(str).append(obj).append(obj2).toString(), 1);
    }

    public static void throwUnsupportedWithMessage(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwUndeclared() {
        try {
            // Routing through rethrowUnchecked lets this method throw the exception without a
            // throws clause.
            throw new InvalidServerResponseException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentPair(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwNoSuchElementWithMessage(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public Object map(Object obj) {
        switch (type) {
            case 1:
                Void unused = (Void) obj;
                return CameraBinder.DEFAULT;
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Each row reads column 1 as the backend name, column 2 as the priority value and
                // column 3 as optional Base64 extras; a null column 3 leaves extras null.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    byte[] extras = null;
                    if (string != null) {
                        int i = cursor.getInt(2);
                        Priority priority = (Priority) PriorityMapping.priorityByValue.get(i);
                        if (priority != null) {
                            String string2 = cursor.getString(3);
                            if (string2 != null) {
                                // Flag 0 is Base64.DEFAULT decoding.
                                extras = Base64.decode(string2, 0);
                            }
                            arrayList.add(new PriorityEntry(string, extras, priority));
                            continue;
                        }
                        // An unmapped priority value is reported with its number; if that call
                        // returns, control reaches the null result below.
                        Preconditions2.fail(Strings.concatWithInt(i, "Unknown Priority for value "));
                    } else {
                        // A null backend name reaches the same null result if this call returns.
                        ThrowUtils.throwNullPointer("Null backendName");
                    }
                    // Discards any rows already read, so a failure path returns null rather than a
                    // partial list.
                    arrayList = null;
                    break;
                }
                return arrayList;
        }
    }

    @Override
    public double transform(double d) {
        return d;
    }

    @Override
    public void loadLibrary(String str) {
        System.loadLibrary(str);
    }

    public ThrowHelpers(int i, Object obj) {
        // obj is ignored, and only the type is kept.
        this.type = i;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because T is erased, the cast is not checked at runtime and th is thrown as is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(th) so the
        // compiler sees that path end.
        throw (T) th;
    }
}
