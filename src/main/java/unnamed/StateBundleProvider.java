/*
 * Saves state for one of several owners, and the kind field picks which one. Kind 0 handles an
 * activity's fragments. Kinds 1 and 3 delegate to the target. Kind 2 writes each route list as a
 * parcelable list. Any other kind first writes the current values of flows and nested providers
 * into a map, then turns that map into a Bundle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateBundleProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.SavedStateProvider
    public final Bundle saveState() {
        Object bundle;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
                // Fragments are marked as created and their lifecycle is moved to ON_STOP. Nothing
                // is saved, so the returned Bundle is empty.
                appCompatActivity.markFragmentsCreated();
                appCompatActivity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 1:
                return ActivityContext.saveState((ActivityContext) obj);
            case 2:
                Map entries = ((KeyedRouteRegistry) obj).getEntries();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Bundle needs an ArrayList, so other List types are copied into one.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle2;
            case 3:
                return ((SharedState) obj).saveAllState();
            default:
                CoroutineUpdater coroutineUpdater = (CoroutineUpdater) obj;
                // The current value of each state flow is written under its key.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapLookup.snapshot((LinkedHashMap) coroutineUpdater.client).entrySet()) {
                    String key = (String) entry2.getKey();
                    coroutineUpdater.putValue(((MutableStateFlow) entry2.getValue()).getValue(), key);
                }
                // Nested providers are saved after the flows. For a key present in both maps, this
                // later putValue is the one applied last.
                for (Map.Entry entry3 : (Set<Map.Entry>) MapLookup.snapshot((LinkedHashMap) coroutineUpdater.service).entrySet()) {
                    String key = (String) entry3.getKey();
                    coroutineUpdater.putValue(((SavedStateProvider) entry3.getValue()).saveState(), key);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) coroutineUpdater.layout;
                if (linkedHashMap.isEmpty()) {
                    // An empty layout map gives zero pairs, so the Bundle has no entries.
                    bundle = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList.add(new Pair((String) entry4.getKey(), entry4.getValue()));
                    }
                    bundle = arrayList.toArray(new Pair[0]);
                }
                Pair[] pairArr = (Pair[]) bundle;
                return BundleUtils.fromPairs(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
