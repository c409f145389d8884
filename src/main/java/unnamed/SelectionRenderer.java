/*
 * Renders a row of labelled buttons inside a WeightModifierScope for one choice on a
 * PhotoCaptureInfo, selected by switchIndex. Index 0 lists the body sites in Texts.handParts, and
 * index 1 lists the LEFT, RIGHT and UNKNOWN hands. Any other index lists every AxisSide entry. For
 * each item the code derives a label and whether the item matches the photo's current value. It
 * reuses or rebuilds a Supplier that wraps the stored action with that item, then passes all three
 * to MediaPickerUiKt.ShowLabeledButton. When W returns false, Z is called and no buttons are
 * passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

public final class SelectionRenderer implements Function3 {
    public final int switchIndex;
    public final PhotoCaptureInfo photo;
    public final SuspendFunction1 action;

    public SelectionRenderer(PhotoCaptureInfo photoCaptureInfo, SuspendFunction1 suspendFunction1, int i) {
        this.switchIndex = i;
        this.photo = photoCaptureInfo;
        this.action = suspendFunction1;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // A T result identical to this marker forces a new Supplier even when neither g nor e
        // returned true.
        Object emptyMarker = SharedCacheHolder.sharedCache;
        SuspendFunction1 suspendFunction1 = this.action;
        PhotoCaptureInfo photoCaptureInfo = this.photo;
        switch (i) {
            case 0:
                WeightModifierScope weightModifierScope = (WeightModifierScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                weightModifierScope.getClass();
                // W receives the lowest bit of the changed value and whether its bits 0 and 4
                // differ from exactly 16. A changed value of 16 gives false, while 17 and 0 both
                // give true.
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                } else {
                    // A site is marked selected when it is the same constant as captureMode.
                    for (final BodySite bodySite : (List<BodySite>) Texts.handParts) {
                        List handParts = Texts.handParts;
                        String basePartName = Texts.basePartName(bodySite);
                        boolean selected = photoCaptureInfo.captureMode == bodySite;
                        // The | operator always evaluates both g and e, so e still runs when g
                        // returns true.
                        boolean changed = composer.g(suspendFunction1) | composer.e(bodySite.ordinal());
                        Object remembered = composer.T();
                        // A new ActionRunner2 is built and handed to o0 only when g or e returned
                        // true or T returned the marker. Otherwise the object from T is reused and
                        // cast to Supplier.
                        if (changed || remembered == emptyMarker) {
                            remembered = new ActionRunner2(suspendFunction1,
                                    bodySite, 1);
                            composer.o0(remembered);
                        }
                        MediaPickerUiKt.ShowLabeledButton(0, (Supplier) remembered, composer, basePartName, selected);
                    }
                }
                return unit;
            case 1:
                HandSide referenceHand = photoCaptureInfo.handSide;
                WeightModifierScope weightModifierScope2 = (WeightModifierScope) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                weightModifierScope2.getClass();
                if (!composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Z();
                } else {
                    // The three hands go to ShowLabeledButton in the fixed order LEFT, RIGHT,
                    // UNKNOWN.
                    List<HandSide> sides = (List<HandSide>) ListUtils.listOf(new HandSide[]{HandSide.LEFT, HandSide.RIGHT, HandSide.UNKNOWN});
                    for (HandSide handSide : sides) {
                        List handParts2 = Texts.handParts;

                        String sideLabel;
                        if (handSide == HandSide.LEFT) {
                            sideLabel = "\u5de6\u624b";
                        } else if (handSide == HandSide.RIGHT) {
                            sideLabel = "\u53f3\u624b";
                        } else {
                            sideLabel = "\u4e0d\u786e\u5b9a";
                        }
                        // For example, referenceHand LEFT selects only LEFT. UNKNOWN is selected
                        // when referenceHand is UNKNOWN or is absent from the LEFT and RIGHT list,
                        // so one of the three buttons is always selected.
                        boolean selected2 = referenceHand == handSide || (handSide == HandSide.UNKNOWN && !ArrayUtils.asList(new HandSide[]{HandSide.LEFT, HandSide.RIGHT}).contains(referenceHand));
                        boolean actionChanged = composer2.g(suspendFunction1);
                        boolean changed2 = composer2.e(handSide.ordinal()) | actionChanged;
                        Object remembered2 = composer2.T();
                        if (changed2 || remembered2 == emptyMarker) {
                            // This branch and the next build ActionTask3 with the numbers 7 and 6
                            // instead of ActionRunner2. The rule for rebuilding the Supplier is
                            // the same as in branch 0.
                            remembered2 = new ActionTask3(7, suspendFunction1, handSide);
                            composer2.o0(remembered2);
                        }
                        MediaPickerUiKt.ShowLabeledButton(0, (Supplier) remembered2, composer2, sideLabel, selected2);
                    }
                }
                return unit;
            default:
                WeightModifierScope weightModifierScope3 = (WeightModifierScope) scope;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                weightModifierScope3.getClass();
                if (!composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Z();
                } else {
                    // The entries of AxisSide drive this loop, and the label is chosen by each
                    // entry's ordinal below.
                    for (final AxisSide axisSide : (Iterable<AxisSide>) AxisSide.entries) {
                        List handParts3 = Texts.handParts;
                        axisSide.getClass();
                        int ordinal = axisSide.ordinal();
                        String answerLabel;
                        // Ordinals 0, 1 and 2 each get a fixed label string. Any other ordinal
                        // calls Unreachable.fail and returns null, which ends invoke before any
                        // later entries.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Unreachable.fail();
                                    return null;
                                }
                                answerLabel = "\u8bb0\u4e0d\u6e05";
                            } else {
                                answerLabel = "\u5f00\u8fc7";
                            }
                        } else {
                            answerLabel = "\u6ca1\u5f00";
                        }
                        // Here selection compares the entry with the photo's filter field.
                        boolean selected3 = photoCaptureInfo.filter == axisSide;
                        boolean changed3 = composer3.g(suspendFunction1) | composer3.e(axisSide.ordinal());
                        Object remembered3 = composer3.T();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new ActionTask3(6, suspendFunction1,
                                    axisSide);
                            composer3.o0(remembered3);
                        }
                        MediaPickerUiKt.ShowLabeledButton(0, (Supplier) remembered3, composer3, answerLabel, selected3);
                    }
                }
                return unit;
        }
    }
}
