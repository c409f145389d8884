/*
 * Immutable value object for the purchase and signing flow, with 18 fields. The seven-argument
 * constructor fills defaults through a bitmask, and copy builds a modified state through another
 * bitmask. equals, hashCode and toString cover every field in declaration order. canRetry decides
 * from notice whether a retry is allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** State holder for purchase flow. */
public final class PurchaseState {
    /**
     * Never null: both constructors route through the primary one, which rejects a null step.
     */
    public final SignFlowStep step;
    public final PurchasePlan plan;
    public final Disclosure disclosure;
    public final boolean consentChecked;
    /**
     * Never null for the same reason; the seven-argument constructor can substitute
     * EmptyList.INSTANCE.
     */
    public final List scenes;
    public final Scene scene;
    public final boolean sceneLocked;
    public final boolean busy;
    public final RecoveryAction notice;
    public final PurchaseResult result;
    public final SigningState signing;
    public final boolean changed;
    public final boolean priceChanged;
    public final boolean preparingPayment;
    public final boolean walletHandoffStarted;
    public final boolean resumingOrder;
    public final boolean checkingResult;
    public final boolean confirmationPaused;

    /**
     * A set bit in i means "use the default" for that parameter. Bit 1 gives step IDLE, bit 2 a
     * null plan, bit 4 a null disclosure, bit 16 scenes EmptyList.INSTANCE, bit 32 a null scene, and bit 256 a
     * null notice. Bits 2048 and 32768 work in reverse: changed and resumingOrder are true only
     * when their bit is clear. For example, i = 3 gives step IDLE, a null plan, and changed and
     * resumingOrder both true. The other flags are always false, and result and signing are always
     * null.
     */
    public PurchaseState(
            SignFlowStep signFlowStep,
            PurchasePlan purchasePlan,
            Disclosure disclosure,
            ArrayList arrayList,
            Scene scene,
            RecoveryAction recoveryAction,
            int i) {
        this(
                (i & 1) != 0 ? SignFlowStep.IDLE : signFlowStep,
                (i & 2) != 0 ? null : purchasePlan,
                (i & 4) != 0 ? null : disclosure,
                false,
                (i & 16) != 0 ? EmptyList.INSTANCE : arrayList,
                (i & 32) != 0 ? null : scene,
                false,
                false,
                (i & 256) != 0 ? null : recoveryAction,
                null,
                null,
                (i & 2048) == 0,
                false,
                false,
                false,
                (32768 & i) == 0,
                false,
                false);
    }

    /**
     * Primary constructor; the booleans z through z10 map in order to consentChecked, sceneLocked,
     * busy, changed, priceChanged, preparingPayment, walletHandoffStarted, resumingOrder,
     * checkingResult and confirmationPaused.
     */
    public PurchaseState(
            SignFlowStep signFlowStep,
            PurchasePlan purchasePlan,
            Disclosure disclosure,
            boolean z,
            List scenes,
            Scene scene,
            boolean z2,
            boolean z3,
            RecoveryAction recoveryAction,
            PurchaseResult purchaseResult,
            SigningState signingState,
            boolean z4,
            boolean z5,
            boolean z6,
            boolean z7,
            boolean z8,
            boolean z9,
            boolean z10) {
        // getClass() on a null step or scenes list throws NullPointerException, so a state can
        // never be built with either one missing.
        signFlowStep.getClass();
        scenes.getClass();
        this.step = signFlowStep;
        this.plan = purchasePlan;
        this.disclosure = disclosure;
        this.consentChecked = z;
        this.scenes = scenes;
        this.scene = scene;
        this.sceneLocked = z2;
        this.busy = z3;
        this.notice = recoveryAction;
        this.result = purchaseResult;
        this.signing = signingState;
        this.changed = z4;
        this.priceChanged = z5;
        this.preparingPayment = z6;
        this.walletHandoffStarted = z7;
        this.resumingOrder = z8;
        this.checkingResult = z9;
        this.confirmationPaused = z10;
    }

