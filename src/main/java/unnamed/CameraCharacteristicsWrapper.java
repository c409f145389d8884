/*
 * Wraps one camera's CameraCharacteristics and reads values through getCameraCharacteristic. Keys
 * in the supplied set are read from the framework on every call. Other keys have their non-null
 * values memoized in a map that is only touched under its own lock. The constructor creates eight
 * lazy initializers, numbered 0 to 7, in publication mode, and keeps handles only to the first and
 * last. getExtension returns the raw CameraCharacteristics when asked for that class.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.ArrayMap;

import java.util.Set;

public final class CameraCharacteristicsWrapper implements CameraContext {

    public final CameraCharacteristics characteristics;
    public final PermissionChecker metadataCache;
    public final String cameraId;
    /**
     * Keys read straight from the framework on every call, never cached; the constructor rejects a
     * null set.
     */
    public final Set keys;
    /**
     * Memo for keys outside keys; holds only non-null values and is read and written only inside
     * synchronized blocks on itself.
     */
    public final ArrayMap cache;
    public final ArrayMap resultCache;
    public final lo4 zoomRange;
    public final lo4 sensorSize;

    public CameraCharacteristicsWrapper(String cameraId, CameraCharacteristics characteristics, PermissionChecker metadataCache, Set keys) {
        if (cameraId == null) {
            throw new NullPointerException();
        }
        if (keys == null) {
            throw new NullPointerException();
        }
        this.cameraId = cameraId;
        this.characteristics = characteristics;
        this.metadataCache = metadataCache;
        this.keys = keys;
        this.cache = new ArrayMap();
        this.resultCache = new ArrayMap();
        // Each initializer receives this wrapper and a distinct index from 0 to 7; only indices 0
        // and 7 are kept in fields.
        CharacteristicInitializer information = new CharacteristicInitializer(this, 0);
        ThreadSafetyMode publication = ThreadSafetyMode.PUBLICATION;
        this.zoomRange = ButtonHost.lazyOf(publication, information);
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 1));
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 2));
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 3));
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 4));
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 5));
        ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 6));
        this.sensorSize = ButtonHost.lazyOf(publication, new CharacteristicInitializer(this, 7));
    }

    /**
     * An AssertionError thrown by the framework is turned into a null result instead of being
     * propagated, on both the direct path and the cached path.
     */
    public final Object getCameraCharacteristic(CameraCharacteristics.Key key) {
        if (this.keys.contains(key)) {
            try {
                return this.characteristics.get(key);
            } catch (AssertionError error) {
                Unreachable.buildMessage(key, ": Framework throw an AssertionError", "Failed to get characteristic for ");
                return null;
            }
        }
        Object sync;
        // Only the map read happens under the lock; the framework query runs outside it. Two
        // threads can therefore both query the same key and both store a result, and the later put
        // wins.
        synchronized (this.cache) {
            sync = this.cache.get(key);
        }
        Object characteristic = sync;
        if (characteristic == null) {
            try {
                characteristic = this.characteristics.get(key);
            } catch (AssertionError error) {
                Unreachable.buildMessage(key, ": Framework throw an AssertionError", "Failed to get characteristic for ");
                return null;
            }
            // Null results are not stored, so a key the framework does not supply is queried again
            // on every call.
            if (characteristic != null) {
                synchronized (this.cache) {
                    this.cache.put(key, characteristic);
                }
            }
        }
        return characteristic;
    }

    @Override
    public final Object getExtension(y01 type) {
        // Any type other than the CameraCharacteristics class token gets null.
        if (type.equals(ReflectionHolder.kClassOf(CameraCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}
