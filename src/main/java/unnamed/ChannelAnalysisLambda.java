/*
 * Renders one of three Compose contents, chosen by kind, from two captured values and a flag: a
 * channel-code screen with a back button and either an error or an activation view, a secondary
 * action button for a step, or a selectable surface for a MeasureKind. Each branch reads the four
 * invoke arguments as two parameters, a Composer and a changed-bits int. It adds fresh change
 * checks to those bits, then either draws or asks the composer to skip. Both constructors only
 * store fields, and the first one fixes kind to 1.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ChannelAnalysisLambda implements QuadFunction {
    /**
     * First captured value, whose type depends on kind: ChannelCodeState, Supplier or MeasureKind;
     * invoke casts it back in the matching branch.
     */
    public final Object getContent;
    public final int kind;
    /**
     * Passed to the activation view in kind 0, to the step-0 button in kind 1 and to the surface
     * in the default kind.
     */
    public final boolean isSelected;
    /**
     * Second captured value: Settings2, an optional Supplier or a SuspendFunction1, depending on
     * kind.
     */
    public final Object previousContent;

    public ChannelAnalysisLambda(lx2 content, boolean isSelected, lx2 previousContent) {
        this.kind = 1;
        this.getContent = content;
        this.isSelected = isSelected;
        this.previousContent = previousContent;
    }

    /**
     * Arguments come in a different order from the fields, and kind is stored as given; any value
     * other than 0 or 1 reaches the default branch.
     */
    public ChannelAnalysisLambda(Object content, Object previousContent, boolean isSelected, int kind) {
        this.kind = kind;
        this.getContent = content;
        this.previousContent = previousContent;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0:
                ChannelCodeState getContent1 = (ChannelCodeState) this.getContent;
                Settings2 previousContent1 = (Settings2) this.previousContent;
                Object modifier = arg1;
                StateHolder5 stateHolder5 = (StateHolder5) arg2;
                Composer composer = (Composer) arg3;
                int changed = (Integer) arg4;
                modifier.getClass();
                stateHolder5.getClass();
                int $changed = changed;
                // Bits 1-2 describe the first argument; when the caller left them zero, the
                // composer is asked and sets 4 for changed or 2 for unchanged. Bits 4-5 do the
                // same for the second argument with 32 and 16.
                if ((changed & 6) == 0) {
                    $changed |= composer.changed(modifier) ? 4 : 2;
                }

                if ((changed & 48) == 0) {
                    $changed |= (composer.changed(stateHolder5)) ? 32 : 16;
                }

                // The second argument to shouldExecute is false only when bits 0, 1, 4 and 7 read
                // exactly 146, for example both slots marked unchanged (2 and 16) plus 128 with
                // bit 0 clear.
                if (composer.shouldExecute($changed & 1, ($changed & 147) != 146)) {
                    // Shifting right by 3 and masking with 14 moves the StateHolder5 bits into the
                    // first-argument slot, so 32 (changed) becomes 4; 3072 adds constant bits at
                    // 1024 and 2048. The button gets the inverse of isEnabled.
                    ActionButtonsKt.BackActionButton(stateHolder5, getContent1.onBack, "channel_back", !previousContent1.isEnabled, composer, (($changed >> 3) & 14) | 3072);
                    RecoveryOutcome recovery = previousContent1.recovery;
                    // A non-null recovery selects the error view; each branch opens its own group
                    // key so the composer can tell the two layouts apart.
                    if (recovery != null) {
                        composer.startReplaceGroup(1950161857);
                        // Shifting left by 6 and masking with 7168 moves the StateHolder5 bits
                        // into the fourth-argument slot, so 32 becomes 2048, while the bits under
                        // 14 keep the modifier's first slot.
                        ChannelScreensKt.m39ChannelCodeErrorY3oZM98(modifier, recovery, previousContent1.isEnabled, stateHolder5, getContent1, composer, (($changed << 6) & 7168) | ($changed & 14));
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(325551530);
                        MembershipScreens.m67ActivationContent0L5gYds(previousContent1, isSelected, getContent1, composer, 0);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Supplier pickInstance = (Supplier) this.getContent;
                Supplier searchInstance = (Supplier) this.previousContent;
                int step = (Integer) arg1;
                Modifier modifier1 = (Modifier) arg2;
                Composer composer1 = (Composer) arg3;
                int changed1 = (Integer) arg4;
                modifier1.getClass();
                int $changed1 = changed1;
                if ((changed1 & 6) == 0) {
                    // The step int is checked by value, with the same 4-or-2 encoding.
                    $changed1 |= composer1.changed(step) ? 4 : 2;
                }

                if ((changed1 & 48) == 0) {
                    $changed1 |= composer1.changed(modifier1) ? 32 : 16;
                }

                if (composer1.shouldExecute($changed1 & 1, ($changed1 & 147) != 146)) {
                    // Step 0 shows the first label with pickInstance and the isSelected field; any
                    // other step shows the second label with searchInstance and false.
                    if (step == 0) {
                        composer1.startReplaceGroup(-84510583);
                        // 390 marks the literal label (6) and the typography (384) as fixed, and
                        // the shifted modifier bits fill the fourth slot; the last value is 992
                        // here and 1008 in the other branch.
                        ButtonComponents.secondaryActionButton("从相册选择", pickInstance, ReportCompareScreens.typography, modifier1, isSelected, false, null, null, false, null, composer1, (($changed1 << 6) & 7168) | 390, 992);
                        composer1.endReplaceGroup(false);
                    } else {
                        composer1.startReplaceGroup(-84507358);
                        // A non-zero step requires searchInstance; when it is null the branch
                        // calls Preconditions2.fail and returns null rather than Unit.
                        if (searchInstance != null) {
                            ButtonComponents.secondaryActionButton("查看上次分析", searchInstance, ReportCompareScreens.typography, modifier1, false, false, null, null, false, null, composer1, (($changed1 << 6) & 7168) | 390, 1008);
                            composer1.endReplaceGroup(false);
                        } else {
                            Preconditions2.fail("Required value was null.");
                            return null;
                        }
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MeasureKind measureKind = (MeasureKind) this.getContent;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.previousContent;
                MeasureKind selectedKind = (MeasureKind) arg1;
                Modifier modifier2 = (Modifier) arg2;
                Composer composer2 = (Composer) arg3;
                int changed2 = (Integer) arg4;
                selectedKind.getClass();
                modifier2.getClass();
                int $changed2 = changed2;
                if ((changed2 & 6) == 0) {
                    // selectedKind is checked by its ordinal.
                    $changed2 |= composer2.changed(selectedKind.ordinal()) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    $changed2 |= composer2.changed(modifier2) ? 32 : 16;
                }
                if (composer2.shouldExecute($changed2 & 1, ($changed2 & 147) != 146)) {
                    Modifier modifier3 = AnimationSpecs2.sized(modifier2, 48.0F, 0.0F, 2);

                    // The click callback is rebuilt when measureKind's ordinal changes, when the
                    // selectedKind slot reads 4 (changed), or when nothing is stored yet (the
                    // sharedCache sentinel); otherwise the remembered instance is reused.
                    boolean z = composer2.changed(measureKind.ordinal()) | (($changed2 & 14) == 4);

                    Object rememberedValue = composer2.rememberedValue();
                    if (z || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new ContinuationImpl4(12, measureKind, selectedKind);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    Modifier modifier4 = ArrowIcons.arrowIcon(modifier3, false, (SuspendFunction1) rememberedValue);
                    MeasureKind measureKind2 = measureKind;
                    // Selection drives both the content color and the border color of width 1.0:
                    // highlightColor when measureKind equals selectedKind, mutedColor otherwise.
                    // The shape rounds corners by 50 percent.
                    long j = measureKind2 == selectedKind ? ActionTextDefaults.highlightColor : ActionTextDefaults.mutedColor;
                    RoundedCornerShape shapeSpec = CornerShapes.cornerPercent(50);

                    BorderStroke createState = AppLocalesStorage.createState(1.0F, measureKind2 == selectedKind ? ActionTextDefaults.highlightColor : ActionTextDefaults.mutedColor);
                    // The click Supplier is remembered the same way, keyed on suspendFunction1 and
                    // the selectedKind slot.
                    boolean changed3 = composer2.changed(suspendFunction1) | (($changed2 & 14) == 4);

                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed3 || rememberedValue2 == SharedCacheHolder.sharedCache) {
                        rememberedValue2 = new ViewModelActionRunner(8, suspendFunction1, selectedKind);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Supplier supplier = (Supplier) rememberedValue2;

                    // Content lambda is remembered under a fixed key and captures both kinds; the
                    // isSelected field goes to the surface as its third argument.
                    ComposableLambda10 rememberLambda = ComposeSupport2.rememberLambda(1052162094, new ComposableLambda5(8, measureKind2, selectedKind), composer2);
                    SurfaceFactory.createSurface(supplier, modifier4, this.isSelected, shapeSpec, j, 0L, 0.0f, createState, null, rememberLambda, composer2, 0, 736);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
