/*
 * Shows composable content in a separately created v67 window object and keeps that window in step
 * with the composition. DialogLayout reads the view, density, a tag string and the layout
 * direction through composer.k. It creates the window once per call site, registers effects that
 * push supplier, flags, tag and direction changes into it, and emits a layout node measured by
 * PopupMeasurePolicy. DialogPreview wraps an Alignment in a vc provider and calls DialogLayout
 * with preset change bits.
 */
package unnamed;





import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

/**
 * Shows composable content in a separate window positioned by a position provider.
 */
public abstract class ComposeDialogs {

    /**
     * Key read through composer.k in DialogLayout as the window's tag string.
     */
    public static final TaskFactory tagKey;

    /**
     * Key read through composer.k as a boolean passed to the window's constructor.
     */
    public static final TaskFactory windowFlags;

    static {
        SupplierLambda supplierLambda = new SupplierLambda(9);
        tagKey = new TaskFactory(supplierLambda, 0);
        DefaultsLambda defaultsLambda = new DefaultsLambda(29);
        windowFlags = new TaskFactory(defaultsLambda, 0);
    }

    /**
     * i packs per-parameter change state, three bits per parameter (content 0xe, supplier 0x70,
     * flags 0x380, lambda 0x1c00). Bit 1 of i3 marks supplier as defaulted, which makes it null
     * inside the body.
     */
    public static final void DialogLayout(y67 content, lx2 supplier, z67 flags, ComposableLambda10 lambda, Composer composer, int i, int i3) {
        composer.g0(-1772091631);
        int i4;
        // A slot left at zero is filled from a composer check: 4 or 2 for content, 32 or 16 for
        // supplier, 256 or 128 for flags, and 2048 or 1024 for lambda.
        if ((i & 6) == 0) {
            i4 = (composer.g(content) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        int defaultMask = i3 & 2;
        lx2 supplier2;
        if (defaultMask != 0) {
            // A defaulted supplier gets the fixed marker 0x30 instead of a check.
            i4 |= 0x30;
            supplier2 = supplier;
        } else if ((i & 0x30) == 0) {
            supplier2 = supplier;
            i4 |= composer.i(supplier) ? 32 : 16;
        } else {
            supplier2 = supplier;
        }
        if ((i & 0x180) == 0) {
            i4 |= composer.g(flags) ? 256 : 128;
        }
        int changed = (i & 0xc00) == 0 ? i4 | (composer.i(lambda) ? 2048 : 1024) : i4;
        // The second argument is false only when bit 0 is clear and every slot holds its unchanged
        // value, 2 + 16 + 128 + 1024 = 1170; then the else branch runs instead of the body.
        if (composer.W(changed & 1, (changed & 0x493) != 1170)) {
            if (defaultMask != 0) {
                supplier2 = null;
            }
            View view = (View) composer.k(ContextLocal.LOCAL_VIEW);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            String str = (String) composer.k(ComposeDialogs.tagKey);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(CompositionLocalsKt.getLocalLayoutDirection());
            CompositionContext compositionContext = rr9.e(composer);
            MutableState currentContent = hhc.c(lambda, composer);
            Object[] inputs = new Object[0];
            // Every remembered value follows this pattern. The stored slot is compared with
            // SharedCacheHolder.sharedCache, and a new value is built and stored only on a match
            // or when its keys changed.
            Object uuidFactory = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (uuidFactory == empty) {
                uuidFactory = new SupplierLambda(8);
                composer.o0(uuidFactory);
            }
            UUID uuid = (UUID) idc.d(inputs, (lx2) uuidFactory, composer, 48);
            boolean z3 = (Boolean) composer.k(ComposeDialogs.windowFlags);
            Object q = composer.T();
            // The window is built only while its slot is empty, so it persists across
            // recompositions; its content is set once and reads lambda through currentContent.
            if (q == empty) {
                v67 created = new v67(supplier2, flags, str, view, density, content, uuid, z3);
                PreviewContentLambda previewContentLambda = new PreviewContentLambda(created, currentContent, 0);
                created.m(compositionContext, new ComposableLambda10(-297523940, true, previewContentLambda));
                composer.o0(created);
                q = created;
            }
            v67 popup = (v67) q;
            boolean popupChanged = composer.i(popup);
            int supplierBits = changed & 0x70;
            int flagsBits = changed & 0x380;
            // supplierBits == 32 and flagsBits == 256 mean a change was seen in those parameters;
            // these, the tag string and the direction decide when the StateLambda is rebuilt.
            boolean z4 = popupChanged | supplierBits == 32 | flagsBits == 256 | composer.g(str) | composer.e(layoutDirection.ordinal());
            Object s2 = composer.T();
            if (z4 || s2 == empty) {
                StateLambda stateLambda = new StateLambda(popup, supplier2, flags, str, layoutDirection);
                composer.o0(stateLambda);
                s2 = stateLambda;
            }
            d6c.a(popup, (nx2) s2, composer);
            boolean z6 = composer.i(popup) | supplierBits == 32 | flagsBits == 256 | composer.g(str) | composer.e(layoutDirection.ordinal());
            Object eventLambda = composer.T();
            if (z6 || eventLambda == empty) {
                EventLambda created = new EventLambda(popup, supplier2, flags, str, layoutDirection, 0);
                composer.o0(created);
                eventLambda = created;
            }
            d6c.i((lx2) eventLambda, composer);
            // Keyed on the window and on content having changed, which is (changed & 0xe) == 4.
            boolean z8 = composer.i(popup) | (changed & 0xe) == 4;
            Object syncLambda = composer.T();
            if (z8 || syncLambda == empty) {
                syncLambda = new PositionSyncLambda(7, popup, content);
                composer.o0(syncLambda);
            }
            d6c.a(content, (nx2) syncLambda, composer);
            boolean z9 = composer.i(popup);
            Object refreshWork = composer.T();
            if (z9 || refreshWork == empty) {
                refreshWork = new RefreshWork(popup, null, 6);
                composer.o0(refreshWork);
            }
            d6c.e((by2) refreshWork, composer, popup);
            boolean z10 = composer.i(popup);
            Object positioned = composer.T();
            if (z10 || positioned == empty) {
                positioned = new PositionedLambda(popup, 0);
                composer.o0(positioned);
            }
            nx2 onPositioned = (nx2) positioned;
            Modifier modifier = lac.b(Modifier.Companion, onPositioned);
            boolean z11 = composer.i(popup) | composer.e(layoutDirection.ordinal());
            Object measurePolicy = composer.T();
            // Rebuilt when the window or the layout direction changes.
            if (z11 || measurePolicy == empty) {
                measurePolicy = new PopupMeasurePolicy(0, popup, layoutDirection);
                composer.o0(measurePolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) measurePolicy;
            int hash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifier2 = a0c.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            // The node gets its measure policy, resolved locals, composite key hash and modifier,
            // with the modifier set after gub.h.
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer integer = hash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, integer);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifier2);
            composer.q(true);
        } else {
            composer.Z();
        }
        // The restart callback keeps the call's arguments so the function can be run again with
        // them.
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new CameraPreviewRestart(content, supplier2, flags, lambda, i, i3, 0);
        }
    }

