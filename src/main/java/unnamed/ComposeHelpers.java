package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.Map;
import java.util.Set;

public abstract class ComposeHelpers {
    public static final void drawStatusIcon(IssueCategory category, ChainedStep secondary, Composer composer, int changed) {
        composer.g0(-1832475740);
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed;
        cn7 scope;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (category == IssueCategory.SLEEP || category == IssueCategory.OTHER) {
                composer.f0(2044669083);
                BloodPressureScreens.showMeasurementIcon(category == IssueCategory.SLEEP ? IconType2.MOON : IconType2.CHAT,
                        secondary, PanelRenderer.defaultColor, composer, 432);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new ScopedSetterFunction(category, secondary, changed, 0);
                }
                return;
            }
            composer.f0(2040796222);
            composer.q(false);
            int categoryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.T();
            if (categoryChanged != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = new DispatchLambda2(25, category);
                composer.o0(remembered);
            }
            DividerKt.drawDivider(secondary, (SuspendFunction1) remembered, composer, 6);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.callback = new ScopedSetterFunction(category, secondary, changed, 1);
    }

    public static final void drawRect(DrawScope drawScope, float x, float y, float width, float height) {
        // Offset and size are passed as two floats packed into one long each
        DrawScope.W0(drawScope, PanelRenderer.defaultColor,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 1.4F, 1, null,
                480);
    }

    public static final void drawContent(IssueCategory category, Supplier content, SuspendFunction1 action, Composer composer, int changed) {
        category.getClass();
        content.getClass();
        action.getClass();
        composer.g0(-618462304);
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed | (composer.i(action) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            PanelRenderer.renderPanel(content,
                    ComposeSupport2.rememberLambda(2063209093, new ContentCallback(category, content, action), composer),
                    composer, 54);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ContentCallback(category, content, action, changed, 1);
        }
    }

    public static final void drawPanel(IssueCategory category, Supplier content, SuspendFunction1 action, Composer composer, int changed) {
        category.getClass();
        content.getClass();
        action.getClass();
        composer.g0(-527382831);
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed | (composer.i(content) ? 32 : 16)
                | (composer.i(action) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            int categoryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (categoryChanged != 0 || remembered == empty) {
                remembered = StateFactory.create(category);
                composer.o0(remembered);
            }
            MutableState state = (MutableState) remembered;
            boolean actionChanged = (dirty & 0x380) == 256;
            boolean invalid = composer.g(state) | actionChanged;
            Object stateAction = composer.T();
            if (invalid || stateAction == empty) {
                stateAction = new StateAction3(action, state, 0);
                composer.o0(stateAction);
            }
            PanelRenderer.renderSection(content, (Supplier) stateAction,
                    ComposeSupport2.rememberLambda(26825767, new ScreenContentLambda10(9, state), composer), composer,
                    dirty << 6 & 0x1c00 | 0xdb01b6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ContentCallback(category, content, action, changed, 2);
        }
    }

    public static final void setRequestKey(CaptureRequest.Builder builder, Object o, Object obj) {
        if (o != null && o instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) o, obj);
                return;
            } catch (IllegalArgumentException e) {
                Log.w("",
                        "Failed to set [" + ((CaptureRequest.Key) o).getName() + ": " + obj
                        + "] on CaptureRequest.Builder", e);
                return;
            }
        }
    }

    public static final void setRequestValues(CaptureRequest.Builder builder, Map map) {
        map.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ComposeHelpers.setRequestKey(builder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Resolves an instance of the given type, or null if no provider is found.
     */
    public Object resolve(Class type) {
        LazySupplier2 provider = findProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Returns the set provided for the given type.
     */
    public Set resolveAll(Class type) {
        return (Set) findSetProvider(type).get();
    }

    public abstract LazySupplier2 findProvider(Class type);

    public abstract LazySupplier2 findSetProvider(Class type);
}