    /**
     * A set bit in i keeps the field from purchaseState, and a clear bit takes the argument. Bits
     * 4, 16 and 32768 are never checked. For example, i = 131071 keeps everything and replaces
     * only confirmationPaused with z8, while i = 0 replaces every field that has a parameter.
     */
    public static PurchaseState copy(
            PurchaseState purchaseState,
            SignFlowStep signFlowStep,
            PurchasePlan purchasePlan,
            boolean z,
            Scene scene,
            boolean z2,
            RecoveryAction recoveryAction,
            PurchaseResult purchaseResult,
            SigningState signingState,
            boolean z3,
            boolean z4,
            boolean z5,
            boolean z6,
            boolean z7,
            boolean z8,
            int i) {
        SignFlowStep signFlowStep2 =
                (i & 1) != 0 ? purchaseState.step : signFlowStep;
        PurchasePlan purchasePlan2 =
                (i & 2) != 0 ? purchaseState.plan : purchasePlan;
        // disclosure and scenes have no parameter and are always carried over from purchaseState.
        Disclosure disclosure = purchaseState.disclosure;
        boolean z9 =
                (i & 8) != 0 ? purchaseState.consentChecked : z;
        List list = purchaseState.scenes;
        Scene scene2 =
                (i & 32) != 0 ? purchaseState.scene : scene;
        // sceneLocked has no parameter either: a clear bit 64 forces it to true rather than taking
        // an argument.
        boolean z10 =
                (i & 64) != 0 ? purchaseState.sceneLocked : true;
        // z2 feeds busy, not sceneLocked, so each boolean argument lands on the field after the
        // one its position might suggest.
        boolean z11 =
                (i & 128) != 0 ? purchaseState.busy : z2;
        RecoveryAction recoveryAction2 =
                (i & 256) != 0 ? purchaseState.notice : recoveryAction;
        PurchaseResult purchaseResult2 =
                (i & 512) != 0 ? purchaseState.result : purchaseResult;
        SigningState signingState2 =
                (i & 1024) != 0 ? purchaseState.signing : signingState;
        boolean z12 =
                (i & 2048) != 0 ? purchaseState.changed : z3;
        boolean z13 =
                (i & 4096) != 0 ? purchaseState.priceChanged : z4;
        boolean z14 =
                (i & 8192) != 0 ? purchaseState.preparingPayment : z5;
        boolean z15 =
                (i & 16384) != 0 ? purchaseState.walletHandoffStarted : z6;
        // resumingOrder is always carried over; bit 32768 has no effect here.
        boolean z16 = purchaseState.resumingOrder;
        boolean z17 =
                (65536 & i) != 0 ? purchaseState.checkingResult : z7;
        boolean z18 =
                (i & 131072) != 0 ? purchaseState.confirmationPaused : z8;
        purchaseState.getClass();
        signFlowStep2.getClass();
        list.getClass();
        return new PurchaseState(
                signFlowStep2,
                purchasePlan2,
                disclosure,
                z9,
                list,
                scene2,
                z10,
                z11,
                recoveryAction2,
                purchaseResult2,
                signingState2,
                z12,
                z13,
                z14,
                z15,
                z16,
                z17,
                z18);
    }

