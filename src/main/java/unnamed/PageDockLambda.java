/*
 * A two-argument composable lambda that does one of two jobs, chosen by the constructor. Kind 0
 * calls ComposeHelpers3.ToggleBlock with the stored content and showDock, passing changed flags
 * built by BitOps.updateChangedFlags(1). Kind 1 emits a column that holds a divider, styled ACTIVE
 * or INACTIVE by showDock, and then a full-width box. That box is padded by 20 and 12, tagged
 * "page_bottom_dock", and hosts the content lambda. Both kinds return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PageDockLambda implements BinaryOperation {
    public final BinaryOperation content;
    public final int kind;
    public final boolean showDock;

    /**
     * The int parameter only selects this overload, which builds the kind 0 lambda; its value is
     * not stored.
     */
    public PageDockLambda(boolean showDock, BinaryOperation content, int marker) {
        this.kind = 0;
        this.showDock = showDock;
        this.content = content;
    }

    public PageDockLambda(boolean showDock, BinaryOperation content) {
        this.kind = 1;
        this.showDock = showDock;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: {
                // Kind 0 only checks the second argument for a cast and null, and does not read
                // its value.
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ComposeHelpers3.ToggleBlock(BitOps.updateChangedFlags(1), this.content, composer, this.showDock);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // Composition goes ahead only if W approves, based on bit 0 of changed and on
                // whether (changed & 3) differs from 2; otherwise Z skips the whole group, so no
                // node is emitted.
                if(composer.W(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy columnPolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
                    // The composer's T is hashed and later set on the node, together with the
                    // scope from m() and the materialized modifier.
                    int columnHash = Long.hashCode(composer.T);
                    ComposeScopeState columnScope = composer.m();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = ComposeRememberHelper.materialize(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Opens the column node. When S is set a new node is built through l with
                    // NODE_CONSTRUCTOR, otherwise r0 is called. The four setters below must follow
                    // in this order: policy, scope, hash, modifier.
                    composer.i0();
                    if(composer.S) {
                        composer.l(ComposeCompositionKey.NODE_CONSTRUCTOR);
                    }
                    else {
                        composer.r0();
                    }
                    NodeSetter policySetter = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.set(policySetter, composer, columnPolicy);
                    NodeSetter scopeSetter = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(scopeSetter, composer, columnScope);
                    NodeSetter hashSetter = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(hashSetter, composer, columnHash);
                    // applyHash runs after the hash setter and before the modifier is set, just as
                    // setHash does for the box below.
                    ComposeNodeSetter.applyHash(composer);
                    NodeSetter modifierSetter = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(modifierSetter, composer, columnModifier);
                    // The divider is emitted before the box, so in the column it sits above the
                    // dock area; only its style depends on showDock.
                    DividerLayout.render(null, 0.0f, (this.showDock ? ActionTextDefaults.ACTIVE : ActionTextDefaults.INACTIVE), composer, 0, 3);
                    // The dock modifier fills the full width (fraction 1.0) and is padded
                    // symmetrically by 20 and 12 before the label is attached.
                    Modifier dockModifier = TimeFormatUtils.withLabel(HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillWidth(modifierCompanion, 1.0f), 20.0f, 12.0f), "page_bottom_dock");
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int boxHash = Long.hashCode(composer.T);
                    ComposeScopeState boxScope = composer.m();
                    Modifier boxModifier = ComposeRememberHelper.materialize(composer, dockModifier);
                    composer.i0();
                    if(composer.S) {
                        composer.l(ComposeCompositionKey.NODE_CONSTRUCTOR);
                    }
                    else {
                        composer.r0();
                    }
                    // The box reuses the four setters fetched for the column.
                    ComposeNodeSetter.set(policySetter, composer, boxPolicy);
                    ComposeNodeSetter.set(scopeSetter, composer, boxScope);
                    ComposeHashHelper.setHash(boxHash, composer, hashSetter, composer);
                    ComposeNodeSetter.set(modifierSetter, composer, boxModifier);
                    // The content is invoked while the box node is open, so its output becomes
                    // children of the dock box.
                    this.content.invoke(composer, 0);
                    // The two q(true) calls close the box and then the column, matching the two
                    // node openings above; removing either would unbalance the composer's groups.
                    composer.q(true);
                    composer.q(true);
                }
                else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
