/*
 * Wraps a BleDataResponse and forwards every call to it. When a call carries code 0, ratio 0 and a
 * null map, it substitutes a four-entry default map; all other calls pass through unchanged.
 */
package unnamed;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.HashMap;

public final class DefaultingDataResponse implements BleDataResponse {
    public final BleDataResponse delegate;

    public DefaultingDataResponse(BleDataResponse bleDataResponse) {
        this.delegate = bleDataResponse;
    }

    @Override
    public final void onDataResponse(int code, float ratio, HashMap hashMap) {
        // An empty response is replaced by an empty result of data type 1792
        if (code == 0 && ratio == 0.0F && hashMap == null) {
            // The test uses ==, so a ratio of -0.0F also matches, while NaN never does.
            Pair2[] pairs = new Pair2[4];
            pairs[0] = new Pair2("code", 0);
            pairs[1] = new Pair2("dataType", 1792);
            pairs[2] = new Pair2("collectType", 0);
            pairs[3] = new Pair2("data", EmptyList.INSTANCE);
            HashMap defaults = new HashMap<>(MapCapacity.forSize(4));
            MapFiller.putAll(defaults, pairs);
            hashMap = defaults;
        }
        // Code and ratio always reach the delegate unchanged; only the null map may be swapped.
        this.delegate.onDataResponse(code, ratio, hashMap);
    }
}