    public static final void DialogPreview(Alignment alignment, z67 viewFlags, ComposableLambda10 lambda, Composer composer, int i) {
        composer.g0(71005054);
        // Or-ing 0x1b0 presets the viewFlags and lambda slots; skipping needs all masked slots
        // unchanged, 9362 = 2 + 16 + 128 + 1024 + 8192.
        int i3 = i | 0x1b0;
        if (composer.W(i3 & 1, (i3 & 0x2493) != 9362)) {
            boolean invalidations = composer.e(viewFlags.f) | composer.g(null);
            Object provider = composer.T();
            if (invalidations || provider == SharedCacheHolder.sharedCache) {
                provider = new vc(alignment);
                composer.o0(provider);
            }
            // 3504 (0xdb0) presets the supplier, flags and lambda slots of DialogLayout, so only
            // content is compared there; i3 = 0 leaves supplier non-defaulted while null is
            // passed.
            DialogLayout((vc) provider, null, viewFlags, lambda, composer, 3504, 0);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ComposeBlockLambda3(i, 1, alignment, viewFlags, lambda);
        }
    }

    /// True when the root window of the view has FLAG_SECURE set.
    public static final boolean isSecureWindow(View view) {
        // Only the root view's params are examined; params that are not WindowManager.LayoutParams
        // give false.
        ViewGroup.LayoutParams pair = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams = null;
        if (pair instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) pair;
        }
        if (layoutParams != null && (layoutParams.flags & 0x2000) != 0) {
            return true;
        } else {
            return false;
        }
    }
}
