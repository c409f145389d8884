/*
 * Three-argument composable callback that lays out an offer from a SelectionState, with switchId
 * choosing the layout. Branch 0, for a lazy list item, wraps a new instance with switchId 1
 * through szb.d and passes it to Launcher.ContentContainer. Branch 1 opens a node on
 * pac.l(Modifier.Companion, 16) holding the offer price, title, optional description and a fixed
 * caption. Any other id opens a node on the received modifier with a fixed string and the price at
 * tm5.d(22). Each path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RedeemPanelLambda implements cy2 {
    /**
     * 0 and 1 pick the first two branches; any other value takes the default branch.
     */
    public final int switchId;
    public final SelectionState storeState;

    public RedeemPanelLambda(SelectionState selectionState, int n) {
        this.switchId = n;
        this.storeState = selectionState;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        int n2 = this.switchId;
        NodeConstructor composeNodeFactory = NodeSetters.CONSTRUCTOR;
        int n3 = 2;
        Unit unit = Unit.INSTANCE;
        SelectionState selectionState = this.storeState;
        switch (n2) {
            case 0: {
                LazyItemScope panelScope = (LazyItemScope)object;
                Composer composer = (Composer)object2;
                int n5 = (Integer)object3;
                panelScope.getClass();
                // An Integer of 16 makes the second argument false (16 & 0x11 is 16), while 0 or
                // 17 makes it true. A fresh nested instance is built on each call that reaches
                // this branch.
                if (composer.W(n5 & 1, (n5 & 0x11) != 16)) {
                    Launcher.ContentContainer(null, szb.d(-260276676, new RedeemPanelLambda(selectionState, 1), composer), composer, 48, 1);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n6 = (Integer)object3;
                columnScope.getClass();
                if (composer.W(n6 & 1, (n6 & 0x11) != 16)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier modifier2 = pac.l(modifierCompanion, 16.0f);
                    // n3 is still 2 here, so cu receives 2.
                    MeasurePolicy boxMeasure = f41.a(new uy(6.0f, true, new cu(n3)), r03.o, composer, 6);
                    int n = Long.hashCode(composer.T);
                    zl6 compositionContext = composer.m();
                    Modifier modifier3 = a0c.e(composer, modifier2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // This i0 call is paired with composer.q(true) at the end of the branch, and
                    // every child below sits between the two, so new content must come before that
                    // q(true).
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxMeasure);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                    Integer n7 = n;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, n7);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, modifier3);
                    long l = tm5.d(30);
                    // Children follow in this order: price at tm5.d(30), title, optional
                    // description, then caption.
                    Launcher.PriceText(selectionState.getOffer().getPrice().getAmount(), l, null, 0L, composer, 48, 12);
                    String charSequence = selectionState.getOffer().getTitle();
                    long l2 = ColorTokens.borderColor;
                    long l3 = tm5.d(19);
                    long l4 = tm5.d(27);
                    xd9.b(charSequence, null, l2, l3, FontWeights.SEMI_BOLD, null, 0L, null, l4, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    String charSequence2 = selectionState.getOffer().getDescription();
                    // A description for which Strings.Q returns true is handled like null, so no empty
                    // text line is drawn.
                    if (charSequence2 == null || Strings.Q(charSequence2)) {
                        charSequence2 = null;
                    }
                    // Both branches open a group with f0 and close it with q(false); their keys
                    // differ by one, so the cases with and without a description never share a
                    // key.
                    if (charSequence2 == null) {
                        composer.f0(1630721102);
                        composer.q(false);
                    } else {
                        composer.f0(1630721103);
                        long l5 = ColorTokens.accentColor;
                        long l6 = tm5.d(14);
                        long l7 = tm5.d(21);
                        xd9.b(charSequence2, null, l5, l6, null, null, 0L, null, l7, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                        composer.q(false);
                    }
                    Modifier modifier5 = pac.p(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    // The caption is a fixed literal, not read from the offer.
                    Launcher.CaptionText("\u5230\u5e97\u4f7f\u7528", modifier5, false, composer, 0x1B6, 0);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                Modifier modifier6 = (Modifier)object;
                Composer composer = (Composer)object2;
                int n8 = (Integer)object3;
                modifier6.getClass();
                int n4;
                // If bits 1 and 2 of the Integer are clear, 4 is ORed in when
                // composer.g(modifier6) is true, and 2 otherwise. An Integer of 0 thus becomes 4
                // or 2, and either passes the 0x13 != 18 check, while 18 keeps its bits and goes
                // to Z.
                if ((n8 & 6) == 0) {
                    n4 = n8 | (composer.g(modifier6) ? 4 : n3);
                } else {
                    n4 = n8;
                }
                if (composer.W(n4 & 1, (n4 & 0x13) != 18)) {
                    MeasurePolicy boxMeasure = f41.a(qe4.e, r03.o, composer, 0);
                    int n = Long.hashCode(composer.T);
                    zl6 compositionContext = composer.m();
                    Modifier modifier7 = a0c.e(composer, modifier6);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxMeasure);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                    Integer n9 = n;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, n9);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, modifier7);
                    long l = ColorTokens.accentColor;
                    // Only the price below depends on selectionState; this string and its
                    // accentColor are fixed.
                    xd9.b("\u4e00\u4efd\u4e00\u5355\u4e00\u5238", null, l, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, kh9.b.j, composer, 390, 12582912, 0x1FFFA);
                    long l12 = tm5.d(22);
                    Launcher.PriceText(selectionState.getOffer().getPrice().getAmount(), l12, null, 0L, composer, 48, 12);
                    // Closes the node opened by i0 above.
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
