/*
 * Launches through a shared z8 registry. a() looks up the integer code stored under this
 * launcher's key in the registry's b map and hands the code, contract and input to registry.b,
 * while b() passes the key to registry.e. The key is added to the registry's d list before the
 * launch and removed again only if the launch throws. A key with no code fails with an
 * IllegalStateException naming the contract and input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends r8 {
    public final l8 contract;
    public final String key;
    public final z8 registry;

    public ActivityResultLauncherImpl(z8 registry, String key, l8 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object obj) {
        z8 registry = this.registry;
        String str = this.key;
        LinkedHashMap linkedHashMap = registry.b;
        Number requestCode = (Number) linkedHashMap.get(str);
        l8 activityContract = this.contract;
        // No code under this key means the launch cannot go ahead, so control falls through to the
        // error below.
        if (requestCode != null) {
            int intValue = requestCode.intValue();
            ArrayList arrayList = registry.d;
            arrayList.add(str);
            try {
                registry.b(intValue, activityContract, obj);
                return;
            } catch (Exception e) {
                // Undoes the bookkeeping so that a failed launch does not leave the key in d.
                arrayList.remove(str);
                throw e;
            }
        }
        StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
        sb.append(activityContract);
        sb.append(" and input ");
        sb.append(obj);
        sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
        String msg = sb.toString();
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public final void b() {
        String key = this.key;
        this.registry.e(key);
    }
}
