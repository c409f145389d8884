/*
 * A composable body with two variants chosen by the constructor. Index 0 draws a spinner, either
 * directly with the modifier when the packed size is unspecified or inside a box layout node sized
 * from that value. Index 1 passes the modifier and value to StatusComposablesKt.ChevronIcon. Both
 * variants return the shared Unit instance.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

// Two-argument composable lambda; `index` selects which body runs.
public final class LambdaFunction2 implements BiCallback {
    public final int index;
    public final long value;
    public final Modifier content;

    public LambdaFunction2(long value, Modifier content) {
        this.index = 0;
        this.value = value;
        this.content = content;
    }

    /**
     * The int argument is ignored; this constructor selects variant 1.
     */
    public LambdaFunction2(Modifier content, long value, int dummy) {
        this.index = 1;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int index = this.index;
        Unit unit = UnitValue.INSTANCE;
        long value = this.value;
        Composer session = (Composer) composer;
        Integer changed = (Integer) flags;

        switch (index) {
            case 0: {
                int dirty = changed;
                // The body runs only when shouldExecute agrees, given bit 1 of the changed flags
                // and whether the low two bits differ from 2; otherwise the group is skipped.
                if (session.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    Modifier m = content;
                    // 9205357640488583168L is the packed "unspecified" size.
                    if (value == 9205357640488583168L) {
                        // Each branch uses its own group key, so the slot contents of the two
                        // branches stay separate.
                        session.startReplaceableGroup(-1243644858);
                        ThumbDrawer.DrawSpinner(0, 0, session, m);
                        session.endGroup(false);
                    } else {
                        session.startReplaceableGroup(-1244013944);
                        // Width and height are both unpacked from the one long value.
                        Modifier box = SizeModifiers.create(m, SizePacking.unpackWidth(value), SizePacking.unpackHeight(value), 0.0F, 0.0F, 12);
                        MeasurePolicy boxMeasurePolicy = ColumnScope2.measurePolicy(AlignmentCompanion.TOP_CENTER, false);
                        int offsetsMask = Long.hashCode(session.compositionKey);
                        LocalMapState density = session.currentCompositionContext();
                        Modifier materialized = ComposeUtils.applyModifier(session, box);
                        // A new node is created while inserting; otherwise the existing node is
                        // reused.
                        session.startReusableNode();
                        if (session.inserting) {
                            session.createNode(ComposeNodeFactory.CONSTRUCTOR);
                        } else {
                            session.useNode();
                        }

                        // Node properties are set in order: measure policy, composition context
                        // and key hash, then endNode, then the materialized modifier.
                        ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, session, boxMeasurePolicy);
                        ComposeNodeSetter.set(ComposeLocals.SET_DENSITY, session, density);
                        Integer keyHash = offsetsMask;
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCAL_MAP, session, keyHash);
                        ComposeNodeSetter.endNode(session);
                        ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, session, materialized);
                        // The spinner inside the node gets a null modifier, because the size is
                        // carried by the box.
                        ThumbDrawer.DrawSpinner(0, 1, session, null);
                        // endGroup(true) and then endGroup(false) close the node and the
                        // replaceable group opened above, in reverse order.
                        session.endGroup(true);
                        session.endGroup(false);
                    }
                } else {
                    session.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changedFlags = ChangedFlags.update(49);
                StatusComposablesKt.ChevronIcon(this.content, value, session, changedFlags);
                return unit;
            }
        }
    }
}
