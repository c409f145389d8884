/*
 * Dispatches one invoke call to one of thirty branches, picked by the kind fixed at construction,
 * and casts payload to the type that branch expects. Kinds 1, 2, 3 and 15 are not composable
 * content; every other branch reads p1 as a Compose layout scope, p2 as a Composer and p3 as int
 * change flags. Those branches gate their work on Composer.W and emit text and rows from payload
 * fields, and many wrap optional pieces in f0 groups closed by q(false). Kind 1 measures and
 * places through parentData, kind 2 builds a ComposeBlockLambda, kind 3 forwards a Throwable, and
 * kind 15 applies a text selection change and returns a Boolean.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** Composable content blocks and layout callbacks, selected by {@code kind}. */
public final class SectionRenderer implements ThreeArgFunction {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have a case, and every other int, negative
     * ones included, falls to the default branch, which casts payload to ReplacementOption.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so a payload that does not match its kind fails
     * with ClassCastException on the first invoke, not at construction. Kind 16 accepts null and
     * picks its label from that, while most other branches dereference it.
     */
    public final Object payload;

    /**
     * Stores both values without checks, so any pairing of kind and payload is accepted until
     * invoke runs.
     */
    public SectionRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * In branches that unbox p3 with (Integer) or (Boolean), a null p3 throws NullPointerException
     * before anything is emitted. Kinds 1, 2 and 3 do not unbox it.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Most kinds return Unit.INSTANCE. Kind 15 returns a Boolean, kind 1 returns the result of
        // parentData.Q, and kind 2 returns a new ComposeBlockLambda. Kinds 0 and 7 and the default
        // branch return null after ErrorReporter.n().
        switch (kind) {
            case 0: {
                // state.h is checked first: while it is true the submitting label wins, whatever
                // state.a holds.
                final AuthFormState state = (AuthFormState) payload;
                RowScope content = (RowScope) p1;
                Composer c = (Composer) p2;
                final int changed = (Integer) p3;
                // Calling getClass() on the scope throws NullPointerException for a null p1. The
                // scope is not used after this.
                content.getClass();
                Composer c1 = c;
                // The second argument to W is false only when bit 0x10 of changed is set and bit
                // 0x01 is clear, so 16 gives false while 17 and 0 give true. When W returns false,
                // Z runs instead and the branch still returns Unit.INSTANCE. Every composable
                // branch except kind 26 repeats this test.
                if (c1.W(changed & 1, (changed & 0x11) != 0x10)) {
                    int labelRes;
                    if (state.h) {
                        // Each side of this if/else opens its own f0 key. Both sides that produce
                        // a label reach the single q(false) after the resource lookup.
                        c1.f0(-1812792138);
                        labelRes = R.string.auth_submitting;
                    } else {
                        c1.f0(-1812790482);
                        // The labels follow the declaration order of state.a's enum: ordinals 0
                        // and 1 share auth_login, 2 maps to auth_complete and 3 to
                        // auth_reset_submit. Reordering the constants changes the labels. Any
                        // other ordinal goes to ErrorReporter.n() and returns null instead of
                        // Unit.INSTANCE.
                        switch (state.a.ordinal()) {
                            case 0:
                            case 1:
                                labelRes = R.string.auth_login;
                                break;
                            case 2:
                                labelRes = R.string.auth_complete;
                                break;
                            case 3:
                                labelRes = R.string.auth_reset_submit;
                                break;
                            default:
                                ErrorReporter.n();
                                return null;
                        }
                    }
                    // stringResource resolves the chosen id through the composition's resources
                    // while the f0 group is still open, and q(false) closes that group right
                    // after.
                    String text = StringResources_androidKt.stringResource(labelRes, c1, 0);
                    c1.q(false);
                    // The label goes to xd9.b with tm5.d(17) and FontWeights.MEDIUM in the fourth
                    // and fifth slots. Every other styling slot is zero, null or false, and the
                    // trailing three ints are passed as they stand.
                    xd9.b(text, null, 0L, tm5.d(17), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, null, c1, 1597440, 24576, 245678);
                } else {
                    c1.Z();
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                ComposeSupport state = (ComposeSupport) payload;
                wn5 parentData = (wn5) p1;
                pn5 it = (pn5) p2;
                kk1 it2 = (kk1) p3;
                // state.f is read through getValue() on each call, so the measurement uses
                // whatever c62 it holds at that moment. That value's field a is the float handed
                // to D0.
                float translate = ((c62) state.f.getValue()).a;
                // parentData.D0 turns the float into the int rem used for the bounds below.
                int rem = parentData.D0(translate);
                // The third argument to lk1.a is rem. The fourth is Integer.MAX_VALUE when
                // c62.b(translate, 0.0F) returns true and rem otherwise. lk1.e combines the result
                // with it2.a, and it.u receives the combined value, yielding the a37 whose a and b
                // drive placement.
                a37 corrected = it.u(lk1.e(it2.a, lk1.a(0, Integer.MAX_VALUE, rem, c62.b(translate, 0.0F) ? Integer.MAX_VALUE : rem)));
                int corrected1 = corrected.a;
                int span = corrected.b;
                // The PlacementBlock wraps the same a37 with tag 3, so placement works on the
                // object that was just measured.
                PlacementBlock verticalTarget = new PlacementBlock(corrected, 3);
                // The a37's a and b fields go first, in that order, followed by ic2.a and the
                // PlacementBlock.
                return parentData.Q(corrected1, span, ic2.a, verticalTarget);
            }
            case 2: {
                // p2 is not read. p3 is passed through uncast as the first constructor argument.
                // p1 is cast to Completer here, so a wrong type fails at this call rather than
                // later. The trailing 2 is a fixed tag.
                final ComposeCoroutineOwner owner = (ComposeCoroutineOwner) payload;
                return new ComposeBlockLambda(p3, owner, (Completer) p1, 2);
            }
            case 3: {
                ResultContinuation state = (ResultContinuation) payload;
                // A null p1 casts to Throwable without error and reaches state.g as null. p2 and
                // p3 are ignored.
                Throwable cause = (Throwable) p1;
                state.g(cause);
                return Unit.INSTANCE;
            }
            case 4: {
                final ContentState state = (ContentState) payload;
                RowScope content = (RowScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                content.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    // The comparison is by reference against LoadState3.SUCCESS, so only SUCCESS
                    // shows "完成". Every other value of state.a, null included, shows "关闭".
                    xd9.b(state.a != LoadState3.SUCCESS ? "关闭" : "完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 5: {
                final ActionTarget item = (ActionTarget) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    // The local deposit holds item.f, which fills the first-period sentence.
                    // item.h fills the regular-fee row and item.i fills the deposit-amount row, so
                    // follow the fields, not the local names, when editing.
                    boolean isFirst = item.g;
                    String depositText = item.i;
                    String regularFeeText = item.h;
                    String deposit = item.f;
                    // item.g true chooses ch_devices_first_period_intro and false chooses
                    // ch_devices_first_period. Both get item.f as their single format argument.
                    int stageRes = isFirst ? R.string.ch_devices_first_period_intro : R.string.ch_devices_first_period;
                    String stageText = StringResources_androidKt.stringResource(stageRes, new Object[]{deposit}, c, 0);
                    String str = "channel_device_first_period";
                    Modifier mod = xcc.c(Modifier.Companion, str);
                    // Only this first row, the progress row and the next-amount row get an xcc.c
                    // tag. The regular, deposit and next-charge rows pass null in that slot.
                    ChannelCard.c(stageText, mod, deposit, false, false, false, c, 48, 56);
                    ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_regular, new Object[]{regularFeeText}, c, 0), null, regularFeeText, false, false, false, c, 0, 58);
                    ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deposit_amount, new Object[]{depositText}, c, 0), null, depositText, false, false, false, c, 0, 58);
                    // Format arguments are positional: item.k, item.j and item.l fill the progress
                    // resource's placeholders in that order. Reordering the array changes the
                    // sentence.
                    ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_progress, new Object[]{item.k, item.j, item.l}, c, 0), xcc.c(Modifier.Companion, "channel_device_progress"), null, true, false, false, c, 3120, 52);
                    String chargeDate = item.m;
                    // A null item.m emits only its group key, and a non-null one adds the
                    // next-charge row. The two keys differ by one, and both sides end at the
                    // shared q(false).
                    if (chargeDate == null) {
                        c.f0(788465369);
                    } else {
                        c.f0(788465370);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_next_charge, new Object[]{chargeDate}, c, 0), null, chargeDate, false, false, false, c, 0, 58);
                    }
                    c.q(false);
                    String amount = item.z;
                    if (amount == null) {
                        c.f0(788693591);
                    } else {
                        c.f0(788693592);
                        // item.t switches to the cancel wording. The amount string serves both as
                        // the format argument and as the raw value in the third slot.
                        int amountRes = item.t ? R.string.ch_devices_next_amount_cancel : R.string.ch_devices_next_amount;
                        ChannelCard.c(StringResources_androidKt.stringResource(amountRes, new Object[]{amount}, c, 0), xcc.c(Modifier.Companion, "channel_device_next_amount"), amount, true, false, false, c, 3120, 48);
                    }
                    c.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                final ReturnView item = (ReturnView) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    // item.b is used twice: as the format argument of the received sentence and as
                    // the raw value beside it.
                    String receivedText = StringResources_androidKt.stringResource(R.string.ch_devices_return_received, new Object[]{item.b}, c, 0);
                    Modifier mod = xcc.c(Modifier.Companion, "channel_device_return_received");
                    String receiptAt = item.b;
                    ChannelCard.c(receivedText, mod, receiptAt, true, false, false, c, 3120, 48);
                    // ChannelDevicesScreensKt.l turns item.c into text with the Composer, and that
                    // text becomes the argument of ch_devices_receipt. The same helper handles
                    // item.e below.
                    String receiptLabelText = ChannelDevicesScreensKt.l(item.c, c);
                    ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_receipt, new Object[]{receiptLabelText}, c, 0), null, null, false, false, false, c, 0, 62);
                    // The four optional rows that follow (item.e, item.h, item.f, item.g, in
                    // display order) share one shape. A null value emits only an f0 key. A
                    // non-null value emits f0 with the next key up, plus a row. One q(false)
                    // closes either side.
                    InspectionState checkedAt = item.e;
                    if (checkedAt == null) {
                        c.f0(53510063);
                    } else {
                        c.f0(53510064);
                        String checkedLabelText = ChannelDevicesScreensKt.l(checkedAt, c);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_inspection, new Object[]{checkedLabelText}, c, 0), null, null, false, false, false, c, 0, 62);
                    }
                    c.q(false);
                    String judgeAt = item.h;
                    if (judgeAt == null) {
                        c.f0(53626158);
                    } else {
                        c.f0(53626159);
                        // This row alone in the branch passes true in the fifth boolean slot with
                        // flags 24576, and it passes item.h only as a format argument, not as a
                        // raw value.
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_inspected_at, new Object[]{judgeAt}, c, 0), null, null, false, true, false, c, 24576, 46);
                    }
                    c.q(false);
                    String deductText = item.f;
                    if (deductText == null) {
                        c.f0(53740021);
                    } else {
                        c.f0(53740022);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deduct, new Object[]{deductText}, c, 0), null, deductText, false, false, false, c, 0, 58);
                    }
                    c.q(false);
                    String txt = item.g;
                    if (txt == null) {
                        c.f0(53840771);
                    } else {
                        c.f0(53840772);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_basis, new Object[]{txt}, c, 0), null, null, false, false, false, c, 0, 62);
                    }
                    c.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 7: {
                final DepositInfo item = (DepositInfo) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    PaymentStatus status = item.a;
                    String amount = item.b;
                    int amountRes;
                    // Labels follow PaymentStatus declaration order: ordinal 0 paid, 1 refunding,
                    // 2 refunded, 3 forfeited, 4 unknown. Reordering the constants shifts the
                    // labels, and an added sixth constant reaches the default.
                    switch (status.ordinal()) {
                        case 0:
                            amountRes = R.string.ch_deposit_paid;
                            break;
                        case 1:
                            amountRes = R.string.ch_deposit_refunding;
                            break;
                        case 2:
                            amountRes = R.string.ch_deposit_refunded;
                            break;
                        case 3:
                            amountRes = R.string.ch_deposit_forfeited;
                            break;
                        case 4:
                            amountRes = R.string.ch_deposit_unknown;
                            break;
                        default:
                            ErrorReporter.n();
                            return null;
                    }
                    // The two lookups nest: the status label is resolved first and then becomes
                    // the single format argument of ch_devices_deposit_line.
                    String statusText = StringResources_androidKt.stringResource(amountRes, c, 0);
                    String statusLine = StringResources_androidKt.stringResource(R.string.ch_devices_deposit_line, new Object[]{statusText}, c, 0);
                    Modifier mod = xcc.c(Modifier.Companion, "channel_device_deposit");
                    ChannelCard.c(statusLine, mod, null, true, false, false, c, 3120, 52);
                    ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deposit_amount, new Object[]{amount}, c, 0), null, amount, false, false, false, c, 0, 58);
                    // Optional rows appear in the order c (deduction), e (basis), d (refund date),
                    // f (settled), which is not field order. Each null value emits only its f0 key
                    // before its own q(false).
                    String amount0 = item.c;
                    if (amount0 == null) {
                        c.f0(883296137);
                    } else {
                        c.f0(883296138);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deduct, new Object[]{amount0}, c, 0), null, amount0, false, false, false, c, 0, 58);
                    }
                    c.q(false);
                    String basis = item.e;
                    if (basis == null) {
                        c.f0(883395895);
                    } else {
                        c.f0(883395896);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_basis, new Object[]{basis}, c, 0), null, null, false, false, false, c, 0, 62);
                    }
                    c.q(false);
                    String refundDate = item.d;
                    if (refundDate == null) {
                        c.f0(883488833);
                    } else {
                        c.f0(883488834);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deposit_refund, new Object[]{refundDate}, c, 0), null, refundDate, false, false, false, c, 0, 58);
                    }
                    c.q(false);
                    String settledAt = item.f;
                    if (settledAt == null) {
                        c.f0(883603967);
                    } else {
                        c.f0(883603968);
                        // Like the inspected-at row of kind 6, the settled row passes null as its
                        // raw value and true in the fifth boolean slot with flags 24576.
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_devices_deposit_settled, new Object[]{settledAt}, c, 0), null, null, false, true, false, c, 24576, 46);
                    }
                    c.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 8: {
                final ArrearsInfo item = (ArrearsInfo) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    // item.d is the single format argument and also the raw value of the amount
                    // row. That row also passes true in the fourth and sixth boolean slots with
                    // flags 199728.
                    Object[] amountArgs = {item.d};
                    String until = item.c;
                    String text1 = StringResources_androidKt.stringResource(R.string.ch_arrears_amount, amountArgs, c, 0);
                    Modifier mod = xcc.c(Modifier.Companion, "channel_arrears_amount");
                    ChannelCard.c(text1, mod, item.d, true, false, true, c, 199728, 16);
                    // ChannelCard.l receives the formatted until sentence, the raw until string
                    // and a tv8 built with FontWeights.BOLD. It returns a yo, which goes to xd9.c
                    // rather than xd9.b.
                    yo text2 = ChannelCard.l(StringResources_androidKt.stringResource(R.string.ch_arrears_until, new Object[]{until}, c, 0), until, new tv8(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), null);
                    long j1 = InkColors.u;
                    TextStyle s = AppTypography.b.f;
                    // The modifier chain runs in this order: fillMaxWidth(1.0F), then wrb.c with
                    // ChannelCard.c, then Backgrounds.background with ChannelCard.d and fbc.a.
                    // pac.m(12, 10) is then applied on top in the xd9.c call.
                    Modifier mod1 = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), ChannelCard.c), ChannelCard.d, fbc.a);
                    xd9.c(text2, pac.m(mod1, 12.0F, 10.0F), j1, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, s, c, 432, 100663296, 262136);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 9: {
                final ActivationLine item = (ActivationLine) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    int input = item.f;
                    // Only a positive item.f adds the months row. For example, 12 gives a row
                    // formatted with 12 and the raw value "12", while 0 or any negative count
                    // emits only the f0 key.
                    if (input > 0) {
                        c.f0(1579534857);
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_months, new Object[]{input}, c, 0), null, String.valueOf(input), true, false, false, c, 3072, 50);
                    } else {
                        // This key is the same one used when the check below fails, so both empty
                        // paths share 1696694562 while the visible rows have their own keys.
                        c.f0(1696694562);
                    }
                    c.q(false);
                    // The test compares references with PaymentStatusKt.YEAR_1799, so only that
                    // exact value adds the done-free row.
                    if (item.b == PaymentStatusKt.YEAR_1799) {
                        c.f0(1579539998);
                        Modifier mod = xcc.c(Modifier.Companion, "channel_done_free");
                        ChannelCard.c(StringResources_androidKt.stringResource(R.string.ch_pending_done_free, c, 0), mod, null, false, false, false, c, 48, 60);
                    } else {
                        c.f0(1696694562);
                    }
                    c.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 10: {
                final ConsentEvent item = (ConsentEvent) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c2 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                // Unlike most branches, this one returns straight after Z instead of falling
                // through to a shared return.
                if (!c2.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c2.Z();
                    return Unit.INSTANCE;
                }
                String version = item.d;
                // When item.d is null the group is opened and closed at once. Otherwise the
                // version row is built and q(false) follows it, so each path closes exactly one
                // group.
                if (version == null) {
                    c2.f0(1275550653);
                    c2.q(false);
                } else {
                    c2.f0(1275550654);
                    String versionText = StringResources_androidKt.stringResource(R.string.ch_sign_version, new Object[]{version}, c2, 0);
                    Object semanticsBlock = c2.T();
                    // A new ReturnRecordHolder(19) is built and given to c2.o0 only when c2.T()
                    // yields the SharedCacheHolder.sharedCache sentinel; any other value is reused as it is.
                    if (semanticsBlock == SharedCacheHolder.sharedCache) {
                        semanticsBlock = new ReturnRecordHolder(19);
                        c2.o0(semanticsBlock);
                    }
                    // mc8.b gets the block from the Composer slot cast to nx2, so a slot value of
                    // any other type would fail this cast.
                    Modifier modifier2 = mc8.b(Modifier.Companion, false, (nx2) semanticsBlock);
                    ChannelCard.c(versionText, modifier2, null, true, false, false, c2, 3072, 52);
                    c2.q(false);
                }
                // The title row is always drawn, whether or not a version row comes before it.
                String title = item.e;
                Modifier mod = xcc.c(Modifier.Companion, "channel_text_title");
                ChannelCard.c(title, mod, null, true, false, false, c2, 3120, 52);
                // item.f is cast to List<SupportReference> without a check, so an element of
                // another type fails with ClassCastException when the loop assigns it to ref. An
                // empty list leaves only the title.
                for (SupportReference ref : (List<SupportReference>) item.f) {
                    // Each row's tag joins "channel_text_" with ref.a, so a ref.a of "intro" gives
                    // "channel_text_intro". Duplicate ref.a values yield duplicate tags.
                    Modifier modifier3 = xcc.c(Modifier.Companion, "channel_text_" + ref.a);
                    ChannelCard.c(ref.b, modifier3, null, false, false, false, c2, 0, 60);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final DeviceTermsView terms = (DeviceTermsView) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    String title = StringResources_androidKt.stringResource(R.string.ch_sign_numbers_title, c, 0);
                    // This uses the same slot pattern as kind 10, but with ReturnRecordHolder(20),
                    // so the two branches keep separate blocks.
                    Object semanticsBlock = c.T();
                    if (semanticsBlock == SharedCacheHolder.sharedCache) {
                        semanticsBlock = new ReturnRecordHolder(20);
                        c.o0(semanticsBlock);
                    }
                    Modifier modifier4 = mc8.b(Modifier.Companion, false, (nx2) semanticsBlock);
                    ChannelCard.c(title, modifier4, null, true, false, false, c, 3072, 52);
                    // terms.b picks the intro wording of the first-period sentence, and terms.a
                    // fills it. The rows then run a, c, d and e for amounts, and f, g and h for
                    // ownership, return days and arrears days, each with its own tag string.
                    boolean isIntro = terms.b;
                    String amount5 = terms.e;
                    String amount4 = terms.d;
                    String amount3 = terms.c;
                    String amount2 = terms.a;
                    int stageRes = isIntro ? R.string.ch_sign_first_period_intro : R.string.ch_sign_first_period;
                    String stageText = StringResources_androidKt.stringResource(stageRes, new Object[]{amount2}, c, 0);
                    String str = "channel_first_period";
                    Modifier modifier5 = xcc.c(Modifier.Companion, str);
                    // Only this row in the branch passes true in the fourth and sixth boolean
                    // slots with flags 199728, matching the arrears amount row of kind 8.
                    ChannelCard.c(stageText, modifier5, amount2, true, false, true, c, 199728, 16);
                    String regularText = StringResources_androidKt.stringResource(R.string.ch_sign_regular, new Object[]{amount3}, c, 0);
                    String str2 = "channel_regular";
                    Modifier modifier6 = xcc.c(Modifier.Companion, str2);
                    ChannelCard.c(regularText, modifier6, amount3, false, false, false, c, 48, 56);
                    String depositText = StringResources_androidKt.stringResource(R.string.ch_sign_deposit, new Object[]{amount4}, c, 0);
                    String str3 = "channel_deposit";
                    Modifier modifier7 = xcc.c(Modifier.Companion, str3);
                    ChannelCard.c(depositText, modifier7, amount4, false, false, false, c, 48, 56);
                    String totalText = StringResources_androidKt.stringResource(R.string.ch_sign_first_total, new Object[]{amount5}, c, 0);
                    String str4 = "channel_first_total";
                    Modifier modifier8 = xcc.c(Modifier.Companion, str4);
                    ChannelCard.c(totalText, modifier8, amount5, true, false, false, c, 3120, 48);
                    String ownershipText = StringResources_androidKt.stringResource(R.string.ch_sign_ownership, new Object[]{terms.f}, c, 0);
                    String str5 = "channel_ownership";
                    Modifier modifier9 = xcc.c(Modifier.Companion, str5);
                    ChannelCard.c(ownershipText, modifier9, null, false, false, false, c, 48, 60);
                    String returnDaysText = StringResources_androidKt.stringResource(R.string.ch_sign_return_days, new Object[]{terms.g}, c, 0);
                    String str6 = "channel_return_days";
                    Modifier modifier10 = xcc.c(Modifier.Companion, str6);
                    ChannelCard.c(returnDaysText, modifier10, null, false, false, false, c, 48, 60);
                    String arrearsDaysText = StringResources_androidKt.stringResource(R.string.ch_sign_arrears_days, new Object[]{terms.h}, c, 0);
                    String arrearsTag = "channel_arrears_days";
                    Modifier modifier11 = xcc.c(Modifier.Companion, arrearsTag);
                    ChannelCard.c(arrearsDaysText, modifier11, null, false, false, false, c, 48, 60);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 12: {
                final CommunityComment item = (CommunityComment) payload;
                RowScope content = (RowScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                content.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    Modifier base = Modifier.Companion;
                    // The heart glyph is drawn at a fixed size of 18.0F, in CommentColors.b when
                    // item.g() is true and CommentColors.c otherwise.
                    IconGlyphs.b("heart", SizeModifiers.size(base, 18.0F), item.g() ? CommentColors.b : CommentColors.c, c, 54, 0);
                    // String.valueOf turns item.f() into text, so 0 shows "0" and a negative value
                    // keeps its sign. The count colour stays CommentColors.c whatever item.g()
                    // returns.
                    String countText = String.valueOf(item.f());
                    TextStyle countStyle = CommentColors.i;
                    long countColor = CommentColors.c;
                    xd9.b(countText, pac.p(base, 5.0F, 0.0F, 0.0F, 0.0F, 14), countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, c, 432, 12582912, 131064);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 13: {
                final ReviewSummary summary = (ReviewSummary) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                if (!c.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c.Z();
                } else {
                    // summary.c is walked by index, with its size read once before the loop, and
                    // an empty list draws nothing. Each entry is cast to String, so a non-String
                    // element throws ClassCastException.
                    ArrayList lines = summary.c;
                    int size = lines.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = lines.get(i);
                        i++;
                        String item = (String) entry;
                        Map cycleLabels = ConsentPhase.a;
                        // ConsentPhase.b maps each raw entry to the text shown. Every line uses
                        // AppTextStyles.d with no colour override.
                        xd9.b(ConsentPhase.b(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.d, c, 0, 12582912, 131070);
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 14: {
                final NextStageTarget target = (NextStageTarget) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c6 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c6.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c6.Z();
                } else {
                    String header = "最近的状态";
                    String description = "沿用刚完成的回答";
                    String status = "已准备";
                    // The first row is fixed text, always drawn with SectionIcon.QUESTIONNAIRE and
                    // true in its highlight slot. It is followed by a u4c.a call with Color2.g.
                    HealthComparisonComponents.c(header, description, status, SectionIcon.QUESTIONNAIRE, true, c6, 28086);
                    u4c.a(null, 0.0F, Color2.g, c6, 384, 3);
                    EvidenceRef ref;
                    // ref comes from field e of the item that target.c() returns. It is dropped
                    // when its b equals target.f, and a null item or a null e also leaves it null.
                    // ref.b is dereferenced, so a ref whose b is null throws NullPointerException.
                    FlowItem triggerItem = target.c();
                    if (triggerItem != null) {
                        ref = triggerItem.e;
                        if (ref != null && ref.b.equals(target.f)) {
                            ref = null;
                        }
                    } else {
                        ref = null;
                    }
                    EvidenceRef input = ref;
                    String restrictionNote = null;
                    // The note is computed only when target.e is null. With a ref it is
                    // ConsentPhase.p(a, c, d) in the system default zone; otherwise it is the
                    // fixed "本次需要重新确认". For example, when target.f matches ref.b, the fixed text
                    // is used. A non-null target.e leaves the note null for
                    // HealthComparisonComponents.c.
                    if (target.e == null) {
                        if (input != null) {
                            Map cycleLabels = ConsentPhase.a;
                            ZoneId zone = ZoneId.systemDefault();
                            restrictionNote = ConsentPhase.p(input.a, input.c, input.d, zone);
                        } else {
                            restrictionNote = "本次需要重新确认";
                        }
                    }
                    String restrictions = "需要留意的情况";
                    // target.b() is called twice, once for the status word ("已完成" or "待确认") and
                    // once for the highlight flag.
                    String status1 = target.b() ? "已完成" : "待确认";
                    boolean highlight = target.b();
                    HealthComparisonComponents.c(restrictions, restrictionNote, status1, SectionIcon.SAFETY, highlight, c6, 3078);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 15: {
                // Applies a selection change; returns whether it was accepted.
                final zm1 state = (zm1) payload;
                int newStart = (Integer) p1;
                int newEnd = (Integer) p2;
                boolean isFromSoftKeyboard = (Boolean) p3;
                // Offsets that are not from the soft keyboard pass through state.v.e before
                // anything else, so this mapping runs even when state.t then rejects the change.
                if (!isFromSoftKeyboard) {
                    newStart = state.v.e(newStart);
                }
                if (!isFromSoftKeyboard) {
                    newEnd = state.v.e(newEnd);
                }
                if (!state.t) {
                    return false;
                }
                // state.r.b packs the current selection, with the start in the high 32 bits and
                // the end in the low 32. For start 3 and end 7 it is (3L << 32) | 7. An update
                // equal to both returns false without touching state.w.
                long selectionBeforeUpdate = state.r.b;
                int rangeMarker = le9.c;
                if (newStart != (int) (selectionBeforeUpdate >> 32) || newEnd != (int) (selectionBeforeUpdate & 0xFFFFFFFFL)) {
                    int k = Math.min(newStart, newEnd);
                    // Both orders are accepted because min and max are compared. With a text
                    // length of 5, (2, 5) and (5, 2) pass, while (2, 6) and (-1, 3) fail. The
                    // upper bound includes the length itself.
                    if (k >= 0 && Math.max(newStart, newEnd) <= state.r.a.b.length()) {
                        // A ranged selection that is not from the soft keyboard calls
                        // state.w.e(true). A collapsed selection, or any soft-keyboard change,
                        // calls state.w.u(false) and then r(q43.None).
                        if (!isFromSoftKeyboard && newStart != newEnd) {
                            state.w.e(true);
                        } else {
                            state.w.u(false);
                            state.w.r(q43.None);
                        }
                        // The new md9 keeps state.r.a and replaces only the range, via
                        // iob.t(newStart, newEnd). It goes to state.s.v.g before true is returned.
                        state.s.v.g(new md9(state.r.a, iob.t(newStart, newEnd), null));
                        return true;
                    }
                    // An out-of-range request resets state.w exactly like the collapsed path, but
                    // returns false and sends nothing to state.s.
                    state.w.u(false);
                    state.w.r(q43.None);
                    return false;
                }
                return false;
            }
            case 16: {
                final PermissionStatus state = (PermissionStatus) payload;
                RowScope content = (RowScope) p1;
                Composer c = (Composer) p2;
                final int $dirty = (Integer) p3;
                content.getClass();
                int $dirty1 = $dirty;
                Composer c1 = c;
                if (!c1.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c1.Z();
                } else {
                    // Only whether the payload is null matters: any PermissionStatus shows "返回列表",
                    // and a null payload shows "完成".
                    String labelText = state != null ? "返回列表" : "完成";
                    xd9.b(labelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c1, 0, 0, 262142);
                }
                Object result = Unit.INSTANCE;
                return result;
            }

            case 17: {
                final Highlight delta = (Highlight) payload;
                FlowRowScope box = (FlowRowScope) p1;
                Composer c8 = (Composer) p2;
                final int $composableFlags8 = (Integer) p3;
                box.getClass();
                int $dirty = $composableFlags8;
                Composer composer = c8;
                if (!composer.W($dirty & 1, ($dirty & 0x11) != 0x10)) {
                    composer.Z();
                } else {
                    // delta.b is the headline and delta.c the caption. Both are passed as they
                    // are, with no null check here.
                    String headline = delta.b;
                    TextStyle baseStyle = AppTextStyles.a;
                    long fontSize = tm5.d(60);
                    long lineHeight = tm5.d(66);
                    // Font size 60 and line height 66 are applied with TextStyleFactory.copy on top of
                    // AppTextStyles.a. The caption below reuses the same color.
                    TextStyle headlineStyle = TextStyleFactory.copy(baseStyle, 0L, fontSize, FontWeights.f, null, 0L, lineHeight, null, null, 0, 16646137);
                    long textColor = Color2.d;
                    xd9.b(headline, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 0, 131066);
                    String caption = delta.c;
                    TextStyle captionStyle = AppTextStyles.d;
                    // The caption uses AppTextStyles.d with pac.p(6, 38, 0, 0, 12) on
                    // Modifier.Companion, while the headline passes null as its modifier.
                    xd9.b(caption, pac.p(Modifier.Companion, 6.0F, 38.0F, 0.0F, 0.0F, 12), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 12582912, 131064);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 18: {
                final AuthorizationSnapshot state = (AuthorizationSnapshot) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                Composer c9 = c1;
                if (!c9.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c9.Z();
                } else {
                    String decidedAt = state.e;
                    Set aiExcludes = state.d;
                    String availabilityLabel;
                    // The fallback "尚未决定" covers two cases: state.e is null, or ConsentScreensKt.G
                    // returns null for it. The assignment inside the condition keeps G's result
                    // when it is non-null.
                    if (decidedAt == null || (availabilityLabel = ConsentScreensKt.G(decidedAt)) == null) {
                        availabilityLabel = "尚未决定";
                    }
                    TextStyle availabilityStyle = AppTypography.b.j;
                    xd9.b(availabilityLabel, null, InkColors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, availabilityStyle, c9, 384, 12582912, 131066);
                    // state.c true shows "同意" and false shows "未同意". The row goes to
                    // ConsentScreensKt.n with 6 and 4 as its leading ints.
                    String aiSummary = state.c ? "同意" : "未同意";
                    ConsentScreensKt.n(6, 4, c9, null, "AI 管家", aiSummary);
                    String excludesSummary;
                    // An empty set shows "无". Otherwise the entries go through CollectionUtils.r0 with
                    // SortRule(20) and are joined with "、". Each branch ends with q(false), paired
                    // with its own f0 key.
                    if (aiExcludes.isEmpty()) {
                        c9.f0(-1362997836);
                        c9.q(false);
                        excludesSummary = "无";
                    } else {
                        c9.f0(1480053941);
                        List sortedExcludes = CollectionUtils.r0((Iterable) aiExcludes, new SortRule(20));
                        // The transform is kept in a Composer slot. On the
                        // SharedCacheHolder.sharedCache sentinel, LabelTransforms.i is stored with
                        // o0; otherwise the stored value is reused. Either way it is cast to nx2
                        // for CollectionUtils.V.
                        Object labelTransform = c9.T();
                        if (labelTransform == SharedCacheHolder.sharedCache) {
                            labelTransform = LabelTransforms.i;
                            c9.o0(labelTransform);
                        }
                        excludesSummary = CollectionUtils.V(sortedExcludes, "、", null, null, (nx2) labelTransform, 30);
                        c9.q(false);
                    }
                    ConsentScreensKt.n(6, 4, c9, null, "可参考的资料", excludesSummary);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 19: {
                final SupportShareDraft item = (SupportShareDraft) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c5 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                Composer c7 = c5;
                if (!c7.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c7.Z();
                } else {
                    String recipientLabel = item.b;
                    ArrayList allowedMetrics = item.e;
                    Modifier base = Modifier.Companion;
                    // Four labelled rows follow: recipient, shared content, purpose and
                    // valid-until. Each goes to ConsentScreensKt.n with pac.l(base, 16.0F), with
                    // ConsentScreensKt.i(0, c7) between them. The purpose row passes 438 as its
                    // first int where the others pass 390.
                    ConsentScreensKt.n(390, 0, c7, pac.l(base, 16.0F), "接收人", recipientLabel);
                    ConsentScreensKt.i(0, c7);

                    // StringUtils.j builds the shared-content text from allowedMetrics.size(),
                    // "你选中的 " and " 条记录".
                    String exportText = StringUtils.j(allowedMetrics.size(), "你选中的 ", " 条记录");
                    ConsentScreensKt.n(390, 0, c7, pac.l(base, 16.0F), "共享内容", exportText);

                    // Column listing each shared record.
                    Modifier listModifier = pac.p(base, 16.0F, 0.0F, 16.0F, 12.0F, 2);
                    // f41.a turns uy(4.0F, true, cu(2)) and r03.o into the MeasurePolicy that is
                    // written into the node below.
                    MeasurePolicy measurePolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, c7, 6);
                    // The key is read from c7.T before c7.m() and a0c.e run; it is written into
                    // NodeSetters.SET_COMPOSITE_KEY_HASH below.
                    int compositeKey = Long.hashCode(c7.T);
                    // c7.m() supplies the locals map and a0c.e turns listModifier into the
                    // materialized modifier. Both are taken before i0 is called.
                    zl6 localMap = c7.m();
                    Modifier materialized = a0c.e(c7, listModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // c7.S decides how the node is set up: when it is true,
                    // NodeSetters.CONSTRUCTOR goes to l; otherwise r0 runs. The same setters
                    // follow on both paths.
                    c7.i0();
                    if (c7.S) {
                        c7.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        c7.r0();
                    }
                    // The setters run in this order: measure policy, resolved locals from c7.m(),
                    // then the composite key hash. gub.h is called after them.
                    gub.i(NodeSetters.SET_MEASURE_POLICY, c7, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, c7, localMap);
                    Integer boxedKey = compositeKey;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, c7, boxedKey);
                    gub.h(c7);
                    // LayoutShortcuts.c receives the materialized modifier, SET_MODIFIER, a key
                    // and allowedMetrics, and returns count, which bounds the loop.
                    // allowedMetrics.get(i) throws IndexOutOfBoundsException if count exceeds the
                    // list's size.
                    int count = LayoutShortcuts.c(c7, materialized, NodeSetters.SET_MODIFIER, -556103308, allowedMetrics);
                    for (int i = 0; i < count; i++) {
                        // Each record gets "· " in front, so "steps" becomes "· steps". The cast
                        // to String fails for a non-String element.
                        String line = StringConcat.A("· ", (String) allowedMetrics.get(i));
                        TextStyle lineStyle = AppTypography.b.g;
                        xd9.b(line, null, InkColors.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lineStyle, c7, 384, 12582912, 131066);
                    }
                    // q(false) and then q(true) come after the loop, so every record text is
                    // emitted before the column is closed.
                    c7.q(false);
                    c7.q(true);
                    ConsentScreensKt.i(0, c7);

                    ConsentScreensKt.n(438, 0, c7, pac.l(base, 16.0F), "用途", "处理本次求助");
                    ConsentScreensKt.i(0, c7);

                    // item.f is converted with toString() before ConsentScreensKt.G, so a null
                    // item.f throws NullPointerException here.
                    String validUntil = item.f.toString();
                    String validUntilText = ConsentScreensKt.G(validUntil);
                    ConsentScreensKt.n(390, 0, c7, pac.l(base, 16.0F), "有效期至", validUntilText);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 20: {
                final TimeFormatHolder item = (TimeFormatHolder) payload;
                FlowRowScope box = (FlowRowScope) p1;
                Composer c4 = (Composer) p2;
                final int $composableFlags4 = (Integer) p3;
                box.getClass();
                int $dirty = $composableFlags4;
                Composer composer = c4;
                if (!composer.W($dirty & 1, ($dirty & 0x11) != 0x10)) {
                    composer.Z();
                } else {
                    // CalendarPlanUi.a formats item.a, and the result is drawn with panel.e in
                    // Color2.c.
                    String dateText = CalendarPlanUi.a.format(item.a);
                    PanelStyle panel = AppTypography.b;
                    xd9.b(dateText, null, Color2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panel.e, composer, 384, 12582912, 131066);
                    boolean highlight = item.e;
                    // The "今天" mark appears only when item.e is true. Its text colour and the
                    // colour passed to ro1.c are both Color2.d. ro1.c gets 1.0F and s48.b(6.0F),
                    // and pac.m(5, 1) is applied on top.
                    if (highlight) {
                        composer.f0(1367836453);
                        TextStyle textStyle = panel.j;
                        long strokeColor = Color2.d;
                        RoundedCornerShape shape = s48.b(6.0F);
                        Modifier borderModifier = ro1.c(Modifier.Companion, 1.0F, strokeColor, shape);
                        Modifier paddingModifier = pac.m(borderModifier, 5.0F, 1.0F);
                        xd9.b("今天", paddingModifier, strokeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131064);
                    } else {
                        composer.f0(1363135365);
                    }
                    composer.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 21: {
                final ReviewPlan item = (ReviewPlan) payload;
                FlowRowScope box = (FlowRowScope) p1;
                Composer composer = (Composer) p2;
                final int $dirty = (Integer) p3;
                box.getClass();
                int $dirty1 = $dirty;
                Composer c10 = composer;
                if (!c10.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c10.Z();
                } else {
                    TextStyle labelStyle = AppTextStyles.b;
                    // The first text is always the fixed "昨天". Only the second text comes from
                    // item.a, through CalendarPlanUi.b.
                    String yesterdayLabel = "昨天";
                    xd9.b(yesterdayLabel, null, Color2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, c10, 390, 12582912, 131066);
                    String todayLabel = CalendarPlanUi.b.format(item.a);
                    TextStyle dateStyle = AppTextStyles.e;
                    xd9.b(todayLabel, null, Color2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, c10, 384, 12582912, 131066);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 22: {
                final LocalDate today = (LocalDate) payload;
                FlowRowScope box = (FlowRowScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                box.getClass();
                int $dirty1 = $dirty;
                Composer c11 = c1;
                if (!c11.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c11.Z();
                } else {
                    Map cycleLabels = ConsentPhase.a;
                    int month = today.getMonthValue();
                    int day = today.getDayOfMonth();
                    // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so index -
                    // 1 is 0 to 6 and ConsentPhase.d needs at least seven entries. A Wednesday
                    // reads element 2.
                    int index = today.getDayOfWeek().getValue();
                    // For month 3, day 5 this gives "3月5日 " with a trailing space. That space is
                    // the same character passed to Strings.a0 as the separator, with 6 as the last
                    // argument.
                    String monthTitle = month + "月" + day + "日 ";
                    String weekdayLabel = ConsentPhase.d.get(index - 1);
                    char[] dayMonthSeparator = new char[]{' '};
                    List<String> parts = (List<String>) Strings.a0(monthTitle + weekdayLabel, dayMonthSeparator, 6);
                    // Each part becomes its own text in AppTypography.b.j and Color2.e. The list's
                    // order sets the order of the texts.
                    for (String part : parts) {
                        TextStyle labelStyle = AppTypography.b.j;
                        xd9.b(part, null, Color2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, c11, 384, 12582912, 131066);
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 23: {
                final SharedComparison state = (SharedComparison) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                Composer c12 = c1;
                if (!c12.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c12.Z();
                } else {
                    ArrayList entries = state.d;
                    // Each SharedRating gives one line: item.a is the prompt, and item.b and
                    // item.c are the starting and current answers, each wrapped in a new
                    // QuestionAnswer. An empty state.d draws nothing.
                    Iterator iterator0 = entries.iterator();
                    while (iterator0.hasNext()) {
                        QuestionAnswer[] answerArray0 = new QuestionAnswer[2];
                        SharedRating item = (SharedRating) iterator0.next();
                        Map cycleLabels = ConsentPhase.a;
                        String phaseText0 = item.a;
                        QuestionAnswer startAnswer = answerArray0[0] = new QuestionAnswer(item.b);
                        QuestionAnswer currentAnswer = answerArray0[1] = new QuestionAnswer(item.c);
                        List answerList0 = ListUtils.n(answerArray0);
                        if (!answerList0.isEmpty()) {
                            Iterator answerItr0 = answerList0.iterator();
                            while (answerItr0.hasNext()) {
                                QuestionAnswer answer = (QuestionAnswer) answerItr0.next();
                                String label = answer.a;
                            }
                        }
                        String prompt0 = phaseText0;
                        // A "：" is appended unless the prompt already ends with "？" or "?". So
                        // "Sleep" becomes "Sleep：", while "Sleep?" stays as it is.
                        if (!prompt0.endsWith("？") && !prompt0.endsWith("?")) {
                            prompt0 = prompt0.concat("：");
                        }
                        // StringConcat.t joins the prompt, "开始时", the start answer, "，现在" and the
                        // current answer. Both answers are mapped to text by ConsentPhase.d.
                        String text0 = StringConcat.t(prompt0, "开始时", ConsentPhase.d(startAnswer), "，现在", ConsentPhase.d(currentAnswer)).append("").toString();
                        TextStyle bodyStyle = AppTextStyles.d;
                        xd9.b(text0, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, c12, 0, 12582912, 131070);
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 24: {
                final SharedContent item = (SharedContent) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                Composer c13 = c1;
                if (!c13.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c13.Z();
                } else {
                    Iterable answerKeys = item.c;
                    // A null item.c falls back to EmptyList.INSTANCE, so the loop never iterates over null.
                    if (answerKeys == null) {
                        answerKeys = EmptyList.INSTANCE;
                    }
                    for (String key : (Iterable<String>) answerKeys) {
                        Map cycleLabels = ConsentPhase.a;
                        // ConsentPhase.b maps each key to its shown name, drawn in AppTextStyles.d
                        // with no colour or modifier.
                        String phaseName = ConsentPhase.b(key);
                        xd9.b(phaseName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.d, c13, 0, 12582912, 131070);
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 25: {
                final AnswerRecord item = (AnswerRecord) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                Composer c14 = c1;
                if (!c14.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c14.Z();
                } else {
                    // AnswerLines.g derives the lines from item.d. Each line becomes a separate
                    // text in AppTextStyles.d, and an empty result draws nothing.
                    Iterator lineItr0 = AnswerLines.g(item.d).iterator();
                    while (lineItr0.hasNext()) {
                        String line0 = (String) lineItr0.next();
                        xd9.b(line0, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.d, c14, 0, 12582912, 131070);
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 26: {
                final ReplacementOption2 item = (ReplacementOption2) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c2 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                // Only this branch fills in scope bits: when bits 0x06 are unset, it ORs in 4 if
                // c2.g(col) is true and 2 otherwise, then tests with mask 0x13 instead of 0x11.
                // Starting from 0 gives 2 or 4, and both pass. Flags of exactly 0x12 fail, and Z
                // runs.
                if (($dirty1 & 6) == 0) {
                    $dirty1 |= c2.g(col) ? 4 : 2;
                }
                if (c2.W($dirty1 & 1, ($dirty1 & 0x13) != 0x12)) {
                    Alignment.Horizontal endAlignment = r03.p;
                    Modifier modifier0 = Modifier.Companion;
                    // col.a with r03.p is applied to the icon's modifier and again before the
                    // status label's background, so both pass the same Alignment.Horizontal.
                    Modifier columnModifier = col.a(modifier0, endAlignment);
                    ComposeUtils.c(SectionIcon.TASK, 160.0F, columnModifier, c2, 54, 0);
                    String titleText = item.c;
                    TextStyle titleStyle = AppTextStyles.a;
                    long titleColor = Color2.c;
                    Modifier titleFullModifier = SizeModifiers.fillMaxWidth(modifier0, 1.0F);
                    // The title fills the full width and passes TextLayout2(3) in the eighth slot,
                    // with AppTextStyles.a and Color2.c.
                    xd9.b(titleText, titleFullModifier, titleColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, titleStyle, c2, 432, 12582912, 130040);
                    Map cycleLabels = ConsentPhase.a;
                    // Only FallbackStrategy.FALLBACK, compared by reference, shows "更容易的做法". Every
                    // other value of item.d, null included, shows "换一件".
                    String statusLabel = item.d == FallbackStrategy.FALLBACK ? "更容易的做法" : "换一件";
                    TextStyle statusStyle = AppTextStyles.e;
                    long statusColor = Color2.d;
                    Modifier statusBounds = Backgrounds.background(col.a(modifier0, endAlignment), Color2.f, ActionButton3.b);
                    Modifier statusPadding = pac.m(statusBounds, 14.0F, 6.0F);
                    xd9.b(statusLabel, statusPadding, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, c2, 384, 12582912, 131064);
                } else {
                    c2.Z();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final CalendarEvent item = (CalendarEvent) payload;
                ColumnScope col2 = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col2.getClass();
                int $dirty1 = $dirty;
                Composer c15 = c1;
                if (!c15.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c15.Z();
                } else {
                    ArrayList steps = item.l;
                    int size = steps.size();
                    int stepIndex = 0;
                    int position = 0;
                    while (position < size) {
                        Object entry = steps.get(position);
                        position++;
                        int nextIndex = stepIndex + 1;
                        // stepIndex starts at 0 and grows by one per element. This check fires
                        // only if the int wraps past Integer.MAX_VALUE, and then CollectionsKt.throwIndexOverflow() runs
                        // before the throw.
                        if (stepIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String step = (String) entry;
                        // u4c.a is called before every step except the first, so three steps yield
                        // two calls and one step yields none. Each side uses its own f0 key,
                        // closed by the q(false) right after.
                        if (stepIndex > 0) {
                            c15.f0(1829394979);
                            Modifier dividerModifier = pac.n(Modifier.Companion, 0.0F, 8.0F, 1);
                            long dividerColor = Color2.g;
                            u4c.a(dividerModifier, 0.0F, dividerColor, c15, 390, 2);
                        } else {
                            c15.f0(1819499841);
                        }
                        c15.q(false);
                        // Each step is wrapped by szb.d with key -1785307650 and StepLabel(step,
                        // 18), and that result is the third argument to BadgeUtils.a.
                        BadgeUtils.a(null, null, szb.d(-1785307650, new StepLabel(step, 18), c15), c15, 384, 3);
                        stepIndex = nextIndex;
                    }
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            case 28: {
                final ReviewFlag item = (ReviewFlag) payload;
                FlowRowScope box = (FlowRowScope) p1;
                Composer c8 = (Composer) p2;
                final int $dirty = (Integer) p3;
                box.getClass();
                int $dirty1 = $dirty;
                Composer composer = c8;
                if (!composer.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    composer.Z();
                } else {
                    // The "新" mark comes before item.b only when item.e is true, drawn in
                    // Color2.i. item.b is always drawn afterwards in AppTextStyles.c.
                    if (item.e) {
                        composer.f0(617663158);
                        xd9.b("新", null, Color2.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.e, composer, 390, 12582912, 131066);
                    } else {
                        composer.f0(612355369);
                    }
                    composer.q(false);
                    xd9.b(item.b, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.c, composer, 0, 12582912, 131070);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
            default: {
                final ReplacementOption option = (ReplacementOption) payload;
                ColumnScope col = (ColumnScope) p1;
                Composer c1 = (Composer) p2;
                final int $dirty = (Integer) p3;
                col.getClass();
                int $dirty1 = $dirty;
                if (!c1.W($dirty1 & 1, ($dirty1 & 0x11) != 0x10)) {
                    c1.Z();
                } else {
                    String scopeText = option.b;
                    String summaryText = option.d;
                    String livingText = option.c;
                    // A null option.b opens and closes its group at once. A non-null one draws the
                    // scope text and closes the group at the end of the else.
                    if (scopeText == null) {
                        c1.f0(1120565195);
                        c1.q(false);
                    } else {
                        c1.f0(1120565196);
                        TextStyle titleStyle0 = AppTextStyles.b;
                        long titleColor0 = Color2.c;
                        Modifier scopeModifier0 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        Boolean manualLowerLabel = option.g;
                        long manualLowerColor;
                        // option.g has three outcomes: TRUE picks Color2.f, FALSE picks Color2.h
                        // and null picks Color2.b. The chosen colour goes to LayoutShortcuts.f
                        // with 12.0F and 16.0F.
                        if (Intrinsics.areEqual(manualLowerLabel, Boolean.TRUE)) {
                            manualLowerColor = Color2.f;
                        } else if (Intrinsics.areEqual(manualLowerLabel, Boolean.FALSE)) {
                            manualLowerColor = Color2.h;
                        } else {
                            if (manualLowerLabel != null) {
                                ErrorReporter.n();
                                return null;
                            }
                            manualLowerColor = Color2.b;
                        }
                        Modifier scopeModifier1 = LayoutShortcuts.f(12.0F, scopeModifier0, manualLowerColor, 16.0F);
                        xd9.b(scopeText, scopeModifier1, titleColor0, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle0, c1, 384, 12582912, 131064);
                        c1.q(false);
                    }
                    String manualUrl = option.f;
                    // A null option.f emits only a key. Otherwise ActionButton3.g receives the
                    // string.
                    if (manualUrl == null) {
                        c1.f0(1121006635);
                    } else {
                        c1.f0(1121006636);
                        ActionButton3.g(manualUrl, null, c1, 0);
                    }
                    c1.q(false);
                    // The evidence block appears unless both texts pass Strings.Q. Inside it, each
                    // text gets its own row only when it fails Strings.Q.
                    if (Strings.Q(livingText) && Strings.Q(summaryText)) {
                        c1.f0(1107609149);
                    } else {
                        c1.f0(1121099698);
                        u4c.a(null, 0.0F, Color2.g, c1, 384, 3);
                        String evidenceHeader = "记录范围与来源";
                        TextStyle evidenceTitleStyle = AppTextStyles.c;
                        long evidenceTitleColor = Color2.c;
                        xd9.b(evidenceHeader, null, evidenceTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, evidenceTitleStyle, c1, 390, 12582912, 131066);
                        if (!Strings.Q(livingText)) {
                            c1.f0(1837286100);
                            ActionButton3.g(livingText, null, c1, 0);
                        } else {
                            c1.f0(1107609149);
                        }
                        c1.q(false);
                        if (!Strings.Q(summaryText)) {
                            c1.f0(1837288083);
                            ActionButton3.g(summaryText, null, c1, 0);
                        } else {
                            c1.f0(1107609149);
                        }
                        c1.q(false);
                    }
                    c1.q(false);
                    boolean mixedSources = option.e;
                    // When option.e is true, a fixed warning text is added in Color2.l with
                    // AppTextStyles.d. When it is false, only key 1107609149 is emitted, a key
                    // this branch reuses for several empty paths.
                    if (mixedSources) {
                        c1.f0(1121428515);
                        String sourceWarning = "前后来源不同，仅供参考";
                        TextStyle warningStyle = AppTextStyles.d;
                        long warningColor = Color2.l;
                        xd9.b(sourceWarning, null, warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, c1, 390, 12582912, 131066);
                    } else {
                        c1.f0(1107609149);
                    }
                    c1.q(false);
                }
                Object result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
