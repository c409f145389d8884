/*
 * Supplies box-style layout helpers. Two maps, one per flag value, are built at class load and
 * link each of nine standard alignments to a BoxMeasurePolicy. resolveTransform looks a policy up
 * in those maps and creates a fresh one for any other alignment. drawWithFallback places a child
 * using the child's own alignment when it has one. RenderContent emits one layout node through the
 * composer and writes the measure policy, composition context, materialized modifier and a hash
 * into it through the node setters.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
public abstract class CompositionDefaults {

    /**
     * Built with flag true, and resolveTransform reads it only when its flag is true, so a cached
     * policy carries the same flag a fresh one would.
     */
    public static final ObjectMap ltrMappings = buildMappings(true);
    public static final ObjectMap rtlMappings = buildMappings(false);
    public static final EmptyMeasurePolicy defaultStyle = EmptyMeasurePolicy.DEFAULT;

    public static final void RenderContent(Modifier step, Composer composer, int changed) {
        composer.g0(-211209833);
        int flags;
        // When bits 1 and 2 of changed are clear, composer.g(step) decides the added bits: 4 if it
        // returns true, 2 otherwise, so changed 0 becomes flags 4 or 2.
        if ((changed & 6) == 0) {
            flags = (composer.g(step) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // With flags 2 the second argument is false, since 2 & 3 equals 2, while flags 4 gives
        // true; when W returns false, the else branch calls composer.Z() and no setter runs.
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            int hashCode = Long.hashCode(composer.T);
            Modifier resolvedStep = ComposeRememberHelper.materialize(composer, step);
            CompositionContext compositionContext = composer.m();
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, defaultStyle);
            ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, compositionContext);
            ComposeNodeSetter.applyPending(composer);
            ComposeNodeSetter.update(NodeSetters.scoreFactory27, composer, resolvedStep);
            Integer hashValue = hashCode;
            ComposeNodeSetter.update(NodeSetters.zeroCounter, composer, hashValue);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Whichever branch ran, a non-null handle from composer.v() gets a RestartLambda holding
        // the same step and changed values this call received.
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new RestartLambda(step, changed, 1);
        }
    }

    /**
     * Creates exactly nine entries, matching the initial capacity of 9, each keyed by the
     * alignment object and holding a BoxMeasurePolicy built with the given flag.
     */
    public static final ObjectMap buildMappings(boolean flag) {
        ObjectMap map = new ObjectMap(9);
        Alignment topStart = Alignments.TOP_START;
        map.m(topStart, new BoxMeasurePolicy(topStart, flag));
        Alignment topCenter = Alignments.TOP_CENTER;
        map.m(topCenter, new BoxMeasurePolicy(topCenter, flag));
        Alignment topEnd = Alignments.TOP_END;
        map.m(topEnd, new BoxMeasurePolicy(topEnd, flag));
        Alignment centerStart = Alignments.CENTER_START;
        map.m(centerStart, new BoxMeasurePolicy(centerStart, flag));
        Alignment center = Alignments.CENTER;
        map.m(center, new BoxMeasurePolicy(center, flag));
        Alignment centerEnd = Alignments.CENTER_END;
        map.m(centerEnd, new BoxMeasurePolicy(centerEnd, flag));
        Alignment bottomStart = Alignments.BOTTOM_START;
        map.m(bottomStart, new BoxMeasurePolicy(bottomStart, flag));
        Alignment bottomCenter = Alignments.BOTTOM_CENTER;
        map.m(bottomCenter, new BoxMeasurePolicy(bottomCenter, flag));
        Alignment bottomEnd = Alignments.BOTTOM_END;
        map.m(bottomEnd, new BoxMeasurePolicy(bottomEnd, flag));
        return map;
    }

    /**
     * Alignments outside the nine cached ones get a new BoxMeasurePolicy on every call, and that
     * policy is not added to the map.
     */
    public static final BrushSpec resolveTransform(ContentAlignment alignment, boolean flag) {
        BrushSpec spec = (BrushSpec) (flag ? ltrMappings : rtlMappings).g(alignment);
        return spec == null ? new BoxMeasurePolicy(alignment, flag) : spec;
    }

    public static final void drawWithFallback(PlaceableOffsetPainter painter, Placeable placeable, IntrinsicMeasurable measurable, Continuation4 continuation, int width, int height, ContentAlignment fallback) {
        Object o = measurable.B();
        BoxChildData childData;
        if (o instanceof BoxChildData) {
            childData = (BoxChildData) o;
        } else {
            childData = null;
        }
        // A child's own alignment wins over the fallback.
        ContentAlignment resolved;
        if (childData == null || (resolved = childData.alignment) == null) {
            resolved = fallback;
        }
        // Both sizes are packed the same way: the first value goes in the high 32 bits, and the
        // second is masked into the low 32 bits so a negative int does not spread sign bits into
        // the high half. For width 100 and height 50, the packed value is 100 << 32 | 50.
        PlaceableOffsetPainter.placeAtLong(painter, placeable, resolved.align((long) placeable.a << 32 | placeable.b & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, continuation));
    }
}
