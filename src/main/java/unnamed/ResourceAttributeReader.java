/*
 * Serves two roles over shared fields: an indexed min-heap of long keys, and helpers that read
 * TypedArray attributes. For the heap, keys holds long[] keys per slot, indexes the handle in each
 * slot, values a handle-to-slot table whose unused entries form a free list, and insert and swap
 * keep all three in step. For attributes, keys holds an XmlPullParser; a value is read only when
 * that parser has the named attribute, and the array's changing configurations are OR-ed into
 * changingConfigurations.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ResourceAttributeReader {
    public int changingConfigurations;
    public int[] indexes;
    public int freeHead;
    public Object keys;
    public Object values;

    public int insert(long key) {
        // changingConfigurations serves as the heap size here; the key and index arrays double
        // when full, e.g. length 4 holding 4 entries grows to 8.
        int newSize = this.changingConfigurations + 1;
        long[] keyArray = (long[]) this.keys;
        if (newSize > keyArray.length) {
            long[] newKeyArray = new long[keyArray.length * 2];
            int[] newIndexArray = new int[keyArray.length * 2];
            ArrayUtils.copyLongs(keyArray, newKeyArray, 0, 0, keyArray.length);
            ArrayUtils.copyInts(0, 0, 14, this.indexes, newIndexArray);
            this.keys = newKeyArray;
            this.indexes = newIndexArray;
        }
        int newIndex = this.changingConfigurations;
        this.changingConfigurations = newIndex + 1;
        int[] indexArray = (int[]) this.values;
        // When no handle is free, the table doubles; the new array is first filled so entry k
        // holds k + 1, linking the new free handles, and the old entries are then copied over it.
        if (this.freeHead >= indexArray.length) {
            indexArray = new int[indexArray.length * 2];
            for (int k = 0; k < indexArray.length; k++) {
                indexArray[k] = k + 1;
            }
            ArrayUtils.copyInts(0, 0, 14, (int[]) this.values, indexArray);
            this.values = indexArray;
        }
        // The free-list head becomes the handle returned to the caller, and its stored value
        // becomes the next head.
        int currentPos = this.freeHead;
        this.freeHead = indexArray[currentPos];
        keyArray = (long[]) this.keys;
        keyArray[newIndex] = key;
        // indexes maps slot to handle and values maps handle to slot, so each can be found from
        // the other.
        this.indexes[newIndex] = currentPos;
        indexArray[currentPos] = newIndex;
        long[] keysRef = keyArray;
        // Sift the new entry up the min-heap
        while (newIndex > 0) {
            // The parent of slot n is (n + 1) / 2 - 1, e.g. slot 4 gives 1 and slot 2 gives 0.
            int parentIdx = ((newIndex + 1) >> 1) - 1;
            // The new key climbs while its parent is larger, so the smallest key ends at slot 0;
            // an equal parent stops the climb.
            if (OnboardingUtils.compareLongs(keysRef[parentIdx], key) > 0) {
                swap(parentIdx, newIndex);
                newIndex = parentIdx;
            } else {
                return currentPos;
            }
        }
        return currentPos;
    }

    /**
     * Returns a plain color holder when the value's type is in the int color range 28 to 31,
     * otherwise the complex color parsed from the resource id, and a holder with 0 when the
     * attribute is absent or parsing yields nothing.
     */
    public ResourceHolder3 inflateComplexColor(TypedArray array, Resources.Theme theme, String fallbackName, int index) {
        ResourceHolder3 result;
        if (CommunityPublishScreens.hasAndroidAttribute((XmlPullParser) this.keys, fallbackName)) {
            TypedValue typedValue = new TypedValue();
            array.getValue(index, typedValue);
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                result = new ResourceHolder3(null, typedValue.data, 1);
                addChangingConfigurations(array.getChangingConfigurations());
                return result;
            }
            Resources resources = array.getResources();
            int resId = array.getResourceId(index, 0);
            ResourceHolder3 colorRes = null;
            try {
                colorRes = ResourceHolder3.parseComplexColor(resources, resId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            result = colorRes;
            if (result != null) {
                addChangingConfigurations(array.getChangingConfigurations());
                return result;
            }
        }
        result = new ResourceHolder3(null, 0, 1);
        addChangingConfigurations(array.getChangingConfigurations());
        return result;
    }

    public float getFloatAttribute(TypedArray array, String fallbackName, int index, float defaultValue) {
        // Falls back to defaultValue when the parser lacks the named attribute; configurations are
        // recorded either way.
        float result = CommunityPublishScreens.hasAndroidAttribute((XmlPullParser) this.keys, fallbackName) ? array.getFloat(index, defaultValue) : defaultValue;
        addChangingConfigurations(array.getChangingConfigurations());
        return result;
    }

    /**
     * Swaps the keys and handles in two slots, then points each moved handle's table entry at its
     * new slot so lookups by handle stay correct.
     */
    public void swap(int i, int i2) {
        long[] keysArray = (long[]) this.keys;
        int[] indexesArray = this.indexes;
        int[] valuesArray = (int[]) this.values;
        long tmpKey = keysArray[i];
        keysArray[i] = keysArray[i2];
        keysArray[i2] = tmpKey;
        int tmpIdx = indexesArray[i];
        int movedIdx = indexesArray[i] = indexesArray[i2];
        indexesArray[i2] = tmpIdx;
        valuesArray[movedIdx] = i;
        valuesArray[tmpIdx] = i2;
    }

    /**
     * OR keeps the bits from every earlier read, so the result covers all attributes read so far.
     */
    public void addChangingConfigurations(int newConfig) {
        this.changingConfigurations |= newConfig;
    }
}
