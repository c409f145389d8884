/*
 * Android helpers. They resolve an activity's parent intent from the manifest, compare p2.z() with
 * 13 and 15, and check argument bounds by throwing IllegalArgumentException with a message naming
 * the value. They also invert a name-to-number map and attach a b22 diagnostic to a throwable's
 * suppressed list. Both parent-intent methods read the parent name through getParentActivityName,
 * then look up the parent itself: a parent with no parent of its own gets a main-activity intent,
 * otherwise a plain component intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class SupportUtils {
    /**
     * Built once at class load from ContentLambda(14) under the key -334984168.
     */
    public static final ComposableLambda10 content;

    static {
        ContentLambda lambda = new ContentLambda(14);
        content = new ComposableLambda10(-334984168, false, lambda);
    }

    public static Intent getParentIntent(AppCompatActivity appCompatActivity) {
        // The platform's own parent intent wins; the manifest lookup is only a fallback.
        Intent intent = appCompatActivity.getParentActivityIntent();
        if (intent != null) {
            return intent;
        }
        try {
            // If the activity itself is not found, the exception is rethrown as
            // IllegalArgumentException at 495. If only the named parent is missing, it is logged
            // and null is returned.
            String parentActivityName = SupportUtils.getParentActivityName(appCompatActivity, appCompatActivity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(appCompatActivity, parentActivityName);
            try {
                // A parent that has no parent of its own is treated as a root and opened with
                // makeMainActivity.
                if (SupportUtils.getParentActivityName(appCompatActivity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e2) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e6) {
            throw new IllegalArgumentException(e6);
        }
    }

    /**
     * Skips the platform lookup and builds the parent from componentName's package rather than
     * from the activity's. NameNotFoundException propagates to the caller.
     */
    public static Intent getParentIntentFor(AppCompatActivity appCompatActivity, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = SupportUtils.getParentActivityName(appCompatActivity, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (SupportUtils.getParentActivityName(appCompatActivity, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        // The parentActivityName attribute takes precedence over the PARENT_ACTIVITY meta-data
        // entry.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application package.
        if (string.charAt(0) == '.') {
            // For example, package "a.b" with value ".Main" gives "a.b.Main". An empty value would
            // throw StringIndexOutOfBoundsException from charAt(0).
            return context.getPackageName() + string;
        }
        return string;
    }

    public static final boolean isAtLeastApi13() {
        return p2.z() >= 13;
    }

    public static final boolean isAtLeastApi15() {
        return p2.z() >= 15;
    }

    /**
     * Bounds are inclusive and the lower bound is checked first. For example, value 5 with bounds
     * 1 and 3 and name "x" throws "x must not be more than 3, currently 5."
     */
    public static final void checkInRange(Comparable comparable, Comparable comparable2, Comparable comparable3, String str4) {
        SupportUtils.checkAtLeast(comparable, comparable2, str4);
        SupportUtils.checkAtMost(comparable, comparable3, str4);
    }

    /**
     * Zero passes. NaN fails the >= test and, like any negative value, reaches cu.f with "<name>
     * must not be negative".
     */
    public static final void checkNotNegative(double d, String str2) {
        if (d >= 0.0) {
            return;
        }
        cu.f(str2.concat(" must not be negative"));
    }

    public static final void checkAtLeast(Comparable comparable, Comparable comparable2, String str4) {
        // For example, value 0, minimum 1 and name "n" give "n must not be less than 1, currently
        // 0."
        if (comparable.compareTo(comparable2) < 0) {
            throw new IllegalArgumentException(
            (new StringBuilder(str4).append(" must not be less than ").append(comparable2).append(", currently ")
            .append(comparable).append('.')).toString().toString());
        }
    }

    public static final void checkAtMost(Comparable comparable, Comparable comparable2, String str4) {
        if (comparable.compareTo(comparable2) > 0) {
            throw new IllegalArgumentException(
            (new StringBuilder(str4).append(" must not be more than ").append(comparable2)
            .append(", currently ").append(comparable).append('.')).toString().toString());
        }
    }

    /**
     * Each value is narrowed to int with intValue and becomes a key for its original String key.
     * When two entries share a value, the later one overwrites the earlier. Capacity comes from
     * tm5.e of the size, with a floor of 16.
     */
    public static final Map invertMap(Map map) {
        Iterable iterable = map.entrySet();
        int i = tm5.e(ListUtils.h(iterable));
        if (i < 16) {
            i = 16;
        }
        Map map2 = new LinkedHashMap<>(i);
        for (Object object : iterable) {
            Map.Entry entry = (Map.Entry) object;
            map2.put(((Number) entry.getValue()).intValue(), (String) entry.getKey());
        }
        return map2;
    }

    /**
     * Returns true only when the supplier gives a trace that is not complete and has frames, in
     * which case a b22 wrapping it is handed to b7c.a. It returns false without calling the
     * supplier when a b22 is already attached. If the supplier or the frame check throws, that
     * exception is passed to b7c.a instead and false is returned.
     */
    public static final boolean attachSuppressed(Throwable throwable0, lx2 supplier) {
        try {
            Integer version = qi4.a;
            Throwable failure = null;
            List list;
            // Below version 19, suppressed exceptions are read through w47.b; a missing method or
            // a null result falls back to EmptyList.INSTANCE.
            if (version != null && version.intValue() < 19) {
                Method method = w47.b;
                if (method != null) {
                    Object object = method.invoke(throwable0, (Object[]) null);
                    if (object != null) {
                        list = Arrays.asList((Throwable[]) object);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = throwable0.getSuppressed();
                list = Arrays.asList(suppressed);
            }
            int size = list.size();
            boolean attached = false;
            // Nothing to do when a diagnostic exception is already attached.
            for (int i = 0; i < size; i++) {
                if ((Throwable) list.get(i) instanceof b22) {
                    return false;
                }
            }
            attach: {
                dh1 trace;
                read: {
                    boolean complete;
                    try {
                        // Exceptions from the supplier are caught here and attached, not
                        // propagated; a null trace skips straight to the attach step with attached
                        // false.
                        trace = (dh1) supplier.a();
                        if (trace == null) {
                            break read;
                        }
                        complete = trace.b;
                    } catch (Throwable e2) {
                        failure = e2;
                        break attach;
                    }
                    List frames = trace.a;
                    try {
                        // For a complete trace the frames are only touched by getClass, so
                        // attached stays false. A null frame throws NullPointerException, which
                        // becomes the failure.
                        if (complete) {
                            int frameCount = frames.size();
                            for (int i = 0; i < frameCount; i++) {
                                ((fh1) frames.get(i)).getClass();
                            }
                        } else if (!frames.isEmpty()) {
                            attached = true;
                        }
                    } catch (Throwable e2) {
                        failure = e2;
                        break attach;
                    }
                }
                try {
                    if (attached) {
                        // trace is non-null here, because attached is set only after the null
                        // check at 620.
                        failure = new b22(Objects.requireNonNull(trace));
                    }
                } catch (Throwable e2) {
                    failure = e2;
                }
            }
            // b7c.a receives either the new b22 or the exception raised while reading or building
            // it.
            if (failure != null) {
                b7c.a(throwable0, failure);
            }
            return attached;
        } catch (Throwable thrown) {
            // Anything thrown outside the inner blocks, such as by the reflective call or
            // getSuppressed, is rethrown unchanged. sneakyThrow never returns normally, so this
            // throw only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so a checked exception leaves without being
        // wrapped.
        throw (T) thrown;
    }
}
