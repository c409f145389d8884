/*
 * Static helpers. One turns a capture-mode bit mask into text, one reads a text asset as UTF-8,
 * and two copy a collection into an array while tolerating an iterator that yields more or fewer
 * elements than size() reports. For empty input the copiers return the shared zero-length
 * EMPTY_ARRAY.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public abstract class CollectionUtils2 {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Names are added in fixed order (IMAGE_CAPTURE for 4, PREVIEW for 1, VIDEO_CAPTURE for 2) and
     * joined with "|". For example, 5 gives "IMAGE_CAPTURE|PREVIEW", 0 gives an empty string, and
     * bits above 4 are ignored.
     */
    public static String describeCaptureModes(int i) {
        ArrayList<String> arrayList = new ArrayList<>();

        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }

        return String.join("|", arrayList);
    }

    public static final String readAssetText(Context context, String folder, String name) throws IOException {
        // The path is folder, a slash, name and ".txt", relative to the app's assets. A missing
        // asset raises IOException from open.
        InputStream stream = context.getAssets().open(folder + "/" + name + ".txt");

        stream.getClass();

        InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

        String text;

        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(bufferedReader, error);
            }
        }

        bufferedReader.close();

        // Empty or whitespace-only text is not returned. It goes to
        // Preconditions2.checkRequirement, and if that returns, the method returns null.
        if (!Strings.isBlank(text)) {
            return text;
        }

        Preconditions2.checkRequirement("Failed requirement.");

        return null;
    }

    /**
     * Returns EMPTY_ARRAY when size() is 0 or the iterator is empty. Otherwise returns a new array
     * holding exactly the elements the iterator yielded.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();

        int size = collection.size();

        Object[] empty = EMPTY_ARRAY;

        if (size == 0) {
            return empty;
        }

        Iterator iterator = collection.iterator();

        if (!iterator.hasNext()) {
            return empty;
        }

        Object[] result = new Object[size];
        int index = 0;

        while (true) {
            int next = index + 1;

            result[index] = iterator.next();

            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }

                // The collection yielded more elements than its size reported: grow by about half
                int newSize = next * 3 + 1 >>> 1;

                // If next*3+1 overflows int, newSize ends up no larger than next, so the length is
                // capped at 2147483645. If next has already reached that cap, OutOfMemoryError is
                // thrown.
                if (newSize <= next) {
                    newSize = 2147483645;

                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }

                // For example, a full array of 4 grows to (4*3+1)>>>1 = 6 slots.
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size() promised, so the copy is trimmed; a
                // size of 5 with 3 elements gives a length-3 array.
                return Arrays.copyOf(result, next);
            }

            index = next;
        }
    }

    /**
     * Fills objArr when the size fits. Otherwise it allocates a new array of objArr's component
     * type, so the caller's element type is kept. objArr must be non-null even for an empty
     * collection.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        collection.getClass();

        objArr.getClass();

        int size = collection.size();
        int index = 0;

        if (size == 0) {
            if (objArr.length > 0) {
                // For an empty collection and a non-empty objArr, slot 0 is set to null and objArr
                // is returned.
                objArr[0] = null;

                return objArr;
            }
        } else {
            Iterator iterator = collection.iterator();

            if (iterator.hasNext()) {
                Object[] result;

                if (size <= objArr.length) {
                    result = objArr;
                } else {
                    Object created = Array.newInstance(objArr.getClass().getComponentType(), size);

                    created.getClass();

                    result = (Object[]) created;
                }

                while (true) {
                    int next = index + 1;

                    result[index] = iterator.next();

                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            // When the elements fill the result exactly, no null terminator is
                            // written, even if the result is objArr.
                            return result;
                        }

                        // The collection yielded more elements than its size reported: grow by about half
                        int newSize = next * 3 + 1 >>> 1;

                        if (newSize <= next) {
                            newSize = 2147483645;

                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }

                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        if (result == objArr) {
                            // Mark the end of the copied elements in the caller's array
                            objArr[next] = null;

                            return objArr;
                        }

                        return Arrays.copyOf(result, next);
                    }

                    index = next;
                }
            }

            // Reached when size() was non-zero but the iterator yielded nothing, so the input is
            // treated as empty.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }

        return objArr;
    }
}
