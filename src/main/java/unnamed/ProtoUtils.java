/*
 * Static helpers that share one class: turning camera2 CaptureRequest keys into RequestOption
 * objects and back into a key-to-value map, detecting ContentSpec spans in annotated text,
 * clearing and printing array ranges, and loading a generated protobuf extension registry by
 * reflection. toRequestOption keeps the original key as the option's token, and toRequestMap reads
 * that token back. The registry loader first tries a fixed class name and otherwise falls back to
 * an empty list of candidates.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoUtils {
    public static final ComposableLambda10 COMPOSABLE_LAMBDA = new ComposableLambda10(759698998, false, new ComposableBlock(14));

    /**
     * Converts the given {@link CaptureRequest.Key} to a {@link RequestOption} for use in
     * the options library.
     */
    public static final RequestOption toRequestOption(final CaptureRequest.Key key) {
        key.getClass();
        // For example, a key named "android.control.aeMode" gives
        // "camera2.captureRequest.option.android.control.aeMode"; the key itself becomes the token
        // that toRequestMap later checks.
        String name = "camera2.captureRequest.option." + key.getName();
        return new RequestOption(name, Object.class, key);
    }

    public static final boolean hasClickableSpan(AnnotatedText annotatedText) {
        // Only spans whose item is a ContentSpec and which overlap 0 up to the text length count;
        // a null span list returns false.
        int length = annotatedText.text.length();
        List list = annotatedText.spans;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) list.get(i);
                if (annotatedSpan.item instanceof ContentSpec
                        && SpanListUtil.rangesOverlap(0, length, annotatedSpan.start, annotatedSpan.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sets elements in the specified range in the given array to {@code null}. */
    public static final void clearRange(final Object[] objArr, int i, final int i2) {
        // Clears indexes from i up to but not including i2; for example, i = 2 and i2 = 5 clears
        // 2, 3 and 4, and i >= i2 clears nothing.
        objArr.getClass();
        while (true) {
            Object[] objArr2 = i < i2 ? objArr : null;
            if (objArr2 == null) {
                return;
            }
            objArr2[i] = null;
            i++;
        }
    }

    /** Formats a list of array elements as a string. */
    public static final String arrayToString(
            final Object[] objArr, int i, int i2, SizedRemovableList collection) {
        // i is the start offset and i2 the count of elements, with capacity estimated at 3 chars
        // each plus brackets. An element equal to collection prints as "(this Collection)" instead
        // of recursing into its own toString; for example, two elements a and b print as "[a, b]".
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final LinkedHashMap toRequestMap(SettingsSource settings) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only options whose token is a CaptureRequest.Key and whose value is non-null are copied,
        // and the LinkedHashMap keeps the order in which settings.keys() returned them.
        for (RequestOption requestOption :
                (Set<RequestOption>) settings.keys()) {
            Object obj = requestOption.token;
            CaptureRequest.Key key = null;
            if (obj instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) (obj instanceof CaptureRequest.Key ? obj : null);
            }
            if (key != null) {
                Object value = settings.getValue(requestOption);
                if (value != null) {
                    linkedHashMap.put(key, value);
                }
            }
        }
        return linkedHashMap;
    }

    public static ExtensionRegistryLite loadExtensionRegistry() {
        String name;
        Class<ExtensionRegistryLite> cls = ExtensionRegistryLite.class;
        ClassLoader classLoader = ProtoUtils.class.getClassLoader();
        if (cls.equals(cls)) {
            name = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
        } else {
            if (!cls.getPackage().equals(ProtoUtils.class.getPackage())) {
                Preconditions2.reportUnsupportedClass(cls.getName());
                return null;
            }
            name =
                    cls.getPackage().getName() + ".BlazeGenerated" + cls.getSimpleName() + "Loader";
        }
        try {
            // The class is loaded and initialized with this class's loader, its no-argument
            // constructor result goes to TextUtils4.failIfPresent, and any reflection failure is
            // rethrown as IllegalStateException.
            Class<?> cls2 =
                    Class.forName(name, true, classLoader);
            try {
                TextUtils4.failIfPresent(
                        cls2.getConstructor(new Class[0]).newInstance(new Object[0]));
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            } catch (InstantiationException e4) {
                throw new IllegalStateException(e4);
            } catch (IllegalAccessException e5) {
                throw new IllegalStateException(e5);
            } catch (InvocationTargetException e6) {
                throw new IllegalStateException(e6);
            }
        } catch (ClassNotFoundException e7) {
            Iterator it;
            try {
                // The fallback iterates Arrays.asList(new ProtoUtils[0]), which is empty, so
                // arrayList stays empty and the method returns null at the size-0 check.
                it = Arrays.asList(new ProtoUtils[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            String simpleName = cls.getSimpleName();
            ArrayList arrayList = new ArrayList();
            while (it.hasNext()) {
                try {
                    if (it.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError e) {
                    Level level = Level.SEVERE;
                    Logger.getLogger(CodedOutput.class.getName())
                            .logp(
                                    level,
                                    "com.google.protobuf.GeneratedExtensionRegistryLoader",
                                    "load",
                                    "Unable to load ".concat(simpleName),
                                    (Throwable) e);
                    continue;
                }
                throw null;
            }
            // One loaded registry is returned as is, none gives null, and several are merged
            // through the registry class's static combine(Collection).
            if (arrayList.size() == 1) {
                return (ExtensionRegistryLite) arrayList.get(0);
            }
            if (arrayList.size() == 0) {
                return null;
            }
            try {
                return (ExtensionRegistryLite) cls.getMethod("combine", Collection.class)
                        .invoke(null, arrayList);
            } catch (NoSuchMethodException e2) {
                throw new IllegalStateException(e2);
            } catch (IllegalAccessException e3) {
                throw new IllegalStateException(e3);
            } catch (InvocationTargetException e4) {
                throw new IllegalStateException(e4);
            }
        }
        throw null;
    }
}
