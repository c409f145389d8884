/*
 * Packs many unrelated one-argument callbacks into one class. The kind fixed at construction picks
 * a branch of invoke. That branch casts the argument to the type it expects, then either acts and
 * returns Unit or returns a computed value. Callers must pair each kind with the matching argument
 * type, or the cast fails with ClassCastException. Kinds 0 to 28 have their own branches, and any
 * other kind reaches the final branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.DashPathEffect;

import java.util.Iterator;

public final class DispatchFunction5 implements SuspendFunction1 {
    /**
     * Chooses the branch of invoke and never changes, so one instance always behaves the same way.
     */
    public final int kind;

    public DispatchFunction5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every branch that works only by side effect.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Each point given to drawLine packs two floats into one long, with x in the high
                // 32 bits and y in the low 32 bits. getSize() uses the same layout, so the end
                // point (width, 0) takes its width from the high half and the stroke takes the
                // height from the low half. The dash intervals give 10 units drawn, then 8
                // skipped.
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // 顶部虚线：从左上角画到右上角，线宽取绘制区域高度
                DrawScope.drawLine(drawScope, ColorFactory.fromArgb(4291813600L),
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)), 0,
                        new PathEffectWrapper(new DashPathEffect(new float[]{10.0f, 8.0f}, 0.0f)), 464);
                return unit;
            case 1:
                // Kinds 1, 4, 5 and 25 all make this same marking call.
                Checker.mark((Builder) obj);
                return unit;
            case 2:
                // Kind 2 ignores its argument and does nothing.
                return unit;
            case 3:
                return ((MerchantStore) obj).getStoreNo();
            case 4:
                Checker.mark((Builder) obj);
                return unit;
            case 5:
                Checker.mark((Builder) obj);
                return unit;
            case 6:
                // Kind 6 answers true for any argument, null included.
                return Boolean.TRUE;
            case 7:
                Checker.markAlternate((Builder) obj);
                return unit;
            case 8:
                ((Builder) obj).set(BuilderKeys.FLAG, unit);
                return unit;
            case 9:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Passes an opening bracket and a closing parenthesis around the bounds: the usual
                // notation for a range that includes start and excludes end.
                return HashUtils.formatRange(range.start, range.end, "[", ", ", ")");
            case 10:
                return ((SelectionInfo) obj).selectionId;
            case 11:
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // getClass forces a NullPointerException on a null argument before anything is
                // read. The result is null when the throwable has no cause.
                return throwable.getCause();
            case 12:
                // The task is optional, so a holder without one is a no-op.
                TaskRunner6 task = ((TaskHolder) obj).task;
                if (task != null) {
                    task.run();
                }
                return unit;
            case 13:
                PointerInput pointerInput = (PointerInput) obj;
                ComposeCompositionKey compositionKey = pointerInput.compositionKey;
                try {
                    // Updates only while attached, and any failure is first handed to the
                    // composition key read from the same input.
                    if (pointerInput.isAttached()) {
                        pointerInput.update(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    compositionKey.reportError(error);
                    throw null;
                }
            case 14:
                NodeLayer layer = ((PointerInput) obj).layer;
                if (layer != null) {
                    ((NodeLayerImpl) layer).invalidate();
                }
                return unit;
            case 15:
                ((Long) obj).getClass();
                // Kind 15 only checks that the argument is non-null.
                return unit;
            case 16:
                ObservationFactItem observationFactItem = (ObservationFactItem) obj;
                observationFactItem.getClass();
                FeatureRegions regions = PackageRegistry.findRecord(observationFactItem.kind);
                regions.getClass();
                Iterator it2 = regions.codeLabels.iterator();
                // Returns the index of the first code label whose code equals the provider, or -1
                // when none does. For example, codes [a, b, c] with provider b give 1.
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (((CodeLabel) it2.next()).code.equals(observationFactItem.provider)) {
                        break;
                    }
                    i2++;
                }
                return i2;
            case 17:
                ObservationFactItem observationFactItem2 = (ObservationFactItem) obj;
                observationFactItem2.getClass();
                // Same search as kind 16, but over feature specs against the observation code.
                FeatureRegions regions2 = PackageRegistry.findRecord(observationFactItem2.kind);
                regions2.getClass();
                Iterator it3 = regions2.featureSpecs.iterator();
                int i3 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (((FeatureSpec) it3.next()).code.equals(observationFactItem2.observationCode)) {
                        break;
                    }
                    i3++;
                }
                return i3;
            case 18:
                ObservationFactItem observationFactItem3 = (ObservationFactItem) obj;
                observationFactItem3.getClass();
                // Kinds 18 and 19 are identical: label, a full-width colon, then value, so label A
                // and value B give "A：B".
                return Strings.concat3(observationFactItem3.label, "：", observationFactItem3.value);
            case 19:
                ObservationFactItem observationFactItem4 = (ObservationFactItem) obj;
                observationFactItem4.getClass();
                return Strings.concat3(observationFactItem4.label, "：", observationFactItem4.value);
            case 20:
                AttachedNode attachedNode = (AttachedNode) obj;
                if (attachedNode.isAttached()) {
                    attachedNode.target.refresh();
                }
                return unit;
            case 21:
                ((Builder) obj).getClass();
                return unit;
            case 22:
                Checker.setValue((Builder) obj, 0);
                return unit;
            case 23:
                ((GraphicsLayer) obj).setMode(1);
                return unit;
            case 24:
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                contentDrawer.getClass();
                // Draws the content first so the tint and the gradient land on top. The gradient
                // is black at stops 0 and 0.62 and transparent at 1.0.
                contentDrawer.drawContent();
                DrawScope.drawRect(contentDrawer, Color2.withAlpha(0.14f, Color2.Tint), 0L, 0L, 0.0f, 126);
                DrawScope.drawRectBrush(contentDrawer, RecordHelper.ofRowsWithInsets(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new Color2(Color2.Black)), new ValuePair(Float.valueOf(0.62f), new Color2(Color2.Black)), new ValuePair(Float.valueOf(1.0f), new Color2(Color2.Transparent))}, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 62);
                return unit;
            case 25:
                Checker.mark((Builder) obj);
                return unit;
            case 26:
                ((GraphicsLayer) obj).setMode(1);
                return unit;
            case 27:
                ContentDrawer contentDrawer2 = (ContentDrawer) obj;
                contentDrawer2.getClass();
                contentDrawer2.drawContent();
                // Same layering as kind 24, with a heavier base tint and a gradient that eases to
                // 70 percent black at 0.45 before turning transparent.
                DrawScope.drawRect(contentDrawer2, Color2.withAlpha(0.18f, ThemeColors.BASE), 0L, 0L, 0.0f, 126);
                DrawScope.drawRectBrush(contentDrawer2, RecordHelper.ofRowsWithInsets(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new Color2(Color2.Black)), new ValuePair(Float.valueOf(0.45f), new Color2(Color2.withAlpha(0.7f, Color2.Black))), new ValuePair(Float.valueOf(1.0f), new Color2(Color2.Transparent))}, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 62);
                return unit;
            case 28:
                CompositionContext compositionContext = (CompositionContext) obj;
                compositionContext.getClass();
                // Reads three composition locals. With no overscroll configuration the result is
                // null; otherwise the key combines context, density, and the configuration's color
                // and padding.
                Context context = (Context) LocalReader.read(compositionContext, ContextLocal.LOCAL_CONTEXT);
                Density2 density = (Density2) LocalReader.read(compositionContext, LocalKeys.DENSITY);
                OverscrollConfiguration configuration = (OverscrollConfiguration) LocalReader.read(compositionContext, OverscrollLocals.CONFIGURATION);
                return configuration != null ? new CacheKey2(context, density, configuration.color, configuration.padding) : null;
            default:
                // Reached by any kind outside 0 to 28, and applies pending changes only when the
                // key reports some.
                ComposeCompositionKey composeCompositionKey = (ComposeCompositionKey) obj;
                if (composeCompositionKey.hasChanges()) {
                    ComposeCompositionKey.apply(composeCompositionKey, false, 7);
                }
                return unit;
        }
    }
}
