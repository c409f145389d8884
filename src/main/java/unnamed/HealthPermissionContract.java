/*
 * Turns a set of permission strings into an Intent for an activity-result launch and turns the
 * result Intent back into a set, in one of two modes chosen by kind. Kind 0 builds the request
 * intent itself, with an optional target package held in payload, and reads the granted
 * permissions back from the result. Any other kind checks the requested strings and then hands
 * intent building and result parsing to another contract stored in payload. Kind 1 chooses that
 * delegate at construction time from the SDK level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.health.platform.client.permission.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HealthPermissionContract extends ActivityContract {
    /**
     * Chooses the behavior of every method: 0 builds and parses intents directly, while any other
     * value delegates to payload.
     */
    public final int kind;
    /**
     * Holds the package name string for kind 0 and the delegate contract for kind 1.
     */
    public final Object payload;

    public HealthPermissionContract(String str, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // On SDK 34 and later the delegate is an ArrayHolder built with 7. Below that, it
                // is a kind-0 contract for the same package string.
                this.payload = Build.VERSION.SDK_INT >= 34 ? new ArrayHolder(7) : new HealthPermissionContract(str, 0);
                return;
            default:
                this.payload = str;
                return;
        }
    }

    @Override // unnamed.ActivityContract
    public final Intent createIntent(Context context, Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        Intent intent = null;
        switch (i) {
            case 0:
                Set set = (Set) obj;
                String str = (String) obj2;
                Iterable<String> iterable = set;
                ArrayList arrayList = new ArrayList();
                // Each string becomes a PermissionProto wrapped in a Permission, in iteration
                // order. For example, a set of 2 strings yields a list of 2 and logs "Requesting 2
                // permissions."
                for (String str2 : iterable) {
                    DataType.DataTypeBuilder newBuilder = PermissionProto.newBuilder();
                    newBuilder.clear();
                    ((PermissionProto) newBuilder.instance).setPermission(str2);
                    PermissionProto build = (PermissionProto) newBuilder.build();
                    arrayList.add(new Permission(build));
                }
                ServiceUtils.logDebug("HealthConnectClient", "Requesting " + set.size() + " permissions.");
                Intent intent2 = new Intent("androidx.health.ACTION_REQUEST_PERMISSIONS");
                intent2.putParcelableArrayListExtra("requested_permissions_string", arrayList);
                // An empty package string leaves the intent without a target package; any other
                // value restricts the intent to that package.
                if (str.length() > 0) {
                    intent2.setPackage(str);
                }
                return intent2;
            default:
                Set<String> set2 = (Set) obj;
                boolean z = set2 instanceof Collection;
                if (!z || !set2.isEmpty()) {
                    // Every requested string must start with the health permission prefix. The
                    // first one that does not calls fail, and the method returns null.
                    for (String str3 : set2) {
                        if (!StringExtensionsKt.startsWith(str3, "android.permission.health.", false)) {
                            Preconditions2.fail("Unsupported health connect permission");
                            return null;
                        }
                    }
                }
                // An empty set also calls fail and leaves intent null, so only a non-empty set
                // whose strings all carry the prefix reaches the delegate.
                if (!set2.isEmpty()) {
                    intent = ((ActivityContract) obj2).createIntent(context, set2);
                } else {
                    Preconditions2.fail("At least one permission is required!");
                }
                return intent;
        }
    }

    @Override // unnamed.ActivityContract
    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        // Kind 0 never offers a synchronous result, so the launch always goes through the
        // activity. Delegating kinds use the base behavior.
        switch (this.kind) {
            case 0:
                return null;
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override // unnamed.ActivityContract
    public final Object parseResult(Intent intent, int i) {
        switch (this.kind) {
            case 0:
                // Starts as the shared empty set, which is what gets returned when the intent is
                // null, the granted extra is missing, or the list is empty.
                Set set = ConflictChecker.EMPTY;
                if (intent != null) {
                    ArrayList<Permission> parcelableArrayListExtra = intent.getParcelableArrayListExtra("granted_permissions_string");
                    if (parcelableArrayListExtra != null) {
                        Iterator it = parcelableArrayListExtra.iterator();
                        // One grant gives a singleton set. Two or more go into a LinkedHashSet,
                        // which keeps result order and drops repeats, so grants a, b, a become {a,
                        // b}.
                        if (it.hasNext()) {
                            String first = ((Permission) it.next()).b.getPermission();
                            if (!it.hasNext()) {
                                set = SetUtils.singletonSet(first);
                            } else {
                                LinkedHashSet linkedHashSet = new LinkedHashSet();
                                linkedHashSet.add(first);
                                while (it.hasNext()) {
                                    linkedHashSet.add(((Permission) it.next()).b.getPermission());
                                }
                                set = linkedHashSet;
                            }
                        }
                    }
                }
                ServiceUtils.logDebug("HealthConnectClient", "Granted " + set.size() + " permissions.");
                return set;
            default:
                // Delegating kinds return whatever the delegate parses, cast to Set.
                Object parseResult = ((ActivityContract) this.payload).parseResult(intent, i);
                return (Set) parseResult;
        }
    }
}
