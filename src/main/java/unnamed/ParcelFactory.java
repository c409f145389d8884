/*
 * Parcel creator for two types chosen by kind: 0 builds an ou8 from a counted run of values, and
 * any other kind builds a SavedParcelState. Both createFromParcel forms and newArray switch on the
 * same final kind, so one instance always yields one type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFactory implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelFactory(int paramInt) {
        this.kind = paramInt;
    }

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        switch (this.kind) {
            case 0:
                return readFromParcel(paramParcel, null);

            default: {
                return new SavedParcelState(paramParcel, null);
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel paramParcel, ClassLoader paramClassLoader) {
        switch (this.kind) {
            case 0:
                return readFromParcel(paramParcel, paramClassLoader);

            default: {
                return new SavedParcelState(paramParcel, paramClassLoader);
            }
        }

    }

    @Override
    public final Object[] newArray(int paramInt) {
        switch (this.kind) {
            case 0:
                return new ou8[paramInt];

            default:
                return new SavedParcelState[paramInt];
        }
    }

    public static ou8 readFromParcel(Parcel paramParcel, ClassLoader paramClassLoader) {
        if (paramClassLoader == null) {
            // With no loader given, ParcelFactory's own class loader is used for readValue.
            paramClassLoader = ParcelFactory.class.getClassLoader();
        }


        int size;
        // A count of 0 returns an empty ou8 without touching et8; a negative count skips the loop
        // below.
        if ((size = paramParcel.readInt()) == 0) {
            return new ou8();
        }

        var result = et8.b.j();

        // One readValue per counted entry, in order; e.g. a count of 3 consumes three values.
        for (int index = 0; index < size; index++) {
            result.add(paramParcel.readValue(paramClassLoader));
        }
        return new ou8(result.g());
    }


}