    /**
     * Retry is allowed when there is no notice or the notice is RETRY or REREAD; any other
     * recovery action blocks it.
     */
    public final boolean canRetry() {
        RecoveryAction recoveryAction = this.notice;
        return recoveryAction == null
                || recoveryAction == RecoveryAction.RETRY
                || recoveryAction == RecoveryAction.REREAD;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseState)) {
            return false;
        }
        PurchaseState purchaseState = (PurchaseState) obj;
        // step, scene and notice are compared by reference, while plan, disclosure, scenes, result
        // and signing go through nullSafeEquals.
        return this.step == purchaseState.step
                && ((TextUtils1.nullSafeEquals(this.plan, purchaseState.plan) && TextUtils1.nullSafeEquals(this.disclosure, purchaseState.disclosure))
                && this.consentChecked == purchaseState.consentChecked
                && TextUtils1.nullSafeEquals(this.scenes, purchaseState.scenes)
                && this.scene == purchaseState.scene
                && this.sceneLocked == purchaseState.sceneLocked
                && this.busy == purchaseState.busy
                && this.notice == purchaseState.notice
                && TextUtils1.nullSafeEquals(this.result, purchaseState.result)
                && TextUtils1.nullSafeEquals(this.signing, purchaseState.signing)
                && this.changed == purchaseState.changed
                && this.priceChanged == purchaseState.priceChanged
                && this.preparingPayment == purchaseState.preparingPayment
                && this.walletHandoffStarted == purchaseState.walletHandoffStarted)
                && this.resumingOrder == purchaseState.resumingOrder
                && this.checkingResult == purchaseState.checkingResult
                && this.confirmationPaused == purchaseState.confirmationPaused;
    }

    @Override
    public final int hashCode() {
        // Chains every field that equals compares with multiplier 31 in declaration order, so
        // equal states hash equally; null fields add 0, and confirmationPaused is added last
        // without a further multiply.
        int hashCode = this.step.hashCode() * 31;
        PurchasePlan purchasePlan = this.plan;
        int hashCode2 = (hashCode + (purchasePlan == null ? 0 : purchasePlan.hashCode())) * 31;
        Disclosure disclosure = this.disclosure;
        int hashCode3 =
                HashCombiner.combineObject(
                        HashUtils.combineBoolean(
                                (hashCode2 + (disclosure == null ? 0 : disclosure.hashCode()))
                                        * 31,
                                31,
                                this.consentChecked),
                        31,
                        this.scenes);
        Scene scene = this.scene;
        int h =
                HashUtils.combineBoolean(
                        HashUtils.combineBoolean(
                                (hashCode3 + (scene == null ? 0 : scene.hashCode()))
                                        * 31,
                                31,
                                this.sceneLocked),
                        31,
                        this.busy);
        RecoveryAction recoveryAction = this.notice;
        int hashCode4 =
                (h + (recoveryAction == null ? 0 : recoveryAction.hashCode())) * 31;
        PurchaseResult purchaseResult = this.result;
        int hashCode5 =
                (hashCode4 + (purchaseResult == null ? 0 : purchaseResult.hashCode())) * 31;
        SigningState signingState = this.signing;
        return Boolean.hashCode(this.confirmationPaused)
                + HashUtils.combineBoolean(
                        HashUtils.combineBoolean(
                                HashUtils.combineBoolean(
                                        HashUtils.combineBoolean(
                                                HashUtils.combineBoolean(
                                                        HashUtils.combineBoolean(
                                                                (hashCode5
                                                                        + (signingState == null
                                                                                ? 0
                                                                                : signingState.hashCode()))
                                                                        * 31,
                                                                31,
                                                                this.changed),
                                                        31,
                                                        this.priceChanged),
                                                31,
                                                this.preparingPayment),
                                        31,
                                        this.walletHandoffStarted),
                                31,
                                this.resumingOrder),
                        31,
                        this.checkingResult);
    }

    @Override
    public final String toString() {
        // Strings.appendFlags appends a flag, the next label, the second flag and the following
        // label in one call, which is why some labels are not appended separately.
        StringBuilder sb = new StringBuilder("PurchaseState(step=");
        sb.append(this.step);
        sb.append(", plan=");
        sb.append(this.plan);
        sb.append(", disclosure=");
        sb.append(this.disclosure);
        sb.append(", consentChecked=");
        sb.append(this.consentChecked);
        sb.append(", scenes=");
        sb.append(this.scenes);
        sb.append(", scene=");
        sb.append(this.scene);
        sb.append(", sceneLocked=");
        Strings.appendFlags(sb, this.sceneLocked, ", busy=", this.busy, ", notice=");
        sb.append(this.notice);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", signing=");
        sb.append(this.signing);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", priceChanged=");
        Strings.appendFlags(
                sb, this.priceChanged, ", preparingPayment=", this.preparingPayment, ", walletHandoffStarted=");
        Strings.appendFlags(
                sb, this.walletHandoffStarted, ", resumingOrder=", this.resumingOrder, ", checkingResult=");
        sb.append(this.checkingResult);
        sb.append(", confirmationPaused=");
        sb.append(this.confirmationPaused);
        sb.append(")");
        return sb.toString();
    }
}
