/*
 * Holds an account record, a binder for its accessor and two flags, and writes them to an Android
 * Parcel as numbered fields inside a header block that beginHeader opens and finishHeader closes.
 * For equality, the binder on each side is first turned into an IAccountAccessor, so two parcels
 * match when their accounts are equal and ObjectHelper.equal accepts their accessors.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoParcel extends SafeParcelableBase {
    /**
     * Entry point the platform uses to rebuild instances from a Parcel, built through
     * SafeParcelCreator.
     */
    public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new SafeParcelCreator(17);
    public final int version;
    public final IBinder accountAccessorBinder;
    public final AccountResult account;
    public final boolean enabledFlag;
    public final boolean verifiedFlag;

    public AccountInfoParcel(int version, IBinder accountAccessorBinder, AccountResult account, boolean enabledFlag, boolean verifiedFlag) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.account = account;
        this.enabledFlag = enabledFlag;
        this.verifiedFlag = verifiedFlag;
    }

    /**
     * Null gives false, the same reference gives true and any other type gives false; version,
     * enabledFlag and verifiedFlag take no part in the result.
     */
    @Override
    public final boolean equals(Object o) {
        if (o != null) {
            if (this != o) {
                if (!(o instanceof AccountInfoParcel)) {
                    return false;
                }
                AccountInfoParcel other = (AccountInfoParcel) o;
                if (!this.account.equals(other.account)) {
                    return false;
                }
                IAccountAccessor otherAccessor = null;
                IBinder binder = this.accountAccessorBinder;
                IAccountAccessor accessor;
                // A null binder leaves the accessor null; otherwise queryLocalInterface returns an
                // in-process implementation that is used directly, and a remote binder is wrapped
                // in ServiceBinderProxy.
                if (binder == null) {
                    accessor = null;
                } else {
                    int flags = AccountAccessorBase.defaultFlags;
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new ServiceBinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
                IBinder otherBinder = other.accountAccessorBinder;
                if (otherBinder != null) {
                    int flags = AccountAccessorBase.defaultFlags;
                    IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    otherAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new ServiceBinderProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
                if (!ObjectHelper.equal(accessor, otherAccessor)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position returned here to close the block, so every field write
        // must sit between the two calls.
        int header = SettingsUiHelpers.beginHeader(parcel, 20293);
        // Each int or boolean field (numbers 1, 4 and 5) is preceded by writeTwoShorts with its
        // field number and 4, the byte size of the int written next.
        SettingsUiHelpers.writeTwoShorts(parcel, 1, 4);
        parcel.writeInt(this.version);
        SettingsUiHelpers.writeBinder(parcel, 2, this.accountAccessorBinder);
        SettingsUiHelpers.writeParcelable(parcel, 3, this.account, flags);
        SettingsUiHelpers.writeTwoShorts(parcel, 4, 4);
        // Booleans travel as int 1 or 0.
        parcel.writeInt(this.enabledFlag ? 1 : 0);
        SettingsUiHelpers.writeTwoShorts(parcel, 5, 4);
        parcel.writeInt(this.verifiedFlag ? 1 : 0);
        SettingsUiHelpers.finishHeader(parcel, header);
    }
}
