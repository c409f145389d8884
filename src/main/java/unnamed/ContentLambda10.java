/*
 * Composable content for an address card, with two bodies chosen by variant. Variant 1 emits, in
 * order: a gac.a element built from SettingsCardLambda, the state's title text, a u4c.a element in
 * colorDivider, and a full-width qe4.a block. That block's content is a new ContentLambda10 in
 * variant 0, which picks either a compact nested layout or a single node and places
 * StartContentLambda and EndContentLambda in it. Variant 1 forwards its five captured values
 * unchanged into variant 0.
 */
package unnamed;





import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda10 implements cy2 {
    // 0: adaptive header/actions layout, 1: address card column
    public final int variant;
    public final MallAddressView stateHolder;
    public final boolean expanded;
    public final AddressListViewModel theme;
    /**
     * labelState and actionState are never read or written here. They are only forwarded, into
     * EndContentLambda in variant 0 or into the nested ContentLambda10 in variant 1.
     */
    public final MutableState labelState;
    public final MutableState actionState;

    /**
     * The variant is selected by parameter order. Passing MallAddressView first gives variant 1,
     * while the boolean-first overload below gives variant 0, so swapping the argument order
     * changes which body runs.
     */
    public ContentLambda10(MallAddressView stateHolder, boolean expanded, AddressListViewModel theme, MutableState labelState, MutableState actionState) {
        variant = 1;
        this.stateHolder = stateHolder;
        this.expanded = expanded;
        this.theme = theme;
        this.labelState = labelState;
        this.actionState = actionState;
    }

    /**
     * All arguments are untyped. The scope must be a dd0 in variant 0 and a ColumnScope otherwise,
     * the composer must be a Composer, and the flags may be any Number; a wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier modifierCompanion = Modifier.Companion;
        // unchanged is used only as the false arm of the variant 1 test, so that test reduces to
        // the bit comparison itself.
        boolean unchanged = false;
        int changedDefault = 2;
        switch (variant) {
            case 0: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                final dd0 scope = (dd0) scopeArg;
                final Composer composer = (Composer) composerArg;
                // flags gains bit 4 or bit 2 only when neither bit of 6 is already set. Flags 0
                // becomes 4 when composer.g(scope) is true and 2 otherwise, while flags already
                // holding 4 stay unchanged. A null scope throws NullPointerException at getClass
                // before any composer call.
                int flags = ((Number) changedArg).intValue();
                scope.getClass();
                Integer changedSix = 6;
                if ((flags & 6) == 0) {
                    flags |= composer.g(scope) ? 4 : changedDefault;
                }

                // compact becomes true when c62.a(scope.c(), 290.0F) is negative. Otherwise it is
                // true only when g0() of the Density read from LocalKeys.DENSITY exceeds 1.25, so
                // 1.3 gives compact and 1.25 does not.
                boolean compact = false;
                // With mask 0x13 (19), the test is false only when the masked bits equal 18 (16
                // plus 2). Flags 18 or 50 therefore lead to composer.Z(), while flags 20 masks to
                // 16 and proceeds.
                if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                    // stack the sections vertically on narrow space or large font scale
                    if (c62.a(scope.c(), 290.0F) < 0) {
                        // Each branch of the size check wraps its work between its own f0 key and
                        // a q(false).
                        composer.f0(1545200261);
                        composer.q(false);
                        compact = true;
                    } else {
                        composer.f0(49845823);
                        compact = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.25F;
                        composer.q(false);
                    }

                    final boolean expanded = this.expanded;
                    final MallAddressView stateHolder = this.stateHolder;
                    final AddressListViewModel theme = this.theme;

                    // Both slot lambdas are built once, before the layout choice, so either layout
                    // emits the same StartContentLambda and EndContentLambda instances.
                    final ComposableLambda10 startContent = szb.d(
                            -1907258417,
                            new StartContentLambda(expanded, stateHolder, theme),
                            composer
                    );

                    final MutableState labelState = this.labelState;
                    final MutableState actionState = this.actionState;

                    final MallAddressView stateHolder2 = this.stateHolder;
                    final boolean expanded2 = this.expanded;

                    final ComposableLambda10 endContent = szb.d(1896502291, new EndContentLambda(stateHolder2, expanded2, theme, labelState, actionState), composer);

                    // The compact layout nests two nodes. The outer full-width node, whose measure
                    // policy comes from f41.a, holds startContent; the inner node, aligned by
                    // r03.q, holds endContent.
                    if (compact) {
                        composer.f0(49918340);

                        final Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);

                        final MeasurePolicy measurePolicy = f41.a(
                                qe4.e,
                                r03.o,
                                composer,
                                0
                        );

                        // Every node here follows the same sequence: read the key hash and locals,
                        // resolve the modifier, then call i0. Next it calls l(nodeFactory) when
                        // composer.S is set and r0 otherwise. Finally it sets the measure policy,
                        // locals, key hash and modifier in that order before emitting any
                        // children.
                        final int keygroup = Long.hashCode(composer.T);
                        final zl6 compositionLocals = composer.m();

                        final Modifier modifier2 = a0c.e(
                                composer,
                                modifier
                        );

                        DefaultsHolder4.DEFAULT_VALUE.getClass();

                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }

                        gub.i(policySetter, composer, measurePolicy);
                        gub.i(localsSetter, composer, compositionLocals);
                        SharedOutlines.setCompositeKeyHash(keygroup, composer, keyHashSetter, composer);
                        gub.i(modifierSetter, composer, modifier2);

                        // changedSix hands 6 to each slot lambda as its flags, regardless of the
                        // incoming flags.
                        startContent.n(composer, changedSix);

                        final Alignment.Horizontal alignment = r03.q;
                        final ks3 alignedModifier = new ks3(alignment);
                        final MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                        final int keygroup2 = Long.hashCode(composer.T);
                        final zl6 compositionLocals2 = composer.m();
                        final Modifier modifier3 = a0c.e(composer, alignedModifier);

                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }

                        gub.i(policySetter, composer, boxPolicy);
                        gub.i(localsSetter, composer, compositionLocals2);
                        SharedOutlines.setCompositeKeyHash(keygroup2, composer, keyHashSetter, composer);
                        gub.i(modifierSetter, composer, modifier3);

                        endContent.n(composer, changedSix);

                        // The two q(true) calls match the two i0 calls, inner node first, and
                        // q(false) matches this branch's f0. Keep this pairing when adding or
                        // removing a node.
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // The non-compact layout uses a single node, with its measure policy from
                        // x48.a, vertical alignment r03.m and flag 54. It emits startContent and
                        // then endContent as siblings, followed by one q(true) for its i0 and one
                        // q(false) for its f0.
                        composer.f0(1547615234);

                        final Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        final Alignment.Vertical verticalAlignment = r03.m;

                        final MeasurePolicy measurePolicy = x48.a(
                                qe4.i,
                                verticalAlignment,
                                composer,
                                54
                        );

                        final int keygroup = Long.hashCode(composer.T);

                        final zl6 compositionLocals = composer.m();
                        final Modifier modifier2 = a0c.e(composer, modifier);

                        DefaultsHolder4.DEFAULT_VALUE.getClass();

                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }

                        gub.i(policySetter, composer, measurePolicy);
                        gub.i(localsSetter, composer, compositionLocals);
                        SharedOutlines.setCompositeKeyHash(keygroup, composer, keyHashSetter, composer);
                        gub.i(modifierSetter, composer, modifier2);

                        startContent.n(composer, changedSix);
                        endContent.n(composer, changedSix);

                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int flags = ((Number) changedArg).intValue();
                columnScope.getClass();

                // With mask 0x11 (17), the test is false only when the masked flags equal 16.
                // Flags 16 or 48 therefore lead to composer.Z(), while flags 17 proceeds.
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : unchanged)) {
                    final Modifier padding = pac.o(
                            modifierCompanion,
                            14.0f,
                            14.0f,
                            10.0f,
                            6.0f
                    );

                    final cu sizeConfig = new cu(2);
                    // Each uy built in this body gets its own new cu(2); none of them is shared
                    // with another.
                    final MeasurePolicy columnMeasure = f41.a(new uy(10.0f, true, sizeConfig), r03.o, composer, 6);

                    final int keygroup = Long.hashCode(composer.T);
                    final zl6 compositionLocals = composer.m();

                    final Modifier modifier2 = a0c.e(
                            composer,
                            padding
                    );

                    DefaultsHolder4.DEFAULT_VALUE.getClass();

                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }

                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnMeasure);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionLocals);
                    Integer boxedKeygroup = keygroup;
                    // Unlike variant 0, this body sets the key hash directly with gub.i, then
                    // calls gub.h before setting the modifier. Its single i0 is matched by the
                    // q(true) at the end.
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeygroup);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, modifier2);

                    final cu sizeConfig2 = new cu(2);
                    final uy spaceLeft2 = new uy(10.0f, true, sizeConfig2);
                    final cu sizeConfig3 = new cu(2);
                    final uy vAlign2 = new uy(4.0f, true, sizeConfig3);
                    final Alignment.Vertical itemAlignment = r03.m;
                    final MallAddressView stateHolder = this.stateHolder;

                    gac.a(
                            null,
                            spaceLeft2,
                            vAlign2,
                            itemAlignment,
                            0,
                            0,
                            szb.d(
                                    1833587656,
                                    new SettingsCardLambda(1, stateHolder),
                                    composer
                            ),
                            composer,
                            1576368,
                            49
                    );

                    xd9.b(
                            stateHolder.getState().getTitle(),
                            null,
                            AccountComponentsKt.colorOnSurface,
                            tm5.d(15),
                            null,
                            null,
                            0L,
                            null,
                            tm5.d(22),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24960,
                            48,
                            260074
                    );

                    u4c.a(
                            null,
                            0.0f,
                            AccountComponentsKt.colorDivider,
                            composer,
                            384,
                            3
                    );

                    final Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    final boolean expanded = this.expanded;
                    final AddressListViewModel theme = this.theme;
                    final MutableState labelState = this.labelState;
                    final MutableState actionState = this.actionState;
                    // The nested lambda uses the boolean-first constructor, so it runs variant 0
                    // with this instance's five values.
                    qe4.a(
                            columnModifier,
                            null,
                            szb.d(612341689, new ContentLambda10(expanded, stateHolder, theme, labelState, actionState), composer),
                            composer,
                            3078,
                            6
                    );

                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    /**
     * This overload produces variant 0. It has the same fields as the other constructor; only the
     * parameter order differs.
     */
    public ContentLambda10(boolean expanded, MallAddressView stateHolder, AddressListViewModel theme, MutableState labelState, MutableState actionState) {
        variant = 0;
        this.expanded = expanded;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.labelState = labelState;
        this.actionState = actionState;
    }
}
