/*
 * Maps string keys to integer request codes and to contract/callback pairs, and routes incoming
 * results back to callbacks. register reserves a code, stores the pair, and at once delivers any
 * result already held for the key. dispatchResult finds the key for a code and calls its callback
 * only if the key is in launchedKeys; otherwise it stores the raw result in pendingResultBundle
 * for a later register. unregister drops the callback, held results and lifecycle observers, and
 * frees the code unless the key is still launched. Subclasses supply launch.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final transient LinkedHashMap callbacks;
    /**
     * keyToRequestCode and requestCodeToKey are kept as inverse maps: reserveRequestCode writes to
     * both, and unregister removes from both.
     */
    public final LinkedHashMap keyToRequestCode;
    /**
     * Keys awaiting a result. A result is delivered straight to a callback only while its key is
     * listed here.
     */
    public final ArrayList launchedKeys;
    public final Bundle pendingResultBundle;
    /**
     * Already-parsed results, handed to the callback when the key is registered.
     */
    public final LinkedHashMap pendingResults;
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap pendingLaunchers = new LinkedHashMap();

    public ResultRegistry() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.keyToRequestCode = linkedHashMap;
        this.launchedKeys = new ArrayList();
        this.callbacks = new LinkedHashMap();
        this.pendingResults = new LinkedHashMap();
        this.pendingResultBundle = new Bundle();
    }

    /**
     * i is the request code and i2 the result code. Returns false only when no key owns the
     * request code, and true whether the result was delivered or stored.
     */
    public final boolean dispatchResult(int i, int i2, Intent intent) {
        String str = (String) this.requestCodeToKey.get(i);
        if (str == null) {
            return false;
        }
        ValuePair2 valuePair2 = (ValuePair2) this.callbacks.get(str);
        if ((valuePair2 != null ? valuePair2.first : null) != null) {
            ArrayList arrayList = this.launchedKeys;
            if (arrayList.contains(str)) {
                // Parses with the stored contract, then removes the key from launchedKeys. A
                // second result for the same code is therefore stored instead of delivered.
                valuePair2.first.onResult(valuePair2.second.parseResult(intent, i2));
                arrayList.remove(str);
                return true;
            }
        }
        // With no callback or no launch pending, any parsed result for the key is dropped, and the
        // raw result is stored in the bundle under the key.
        this.pendingResults.remove(str);
        ActivityResult activityResult = new ActivityResult(intent, i2);
        this.pendingResultBundle.putParcelable(str, activityResult);
        return true;
    }

    public final ActivityResultLauncherImpl register(String key, ActivityContract contract, ResultCallback4 callback) {
        key.getClass();
        // Reserving first means a re-registered key keeps the request code it already owns.
        reserveRequestCode(key);
        this.callbacks.put(key, new ValuePair2(contract, callback));
        LinkedHashMap linkedHashMap = this.pendingResults;
        // Held results are delivered synchronously inside register, parsed ones before raw bundle
        // ones. The raw ones are parsed with the newly supplied contract.
        if (linkedHashMap.containsKey(key)) {
            Object obj = linkedHashMap.get(key);
            linkedHashMap.remove(key);
            callback.onResult(obj);
        }
        ActivityResult activityResult = (ActivityResult) SettlementHelper.getParcelableCompat(this.pendingResultBundle, key);
        if (activityResult != null) {
            this.pendingResultBundle.remove(key);
            callback.onResult(contract.parseResult(activityResult.data, activityResult.resultCode));
        }
        return new ActivityResultLauncherImpl(this, key, contract);
    }

    public final void reserveRequestCode(String str) {
        LinkedHashMap linkedHashMap = this.keyToRequestCode;
        // A key that already owns a code keeps it, so repeated calls do not allocate new codes.
        if (((Integer) linkedHashMap.get(str)) != null) {
            return;
        }
        // Takes the first generated request code that is not in use yet
        RandomCodeSource codeSource = new RandomCodeSource(0);
        FileTreeIterable fileTreeIterable = new FileTreeIterable(codeSource, new NextValueFunction(9, codeSource));
        for (Iterator it = new ConsumeOnceSequence(fileTreeIterable).iterator(); it.hasNext();) {
            Number number = (Number) it.next();
            Integer code = number.intValue();
            Map codeToKey = this.requestCodeToKey;
            if (!codeToKey.containsKey(code)) {
                int intValue = number.intValue();
                codeToKey.put(intValue, str);
                linkedHashMap.put(str, intValue);
                return;
            }
        }
        // Reached only if the candidate sequence runs out without producing a free code.
        ThrowHelpers.throwNoSuchElementWithMessage("Sequence contains no element matching the predicate.");
    }

    public final void unregister(String key) {
        key.getClass();
        // A key still awaiting a launch keeps its request code, so a result arriving later still
        // maps back to this key and ends up in the bundle.
        if (!this.launchedKeys.contains(key)) {
            Integer num = (Integer) this.keyToRequestCode.remove(key);
            if (num != null) {
                this.requestCodeToKey.remove(num);
            }
        }
        LinkedHashMap linkedHashMap = this.pendingResults;
        this.callbacks.remove(key);
        if (linkedHashMap.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + linkedHashMap.get(key));
            linkedHashMap.remove(key);
        }
        Bundle bundle = this.pendingResultBundle;
        if (bundle.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((ActivityResult) SettlementHelper.getParcelableCompat(bundle, key)));
            bundle.remove(key);
        }
        LinkedHashMap linkedHashMap2 = this.pendingLaunchers;
        WorkQueue workQueue2 = (WorkQueue) linkedHashMap2.get(key);
        if (workQueue2 != null) {
            ArrayList arrayList = workQueue2.items;
            // Each queued observer is removed from its source before the list is cleared and the
            // entry is dropped.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                workQueue2.source.remove((LifecycleObserver2) it.next());
            }
            arrayList.clear();
            linkedHashMap2.remove(key);
        }
    }

    public abstract void launch(int i, ActivityContract activityContract, Object obj);
}
