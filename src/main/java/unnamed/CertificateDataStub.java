/*
 * Binder stub that serves certificate bytes, supplied by subclasses through getCertificateBytes,
 * to remote callers under the interface name passed to the superclass. The constructor accepts
 * only a 25-byte array and caches that array's hash. Transaction 1 replies with the bytes wrapped
 * in an o96, and transaction 2 replies with the cached hash. equals compares hashes first and only
 * then compares full byte arrays.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends g2b implements IInterface {
    public final int bytesHash;

    public CertificateDataStub(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Any array whose length is not 25 is refused, so no instance is built for input of
        // another length.
        if (bArr.length != 25) {
            Errors.throwIllegalArgument();
            throw null;
        }
        this.bytesHash = Arrays.hashCode(bArr);
    }

    /**
     * ISO-8859-1 is a charset every Java platform must support, so the catch only turns the
     * checked exception into an AssertionError.
     */
    public static byte[] stringToBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean e(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 replies with the subclass bytes and code 2 with the cached hash. Any other code
        // returns false without writing a reply.
        if (i == 1) {
            o96 o96Var = new o96(getCertificateBytes());
            parcel2.writeNoException();
            apb.c(parcel2, o96Var);
            return true;
        }
        if (i != 2) {
            return false;
        }
        parcel2.writeNoException();
        parcel2.writeInt(this.bytesHash);
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof CertificateDataStub) {
            try {
                // lets the catch clause below compile
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateDataStub certificateDataStub = (CertificateDataStub) obj;
                // Matching cached hashes is a cheap filter, and only then are both byte arrays
                // fetched and compared in full. The other object's bytes go through o96 before the
                // comparison.
                if (certificateDataStub.bytesHash == this.bytesHash) {
                    byte[] otherBytes = certificateDataStub.getCertificateBytes();
                    byte[] bArr2 = (byte[]) o96.h(new o96(otherBytes));
                    return Arrays.equals(getCertificateBytes(), bArr2);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bytesHash;
    }

    public abstract byte[] getCertificateBytes();
}
