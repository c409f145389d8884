/*
 * Emits a review form through composer calls, with one of two layouts chosen by caseIndex. The
 * default branch emits a padded wrapper node holding a card whose body is a new ReviewFormContent
 * built with caseIndex 0 and the same four fields. Case 0, that body, emits a node holding a
 * heading, an inner node with a hint and two text inputs bound to firstText and secondText, and
 * then a submit control wired to onSubmit and pendingState and a skip control wired to
 * pendingState. The callbacks live in composer slots, so later passes reuse them until a key check
 * reports a change.
 */
package unnamed;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ReviewFormContent implements by2 {
    public final int caseIndex;
    public final MutableState pendingState;
    /**
     * onSubmit reaches the submit StateHandler together with pendingState and both text states;
     * nothing else here uses it.
     */
    public final nx2 onSubmit;
    public final MutableState firstText;
    public final MutableState secondText;

    public ReviewFormContent(MutableState pendingState, nx2 onSubmit,
                             MutableState firstText, MutableState secondText, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pendingState = pendingState;
        this.onSubmit = onSubmit;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object n(Object input, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) input;
                int changed = ((Integer) flags).intValue();
                // Content is emitted only when composer.W agrees. With changed = 2, W gets 0 and
                // false; with changed = 3, it gets 1 and true. When W returns false, composer.Z()
                // runs instead and nothing is emitted.
                if (composer.W(changed & 1, (3 & changed) != 2)) {
                    Modifier fill = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier padded = pac.l(fill, 20.0f);
                    uy arrangement = new uy(12.0f, true, new cu(2));
                    MeasurePolicy measure = f41.a(arrangement, r03.o,
                            composer, 6);
                    // Long.hashCode folds the long T into an int by XOR-ing its upper and lower 32
                    // bits. For example, 0x1_0000_0002 gives 1 ^ 2 = 3. The result is stored
                    // through SET_COMPOSITE_KEY_HASH after the node is created or reused.
                    int hash = Long.hashCode(composer.T);
                    zl6 compositionContext = composer.m();
                    Modifier composed = a0c.e(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // composer.S picks l(NodeSetters.CONSTRUCTOR) or r0(). The row block at 64 repeats this, so both
                    // must stay in step.
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    // The setters run in a fixed order: measure policy, resolved locals, key hash,
                    // gub.h, then modifier. The inner node keeps that order and reuses these
                    // NodeSetter locals.
                    NodeSetter factoryKey27 = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(factoryKey27, composer, measure);
                    NodeSetter factoryKey28 = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(factoryKey28, composer, compositionContext);
                    Integer hashBoxed = hash;
                    NodeSetter hashKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(hashKey, composer, hashBoxed);
                    gub.h(composer);
                    NodeSetter factoryKey29 = NodeSetters.SET_MODIFIER;
                    gub.i(factoryKey29, composer, composed);
                    // The heading is styled with the heading text style of the ScheduleSet read
                    // from LocalColors.LocalSleepProfile.
                    xd9.b("补充本次情况", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ((ScheduleSet) composer.k(LocalColors.LocalSleepProfile)).textStyles.heading,
                            composer, 6, 0, 131070);
                    // Unlike the outer node, this one carries a LayoutWeightElement of weight 1.0
                    // with fill set, applied before full width and mbc.h.
                    Modifier row = mbc.h(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f),
                            mbc.g(composer), true, true);
                    uy rowArrangement = new uy(12.0f, true, new cu(2));
                    MeasurePolicy rowMeasure = f41.a(rowArrangement, r03.o,
                            composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    zl6 rowContext = composer.m();
                    Modifier rowComposed = a0c.e(composer, row);
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(factoryKey27, composer, rowMeasure);
                    gub.i(factoryKey28, composer, rowContext);
                    // Here the key hash goes through CollectionsUtil.applyKeyHash, with the
                    // composer passed twice, in place of the boxing, gub.i and gub.h steps the
                    // outer node uses.
                    CollectionsUtil.applyKeyHash(rowHash, composer, hashKey, composer);
                    gub.i(factoryKey29, composer, rowComposed);
                    xd9.b("两项都可跳过，按你知道的填写即可。", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    MutableState firstField = this.firstText;
                    String firstText = (String) firstField.getValue();
                    Modifier labeledModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Both text-change callbacks are created only while their slot still holds
                    // SharedCacheHolder.sharedCache. They are not keyed on anything, so a later pass reuses the first
                    // instance.
                    Object cachedFirst = composer.T();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (cachedFirst == empty) {
                        cachedFirst = new TextChangeLambda(6, firstField);
                        composer.o0(cachedFirst);
                    }
                    q1c.g(firstText, (nx2) cachedFirst,
                            labeledModifier, false, null, ReviewFormLabels.firstFieldLabel,
                            null, null, null, null, null, false, null, null, null,
                            false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536);
                    MutableState secondField = this.secondText;
                    String secondText = (String) secondField.getValue();
                    Modifier labeledModifier2 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The composer.T() reads in this branch run in the same order on every pass:
                    // first field, second field, submit, skip. Each read is followed by an o0
                    // write only when a new callback is made.
                    Object cachedSecond = composer.T();
                    if (cachedSecond == empty) {
                        cachedSecond = new TextChangeLambda(7, secondField);
                        composer.o0(cachedSecond);
                    }
                    q1c.g(secondText, (nx2) cachedSecond,
                            labeledModifier2, false, null, ReviewFormLabels.secondFieldLabel,
                            null, null, null, null, null, false, null, null, null,
                            false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536);
                    // This q(true) and the one after the skip control pair with the two i0() calls
                    // in reverse order. The submit and skip controls are emitted between them.
                    composer.q(true);
                    Modifier confirmModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Submit is enabled unless both field values pass Strings.Q. One field failing
                    // Strings.Q is enough to enable it.
                    boolean enabled = !Strings.Q((String) firstField.getValue())
                            || !Strings.Q((String) secondField.getValue());
                    MutableState pending = this.pendingState;
                    boolean keyChanged3 = composer.g(pending);
                    nx2 submit = this.onSubmit;
                    // Both composer.g checks run on every pass, pending first and then submit.
                    // keyChanged1 is true when either of them reports true.
                    boolean keyChanged1 = composer.g(submit) | keyChanged3;
                    Object cachedConfirm = composer.T();
                    // A new StateHandler holding submit, pending and both text states is made when
                    // a check reports true or the slot still holds sharedCache. Otherwise the
                    // earlier instance, with the values captured then, is reused.
                    if (keyChanged1 || cachedConfirm == empty) {
                        cachedConfirm = new StateHandler(submit, pending, firstField, secondField, 29);
                        composer.o0(cachedConfirm);
                    }
                    // The enabled value from the Strings.Q check goes in the third argument; the
                    // skip control below passes false in that position.
                    y26.a((lx2) cachedConfirm, confirmModifier, enabled, null, null,
                            null, null, null, null, ReviewFormLabels.submitLabel, composer,
                            805306416, 504);
                    Modifier skipModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // pending is checked again for the skip callback; this g call is separate from
                    // the one made for submit.
                    boolean keyChanged2 = composer.g(pending);
                    Object cachedSkip = composer.T();
                    if (keyChanged2 || cachedSkip == empty) {
                        // StateCallbackLambda tag 22 captures only pending, so onSubmit and the
                        // text states play no part in skipping.
                        cachedSkip = new StateCallbackLambda(22, pending);
                        composer.o0(cachedSkip);
                    }
                    y26.f((lx2) cachedSkip, skipModifier, false, null, null, null,
                            null, ReviewFormLabels.skipLabel, composer, 805306416, 508);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) input;
                int changed = ((Integer) flags).intValue();
                if (composer.W(changed & 1, (3 & changed) != 2)) {
                    Modifier fill = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier guarded = ndc.B(
                            ndc.F(fill));
                    // The wrapper is padded by 16 after ndc.F and ndc.B are applied; case 0 pads
                    // its own node by 20.
                    Modifier padded = pac.l(guarded, 16.0f);
                    MeasurePolicy columnLayout = xc0.c(
                            r03.g, false);
                    int hash = Long.hashCode(composer.T);
                    zl6 compositionContext = composer.m();
                    Modifier composed = a0c.e(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    NodeSetter factoryKey29 = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(factoryKey29, composer, columnLayout);
                    NodeSetter factoryKey28 = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(factoryKey28, composer, compositionContext);
                    Integer hashBoxed = hash;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashBoxed);
                    gub.h(composer);
                    NodeSetter factoryKey27 = NodeSetters.SET_MODIFIER;
                    gub.i(factoryKey27, composer, composed);
                    // The card modifier starts from widthIn with 0 and 560, with the trailing 1
                    // passed as is, and then fills width and height at fraction 1.0.
                    Modifier bounded = SizeModifiers.widthIn(Modifier.Companion, 0.0f, 560.0f, 1);
                    Modifier filled = SizeModifiers.fillMaxWidth(bounded, 1.0f);
                    Modifier cardModifier = SizeModifiers.fillMaxHeight(filled, 1.0f);
                    // The card color is the surface color of the same ScheduleSet used for the
                    // heading style, read again on each pass.
                    long indicatorColor = ((ScheduleSet) composer.k(LocalColors.LocalSleepProfile)).colors.surface;
                    // A fresh ReviewFormContent with caseIndex 0 is built on every pass and given
                    // to szb.d under the fixed key 208828943. Because it carries the same
                    // MutableState objects and onSubmit, the body reads and submits the caller's
                    // state.
                    by2 content = szb.d(208828943,
                            new ReviewFormContent(this.pendingState, this.onSubmit, this.firstText,
                                    this.secondText, 0),
                            composer);
                    // j49.a gets the card modifier, the color and the wrapped body. The q(true)
                    // that follows pairs with this branch's single i0() call.
                    j49.a(cardModifier, indicatorColor, 0L, 0L, 0.0f, 0.0f, null,
                            content, composer, 12582918, 124);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
