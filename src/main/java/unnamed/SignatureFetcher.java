/*
 * Returns a package's signature array via getPackageInfo with flag 64,
 * PackageManager.GET_SIGNATURES; an unknown package throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends PayloadFactory {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public SignatureFetcher(int i) {
        super(i);
    }
}
