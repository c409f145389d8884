/*
 * Jetpack Compose pieces for a membership purchase screen. MembershipContent sends a PurchaseState
 * either to the payment-status view or to MembershipResultScreen. MembershipPurchaseContent and
 * MembershipSignedContent lay out titles, plan cards, notices and a bottom button from that same
 * state. MembershipNotice turns a RecoveryAction into a message plus at most one button, and most
 * text goes through MembershipText, which picks weight and colour from two flags and StateHolder5.
 * Every composable folds the caller's flag word and per-argument comparisons into a mask with
 * three bits per parameter. It then runs its body when composer.W returns true, calls Z()
 * otherwise, and finally gives a lambda holding its arguments to the handle returned by v().
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;




import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.obvato.timelandapp.R;

/**
 * Declared abstract and holds only static members, so the composables, shared lambdas and icon
 * cache are used directly through the class.
 */
public abstract class MembershipComposables {

    /**
     * Filled by getCloseIcon on its first call, and returned as it is afterwards. Because the
     * field is public and not final, a value assigned from outside is what getCloseIcon will
     * return.
     */
    public static qa4 closeIcon;
    /**
     * Wraps PrimaryActionButton with a fixed pac.p modifier and forwards the label s, the colours,
     * the string s1 and the click supplier. The receiver composeModifier reaches only the
     * callback. z is the enabled state; when bit 0x10 of i1 is set it is replaced by true, which
     * is how MembershipNotice and MembershipSignedContent get enabled buttons while passing false.
     */
    public static final void MembershipButton(ColumnScope composeModifier, String s, StateHolder5 stateHolder5, String s1, lx2 supplier, boolean z, Composer composer, int i, int i1) {
        composer.g0(603466094);
        int i2;
        // Parameter n owns the three bits starting at bit 3n+1, so s sits in 0x70. When the caller
        // left those bits zero, the comparison result writes 32 or 16 there; otherwise i is kept
        // unchanged. Example: i = 0 with g(s) true gives i2 = 32.
        if ((i & 0x30) == 0) {
            i2 = (composer.g(s) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(stateHolder5) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.g(s1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.i(supplier) ? 16384 : 8192;
        }
        // Bit 0x10 of i1 marks z as not supplied. Its slot is then filled with 0x30000, so no
        // comparison runs for it, and the body later sets z to true.
        int i3 = i1 & 0x10;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            i2 |= composer.h(z) ? 131072 : 65536;
        }
        int i4 = i2 | 0x180000;
        // 0x92491 covers bit 0 plus the low bit of each tracked slot, leaving out the receiver
        // slot, and 599184 is 0x92490. W therefore gets false only when bit 0 is clear and every
        // tracked slot has its low bit set, as the codes 16, 128, 1024, 8192, 65536 and the forced
        // 0x180000 do. Any high code makes it true.
        if (composer.W(i4 & 1, (0x92491 & i4) != 599184)) {
            // enabled defaults to true
            if (i3 != 0) {
                z = true;
            }
            Modifier menuItem = pac.p(Modifier.Companion, 0.0F, 20.0F, 0.0F, 0.0F, 13);
            // Shifting right by three moves each slot one place down to match
            // PrimaryActionButton's order: s goes from 0x70 to 0xe, stateHolder5 from 0x380 to
            // 0x70, s1 from 0x1c00 to 0x380 and supplier from 0xe000 to 0x1c00. The z slot
            // (0x70000) and the forced 0x380000 already line up, so they are taken unshifted, and
            // 0x6000 fills the slot of the modifier built here.
            int i5 = i4 >> 3;
            ActionButtonsKt.PrimaryActionButton(s, stateHolder5, s1, supplier, menuItem, z, false, composer,
                    i5 & 0x1c00 | (i5 & 0xe | 0x6000 | i5 & 0x70 | i5 & 0x380) | 0x70000 & i4 | i4 & 0x380000, 0);
        } else {
            composer.Z();
        }
        // The ButtonRestartLambda holds every argument together with the caller's original i and
        // i1 rather than the computed mask; z there may already be the defaulted true.
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ButtonRestartLambda(composeModifier, s, stateHolder5, s1, supplier, z, i, i1);
        }
    }
    /**
     * Shows the membership_busy string through MembershipText on a chain of pac.p, then mc8.b with
     * a stored ShopDispatcher, then xcc.c with "membership_busy". composeModifier reaches only the
     * callback.
     */
    public static final void MembershipBusyMessage(ColumnScope composeModifier, StateHolder5 stateHolder5, Composer composer, int i) {
        int i1;
        composer.g0(-684537635);
        if ((i & 0x30) == 0) {
            i1 = (composer.g(stateHolder5) ? 32 : 16) | i;
        } else {
            i1 = i;
        }
        // 0x11 is tested against 16, so W gets false only when bit 0 is clear and the stateHolder5
        // slot has its low bit (16) set.
        if (composer.W(i1 & 1, (i1 & 0x11) != 16)) {
            String e = StringResources_androidKt.stringResource(R.string.membership_busy, composer, 0);
            Modifier paddingEach = pac.p(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // A new ShopDispatcher is built only when T() yields SharedCacheHolder.sharedCache,
            // and it is then passed to o0. Any other value from T() is cast to nx2 and used as it
            // is. The other composables here repeat this pattern, each with its own constructor
            // argument.
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new ShopDispatcher(16);
                composer.o0(semantics);
            }
            // i1 & 0x70 keeps stateHolder5 in place, since it is the second argument in both
            // calls. Passing 40 defaults z while 0x6000 fills z1's slot with true, so the busy
            // text uses FontWeights.NORMAL and textSecondary.
            MembershipText(e, stateHolder5, xcc.c(mc8.b(paddingEach, false, (nx2) semantics), "membership_busy"), false, true, 0L,
                    composer, i1 & 0x70 | 0x6000, 40);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new Lambda2Adapter(composeModifier, stateHolder5, i, 2);
        }
    }
    /**
     * Chooses between two screens from purchaseState.result. A non-null result with showStatus set
     * goes to showPaymentStatus with four TaskOwner callbacks cast to lx2; anything else,
     * including a null result, goes to MembershipResultScreen with the whole taskOwner.
     */
    public static final void MembershipContent(ColumnScope composeModifier, PurchaseState purchaseState, StateHolder5 stateHolder5, TaskOwner taskOwner, Composer composer, int i) {
        int i2;
        composer.g0(1420209145);
        if ((i & 6) == 0) {
            i2 = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.i(purchaseState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(stateHolder5) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.g(taskOwner) ? 2048 : 1024;
        }
        // 0x493 is tested against 1170 (0x492), which checks bit 0 and the low bits of all four
        // slots.
        if (composer.W(i2 & 1, (i2 & 0x493) != 1170)) {
            PurchaseResult purchaseResult = purchaseState.result;
            if (purchaseResult != null && purchaseResult.showStatus) {
                composer.f0(-271998496);
                // i2 & 0x3fe forwards the three leading slots as they are, since composeModifier,
                // purchaseState and stateHolder5 keep their positions, and it drops bit 0.
                PaymentStatusKt.showPaymentStatus(composeModifier, purchaseState, stateHolder5, (lx2) taskOwner.onManage,
                        (lx2) taskOwner.onSign, (lx2) taskOwner.onLeave, (lx2) taskOwner.onBack, composer, i2 & 0x3fe);
                composer.q(false);
            } else {
                composer.f0(-271858903);
                // The shift by three drops the receiver slot. purchaseState moves from 0x70 to
                // 0xe, stateHolder5 from 0x380 to 0x70 and taskOwner from 0x1c00 to 0x380,
                // matching this call's argument order.
                MembershipResultKt.MembershipResultScreen(purchaseState, stateHolder5, taskOwner, composer, i2 >> 3 & 0x3fe);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ComposeInvoker(composeModifier, purchaseState, stateHolder5, taskOwner, i, 0);
        }
    }

    /**
     * Draws s through xd9.b in stateHolder5.textPrimary with SEMI_BOLD weight and the values tm5.d
     * builds from 24 and 32, below a pac.p modifier wrapped by mc8.b with a stored ShopDispatcher.
     */
    public static final void MembershipTitle(String s, StateHolder5 stateHolder5, Composer composer, int i) {
        int i1;
        composer.g0(-710750093);
        if ((i & 6) == 0) {
            i1 = i | (composer.g(s) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.g(stateHolder5) ? 32 : 16;
        }
        if (composer.W(i1 & 1, (i1 & 0x13) != 18)) {
            long textColor = stateHolder5.textPrimary;
            long fontSize = tm5.d(24);
            long lineHeight = tm5.d(32);
            FontWeight weight = FontWeights.SEMI_BOLD;
            Modifier menuItem = pac.p(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new ShopDispatcher(17);
                composer.o0(semantics);
            }
            // Only the s slot (i1 & 0xe) is forwarded, because s is xd9.b's first argument; every
            // other value passed is computed in this function.
            xd9.b(s, mc8.b(menuItem, false, (nx2) semantics), textColor, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, i1 & 0xe | 0x186000, 48, 260008);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ComposeLambda7(s, stateHolder5, i, 14);
        }
    }
    /**
     * Draws s with xd9.b in one of four styles: z picks SEMI_BOLD over NORMAL and z1 picks
     * textSecondary over textPrimary. The caller supplies the modifier, but the size does not come
     * from the fontSize argument.
     */
    public static final void MembershipText(String s, StateHolder5 stateHolder5, Modifier modifier, boolean z, boolean z1, long fontSize, Composer composer, int i, int i1) {
        composer.g0(-1832434867);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(s) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(stateHolder5) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(modifier) ? 256 : 128;
        }
        // In i1, bit 8 means z was not given, so z defaults to false and the weight is FontWeights.NORMAL. Bit
        // 0x10 means z1 was not given, so z1 defaults to false and the colour is textPrimary.
        // Callers pass 40 to keep z1 and default z, 48 to keep z and default z1, and 56 to default
        // both.
        int i3 = i1 & 8;
        if (i3 != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= composer.h(z) ? 2048 : 1024;
        }
        int i4 = i1 & 0x10;
        if (i4 != 0) {
            i2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i2 |= composer.h(z1) ? 16384 : 8192;
        }
        int i5 = i2 | 0x30000;
        // 0x30000 is ORed in unconditionally for the fontSize slot, so its low bit 0x10000 always
        // matches 74898 (0x12492). W then gets false only when bit 0 is clear and the s,
        // stateHolder5, modifier, z and z1 slots all have their low bits set.
        if (composer.W(i5 & 1, (0x12493 & i5) != 74898)) {
            if (i3 != 0) {
                z = false;
            }
            if (i4 != 0) {
                z1 = false;
            }
            // fontSize is overwritten with tm5.d(18) before any use, so the 0L that callers pass
            // has no effect on the drawn text. The overwritten value is also what the callback
            // captures.
            fontSize = tm5.d(18);
            // With MembershipNotice's flags (z true, i1 = 48) this yields textPrimary with
            // SEMI_BOLD. MembershipSectionHeader's 56 yields textPrimary with NORMAL, whatever
            // booleans it passes.
            long textColor = z1 ? stateHolder5.textSecondary : stateHolder5.textPrimary;
            tm5.b(fontSize);
            // line height is 1.5 times the font size, same unit
            long lineHeight = tm5.g(cf9.c(fontSize) * 1.5F, 0xff00000000L & fontSize);
            FontWeight weight = z ? FontWeights.SEMI_BOLD : FontWeights.NORMAL;
            int i6 = i5 >> 3;
            // s is forwarded at 0xe, and i6 moves modifier from 0x380 to 0x70, the slot of xd9.b's
            // second argument.
            xd9.b(s, modifier, textColor, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    i5 & 0xe | i6 & 0x70 | i6 & 0xe000, 0, 260008);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            // z and z1 may already hold their defaults here, and fontSize holds the tm5.d(18)
            // value; the original i and i1 travel with them.
            handle_.callback = new ScheduleLambda(s, stateHolder5, modifier, z, z1, fontSize, i, i1);
        }
    }
    /**
     * Shows a Disclosure as six StyledText lines: a heading formatted from
     * membership_disclosure_heading with disclosurev1.name, then title, intro, regular, cycle and
     * cancel. Only the heading and the title pass true as the fourth argument.
     */
    public static final void MembershipDisclosure(Disclosure disclosurev1, Composer composer, int i) {
        composer.g0(-556300106);
        // The caller's bits are not checked first, so disclosurev1 is compared on every call. W
        // gets false when bit 1 ends up set with bit 0 clear; for example, g false with i = 0
        // gives i1 = 2.
        int i1 = (composer.g(disclosurev1) ? 4 : 2) | i;
        if (composer.W(i1 & 1, (i1 & 3) != 2)) {
            // disclosurev1 must be non-null whenever the body runs, since its fields are read
            // directly.
            String format2 = StringResources_androidKt.stringResource(R.string.membership_disclosure_heading, new Object[]{disclosurev1.name}, composer, 0);
            Object typewriterController = composer.T();
            if (typewriterController == SharedCacheHolder.sharedCache) {
                typewriterController = new ShopDispatcher(15);
                composer.o0(typewriterController);
            }
            nx2 semantics = (nx2) typewriterController;
            Modifier modifier = Modifier.Companion;
            StatusComposablesKt.StyledText(format2, mc8.b(modifier, false, semantics), null, true, false, false, composer, 3072, 52);
            // Each body line gets its own xcc.c modifier with a distinct membership_disclosure_*
            // string, while the heading is wrapped by mc8.b with the stored ShopDispatcher(15).
            StatusComposablesKt.StyledText(disclosurev1.title, xcc.c(modifier, "membership_disclosure_title"), null, true, false, false, composer, 3120, 52);
            StatusComposablesKt.StyledText(disclosurev1.intro, xcc.c(modifier, "membership_disclosure_intro"), null, false, false, false, composer, 48, 60);
            StatusComposablesKt.StyledText(disclosurev1.regular, xcc.c(modifier, "membership_disclosure_regular"), null, false, false, false, composer, 48, 60);
            StatusComposablesKt.StyledText(disclosurev1.cycle, xcc.c(modifier, "membership_disclosure_cycle"), null, false, false, false, composer, 48, 60);
            StatusComposablesKt.StyledText(disclosurev1.cancel, xcc.c(modifier, "membership_disclosure_cancel"), null, false, false, false, composer, 48, 60);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ComposeLambdaWrapper4(disclosurev1, i, 14);
        }
    }

    /**
     * Three static final ComposableLambda10 instances, each created once when the class loads,
     * with its own key and a separate lambda object.
     */
    public static final ComposableLambda10 emptyStateContent = new ComposableLambda10(-393864658, false, new ContentSwitchLambda(29));
    public static final ComposableLambda10 loadingContent = new ComposableLambda10(1836081829, false, new DialogActionLambda(5));
    public static final ComposableLambda10 errorContent = new ComposableLambda10(-1880191556, false, new DialogActionLambda(6));
    /**
     * Adapter over MembershipNotice that fixes z to true and supplier2 to null and replaces a null
     * action with RecoveryAction.RETRY, so MembershipNotice never receives null from here.
     */
    public static final void MembershipErrorNotice(ColumnScope composeModifier, RecoveryAction action, StateHolder5 stateHolder5, lx2 supplier, lx2 supplier1, Composer composer, int i) {
        composer.g0(-2036161892);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            // A null action is compared as -1, so this slot can be filled before the substitution
            // below.
            i1 |= composer.e(action == null ? -1 : action.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(stateHolder5) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.i(supplier) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.i(supplier1) ? 16384 : 8192;
        }
        if (composer.W(i1 & 1, (i1 & 0x2493) != 9362)) {
            // without a specific action the notice offers a retry
            RecoveryAction shownAction = action == null ? RecoveryAction.RETRY : action;
            // Shifting left by three moves stateHolder5 from 0x380 to 0x1c00, supplier from 0x1c00
            // to 0xe000 and supplier1 from 0xe000 to 0x70000, the slots MembershipNotice uses once
            // z is inserted. 0x180180 fills the z and supplier2 slots for the constants true and
            // null. The action slot stays empty because shownAction may differ from action.
            int i2 = i1 << 3;
            MembershipNotice(composeModifier, shownAction, true, stateHolder5, supplier, supplier1, null, composer,
                    i1 & 0xe | 0x180180 | i2 & 0x1c00 | 0xe000 & i2 | i2 & 0x70000);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new NoticeRestartLambda(composeModifier, action, stateHolder5, supplier, supplier1, i, 14);
        }
    }
    /**
     * Shows a message chosen from action and z, then at most one MembershipButton whose label and
     * supplier are chosen the same way. action must be non-null, since its ordinal is read
     * straight away. supplier2 may be null; ordinal 4 then falls back to the reload message and
     * button.
     */
    public static final void MembershipNotice(ColumnScope composeModifier, RecoveryAction action, boolean z, StateHolder5 stateHolder5, lx2 supplier, lx2 supplier1, lx2 supplier2, Composer composer, int i) {
        Integer reloadAction = R.string.membership_notice_reload_action;
        composer.g0(1970563385);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.e(action.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.h(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.g(stateHolder5) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.i(supplier) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.i(supplier1) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.i(supplier2) ? 1048576 : 524288;
        }
        // 0x92493 is tested against 599186 (0x92492), so W gets false only when bit 0 is clear and
        // all seven slots have their low bits set.
        if (composer.W(i1 & 1, (0x92493 & i1) != 599186)) {
            // membership_notice_reload stays for ordinals 1, 8 and 9, and for ordinal 4 when
            // supplier2 is null.
            int messageRes = R.string.membership_notice_reload;
            switch (action.ordinal()) {
                case 0:
                    // For ordinal 0 the text depends on z: MembershipErrorNotice passes true and
                    // MembershipPurchaseContent passes false.
                    messageRes = z ? R.string.membership_load_failed : R.string.membership_notice_retry;
                    break;
                case 1:
                case 8:
                case 9:
                    break;
                case 2:
                    messageRes = R.string.membership_notice_reread;
                    break;
                case 3:
                    messageRes = R.string.membership_notice_manage;
                    break;
                case 4:
                    if (supplier2 != null) {
                        messageRes = R.string.membership_notice_view_order;
                    }
                    break;
                case 5:
                    messageRes = R.string.membership_notice_not_open;
                    break;
                case 6:
                    messageRes = R.string.membership_notice_contact;
                    break;
                case 7:
                    messageRes = R.string.membership_notice_sign_in;
                    break;
                // A new RecoveryAction constant needs a case in both switches, since any ordinal
                // above 9 reaches cn1.n() and returns, skipping everything after it in this
                // function, including the callback.
                default:
                    cn1.n();
                    return;
            }
            String message = StringResources_androidKt.stringResource(messageRes, composer, 0);
            Modifier menuItem = pac.p(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new ShopDispatcher(13);
                composer.o0(semantics);
            }
            // i1 >> 6 moves stateHolder5 from slot 3 (0x1c00) to MembershipText's slot 1 (0x70),
            // and 0xc00 fills the z slot for the constant true. 48 keeps z while defaulting z1, so
            // the message is SEMI_BOLD in textPrimary.
            MembershipText(message, stateHolder5, xcc.c(mc8.b(menuItem, false, (nx2) semantics), "membership_notice"), true, false, 0L,
                    composer, i1 >> 6 & 0x70 | 0xc00, 48);
            // label resource and click handler of the notice's button, if any
            Pair2 actionPair = null;
            // Worked case for ordinal 0: from MembershipErrorNotice (z true) it shows
            // membership_load_failed with a membership_retry button on supplier. From
            // MembershipPurchaseContent (z false) it shows membership_notice_retry and no button.
            switch (action.ordinal()) {
                case 0:
                    if (z) {
                        Integer retryLabel = R.string.membership_retry;
                        actionPair = new Pair2(retryLabel, supplier);
                    }
                    break;
                case 1:
                    actionPair = new Pair2(reloadAction, supplier);
                    break;
                case 2:
                    break;
                case 3:
                    {
                        Integer homeLabel = R.string.membership_to_home_action;
                        actionPair = new Pair2(homeLabel, supplier1);
                        break;
                    }
                // Mirrors the message switch: with supplier2 present both text and button are the
                // view-order ones, otherwise both are the reload ones with supplier, so message
                // and button always agree.
                case 4:
                    if (supplier2 != null) {
                        Integer viewOrderLabel = R.string.membership_notice_view_order_action;
                        actionPair = new Pair2(viewOrderLabel, supplier2);
                        break;
                    }
                    actionPair = new Pair2(reloadAction, supplier);
                    break;
                case 5:
                case 6:
                case 7:
                    {
                        Integer leaveLabel = R.string.membership_leave_action;
                        actionPair = new Pair2(leaveLabel, supplier1);
                        break;
                    }
                case 8:
                case 9:
                    actionPair = new Pair2(reloadAction, supplier);
                    break;
                default:
                    cn1.n();
                    return;
            }
            // The two branches open with keys 1442958439 and 1442958440 and share the q(false)
            // after the if/else. A new branch needs its own f0 call ending at that same q(false).
            if (actionPair == null) {
                composer.f0(1442958439);
            } else {
                composer.f0(1442958440);
                int labelRes = ((Number) actionPair.first).intValue();
                lx2 onClick = (lx2) actionPair.second;
                // i1 & 0xe keeps the receiver slot, i1 >> 3 & 0x380 moves stateHolder5 from 0x1c00
                // to the button's slot 2, and 0xc00 covers the constant string. Because 48 sets
                // bit 0x10, MembershipButton replaces the false passed for z with true, so the
                // button is enabled.
                MembershipButton(composeModifier, StringResources_androidKt.stringResource(labelRes, composer, 0), stateHolder5, "membership_notice_exit", onClick, false, composer,
                        i1 & 0xe | 0xc00 | i1 >> 3 & 0x380, 48);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new RecomposeContainer(composeModifier, action, z, stateHolder5, supplier, supplier1, supplier2, i, 5);
        }
    }

    /**
     * Emits ToggleActionButton with "membership_purchase" and constant true/false, and gives it a
     * szb.d-built lambda around a SwitchableLambda that holds taskOwner and purchaseState.
     */
    public static final void MembershipPurchaseButton(final PurchaseState purchaseState, final TaskOwner taskOwner, Composer composer, int i) {
        composer.g0(1467571934);
        // Unlike the other functions, the caller's bits are not checked before comparing, so both
        // arguments are compared on every call. 0x13 is then tested against 18, so W gets false
        // only when bit 0 is clear and both slots have their low bits set.
        int i1 = (composer.i(purchaseState) ? 4 : 2) | i | (composer.g(taskOwner) ? 32 : 16);
        if (composer.W(i1 & 1, (i1 & 0x13) != 18)) {
            ActionButtonsKt.ToggleActionButton("membership_purchase", true, false,
                    szb.d(712494118, new SwitchableLambda(8, taskOwner, purchaseState), composer), composer, 3126, 4);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ComposeLambdaWrapper3(purchaseState, taskOwner, i, 9);
        }
    }
    /**
     * Lays out the purchase step for purchaseState.plan. It shows a title, then cards that depend
     * on plan.recurring, then an optional notice, an optional busy message and the submit button.
     * With a null plan the body emits nothing and returns early, registering a ComposeInvoker
     * whose last argument is 1 instead of the 2 used at the end.
     */
    public static final void MembershipPurchaseContent(final ColumnScope composeModifier, final PurchaseState purchaseState, final StateHolder5 stateHolder5, final TaskOwner taskOwner, Composer composer, int i) {
        composer.g0(976481941);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.i(purchaseState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(stateHolder5) ? 256 : 128;
        }
        // Like the three slots above, the taskOwner slot is compared only when the caller left
        // bits 0xc00 empty.
        int i2 = (i & 0xc00) == 0 ? i1 | (composer.g(taskOwner) ? 2048 : 1024) : i1;
        cn7 handle_;
        ComposeInvoker block;
        if (composer.W(i2 & 1, (i2 & 0x493) != 1170)) {
            PurchasePlan purchasePlan = purchaseState.plan;
            boolean busy = purchaseState.busy;
            boolean consentChecked = purchaseState.consentChecked;
            if (purchasePlan == null) {
                handle_ = composer.v();
                if (handle_ != null) {
                    block = new ComposeInvoker(composeModifier, purchaseState, stateHolder5, taskOwner, i, 1);
                    handle_.callback = block;
                    return;
                }
                return;
            }
            boolean isRecurring = purchasePlan.recurring;
            // i3 moves stateHolder5 from 0x380 to 0x70 and is reused for the busy message and the
            // consent hint.
            String title = StringResources_androidKt.stringResource(isRecurring ? R.string.membership_buy_title_recurring : R.string.membership_buy_title_once, composer, 0);
            int i3 = i2 >> 3 & 0x70;
            MembershipTitle(title, stateHolder5, composer, i3);
            if (isRecurring) {
                composer.f0(560467728);
                StatusComposablesKt.Card(null, szb.d(345467622, new PlanCardLambda(purchasePlan, 0), composer), composer, 48, 1);
                String trialNote = purchasePlan.trialNote;
                String extraNote = purchasePlan.extraNote;
                // Either note alone is enough to show the second card, so ComposeBlockLambda2 may
                // receive one null note.
                if (trialNote == null && extraNote == null) {
                    composer.f0(554705293);
                } else {
                    composer.f0(561446584);
                    StatusComposablesKt.Card(null, szb.d(-2093887893, new ComposeBlockLambda2(trialNote, purchasePlan, extraNote, 1), composer),
                            composer, 48, 1);
                }
                composer.q(false);
                Disclosure disclosure = purchaseState.disclosure;
                if (disclosure == null) {
                    composer.f0(562387123);
                } else {
                    composer.f0(562387124);
                    StatusComposablesKt.Card(null,
                            szb.d(-227290641, new ComposeScreenLambda(disclosure, purchaseState, taskOwner, stateHolder5, 27), composer),
                            composer, 48, 1);
                }
                composer.q(false);
                if (!consentChecked) {
                    composer.f0(563436071);
                    // Like the busy message, this passes 40 with z1 true, so the hint uses
                    // textSecondary with the FontWeights.NORMAL weight.
                    MembershipText(StringResources_androidKt.stringResource(R.string.membership_consent_hint, composer, 0), stateHolder5,
                            xcc.c(pac.p(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), "membership_consent_hint"), false, true, 0L,
                            composer, i3 | 0x6180, 40);
                } else {
                    composer.f0(554705293);
                }
                // The first q(false) closes the consent-hint group. The second matches the
                // 560467728 group opened for the recurring branch, just as the single q(false) of
                // the else branch matches 563670989.
                composer.q(false);
                composer.q(false);
            } else {
                // The one-off branch shows no notes, disclosure or consent hint, and
                // consentChecked plays no part in its button.
                composer.f0(563670989);
                StatusComposablesKt.Card(null, szb.d(1647449597, new PlanCardLambda(purchasePlan, 1), composer), composer, 48, 1);
                StatusComposablesKt.Card(null, szb.d(1755112806, new ComposeBlockLambda2(purchaseState, taskOwner, stateHolder5, 2), composer),
                        composer, 48, 1);
                composer.q(false);
            }
            // Notices here pass z false, so ordinal 0 shows membership_notice_retry without a
            // button. The flags keep the receiver at 0xe, move stateHolder5 from 0x380 to 0x1c00
            // and fill slot 2 (0x180) for the constant z. action and the three TaskOwner handlers
            // are compared inside MembershipNotice.
            RecoveryAction notice = purchaseState.notice;
            if (notice != null) {
                composer.f0(565696994);
                MembershipNotice(composeModifier, notice, false, stateHolder5, taskOwner.onRetry, (lx2) taskOwner.onLeave,
                        (lx2) taskOwner.onViewOrder, composer, i2 & 0xe | 0x180 | i2 << 3 & 0x1c00);
            } else {
                composer.f0(554705293);
            }
            composer.q(false);
            // purchaseState.busy drives both this message and the submit button's enabled state,
            // so while busy the message shows and the button is disabled.
            if (busy) {
                composer.f0(2096462274);
                MembershipBusyMessage(composeModifier, stateHolder5, composer, i2 & 0xe | i3);
            } else {
                composer.f0(554705293);
            }
            composer.q(false);
            RecoveryAction retry = RecoveryAction.RETRY;
            boolean isRetry = notice == retry;
            // the submit button is shown unless a notice other than retry or reread is up
            if (notice != null && notice != retry && notice != RecoveryAction.REREAD) {
                composer.f0(554705293);
            } else {
                composer.f0(566027826);
                // With 32 the 0x10 bit is clear, so the computed enabled value is used. A
                // recurring plan with consent unchecked gives false, and a one-off plan that is
                // not busy gives true. The flags keep the receiver and stateHolder5 slots and fill
                // the s1 slot for "membership_submit".
                MembershipButton(composeModifier, StringResources_androidKt.stringResource(isRetry ? R.string.membership_retry_action
                        : isRecurring ? R.string.membership_sign_action : R.string.membership_buy_pay_action, composer, 0), stateHolder5,
                        "membership_submit", taskOwner.onSubmit, !busy && (!isRecurring || consentChecked), composer,
                        i2 & 0xe | 0xc00 | i2 & 0x380, 32);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        handle_ = composer.v();
        if (handle_ == null) {
            return;
        }
        block = new ComposeInvoker(composeModifier, purchaseState, stateHolder5, taskOwner, i, 2);
        handle_.callback = block;
    }
    /**
     * Shows an existing recurring membership from purchaseState.signedStatus: the recurring title,
     * a status row with an icon and text, a card built from the status and the plan, and a done
     * button that calls supplier. Without signedStatus the body emits nothing and registers a
     * SignedRestartLambda whose last argument is 0 instead of 1.
     */
    public static final void MembershipSignedContent(ColumnScope composeModifier, PurchaseState purchaseState, StateHolder5 stateHolder5, lx2 supplier, Composer composer, int i) {
        composer.g0(10517961);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.i(purchaseState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(stateHolder5) ? 256 : 128;
        }
        int i2 = (i & 0xc00) == 0 ? i1 | (composer.i(supplier) ? 2048 : 1024) : i1;
        cn7 handle_;
        SignedRestartLambda block;
        if (composer.W(i2 & 1, (i2 & 0x493) != 1170)) {
            SignedStatus signedStatus = purchaseState.signedStatus;
            if (signedStatus == null) {
                handle_ = composer.v();
                if (handle_ != null) {
                    block = new SignedRestartLambda(composeModifier, purchaseState, stateHolder5, supplier, i, 0);
                    handle_.callback = block;
                    return;
                }
                return;
            }
            PurchasePlan purchasePlan = purchaseState.plan;
            MembershipTitle(StringResources_androidKt.stringResource(R.string.membership_buy_title_recurring, composer, 0), stateHolder5, composer, i2 >> 3 & 0x70);
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new ShopDispatcher(11);
                composer.o0(semantics);
            }
            nx2 semanticsBlock = (nx2) semantics;
            Modifier statusModifier = xcc.c(mc8.b(Modifier.Companion, false, semanticsBlock), "membership_signed_status");
            // From here to the q(true) below, one layout block is built on statusModifier with the
            // f41.a measure policy. The NodeSetters writes set its measure policy, resolved
            // locals, key hash and modifier, in that order, before StatusRow is emitted inside it.
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, statusModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            SignedState state = signedStatus.state;
            // Only SignedState.ACTIVE gets state_milestone_v1; every other state gets
            // icon3d_clock_v1.
            int iconRes = state == SignedState.ACTIVE ? R.drawable.state_milestone_v1 : R.drawable.icon3d_clock_v1;
            int ordinal = state.ordinal();
            int textRes;
            // Ordinals 0 to 3 map to the active, cancelling, cancelled and unconfirmed texts. A
            // larger ordinal calls cn1.n() and returns, so a new SignedState constant needs a
            // branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        textRes = R.string.membership_signed_unconfirmed;
                    } else {
                        textRes = R.string.membership_signed_cancelled;
                    }
                } else {
                    textRes = R.string.membership_signed_cancelling;
                }
            } else {
                textRes = R.string.membership_signed_active;
            }
            String statusText = StringResources_androidKt.stringResource(textRes, composer, 0);
            StatusTone tone = StatusTone.NEUTRAL;
            // The tone is StatusTone.NEUTRAL for every state.
            StatusComposablesKt.StatusRow(ColumnScopeInstance.INSTANCE, iconRes, statusText, tone, null, composer, 27654);
            composer.q(true);
            // The card and the done button come after q(true), outside the status block.
            StatusComposablesKt.Card(null, szb.d(-801538627, new SignedCardLambda(10, signedStatus, purchasePlan), composer), composer, 48, 1);
            // 48 sets bit 0x10, so the button is enabled despite the false argument. i2 << 3 &
            // 0xe000 moves supplier from slot 3 to the button's supplier slot 4, and the label's
            // slot is left for MembershipButton to compare.
            MembershipButton(composeModifier, StringResources_androidKt.stringResource(R.string.membership_to_home_action, composer, 0), stateHolder5, "membership_signed_done",
                    supplier, false, composer, i2 & 0xe | 0xc00 | i2 & 0x380 | 0xe000 & i2 << 3, 48);
        } else {
            composer.Z();
        }
        handle_ = composer.v();
        if (handle_ == null) {
            return;
        }
        block = new SignedRestartLambda(composeModifier, purchaseState, stateHolder5, supplier, i, 1);
        handle_.callback = block;
    }
    /**
     * Fills the available size with a background from jh9.i and fbc.a, and runs content inside
     * that box with BoxScopeInstance.INSTANCE as its receiver and 54 as its flags.
     */
    public static final void MembershipDividerSection(final ComposableLambda10 content, Composer composer, int i) {
        composer.g0(-1594536689);
        // No argument is compared, so only the caller's bits decide: W gets false when bit 1 of i
        // is set and bit 0 is clear, for example i = 2.
        if (composer.W(i & 1, (i & 3) != 2)) {
            Modifier composeModifier = Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), jh9.i, fbc.a);
            MeasurePolicy measurePolicy = xc0.c(r03.c, false);
            int a = Long.hashCode(composer.T);
            zl6 s = composer.m();
            Modifier e = a0c.e(composer, composeModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, s);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(a));
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, e);
            content.d(BoxScopeInstance.INSTANCE, composer, Integer.valueOf(54));
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            handle_.callback = new ComposableLambda3(content, i, 25);
        }
    }
    /**
     * Draws a wg7.a element coloured stateHolder.divider on a modifier built from the receiver and
     * r03.p, then the text through MembershipText on a separate pac.p modifier.
     */
    public static final void MembershipSectionHeader(ColumnScope composeModifier, String text, StateHolder5 stateHolder, Composer composer, int i) {
        int unchanged;
        composer.g0(-721896643);
        if ((i & 6) == 0) {
            unchanged = (composer.g(composeModifier) ? 4 : 2) | i;
        } else {
            unchanged = i;
        }
        if ((i & 0x30) == 0) {
            unchanged |= composer.g(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            unchanged |= composer.g(stateHolder) ? 256 : 128;
        }
        if (composer.W(unchanged & 1, (unchanged & 0x93) != 146)) {
            long color = stateHolder.divider;
            Alignment.Horizontal horizontal = r03.p;
            final Modifier emptyModifier = Modifier.Companion;
            wg7.a(pac.p(composeModifier.a(emptyModifier, horizontal), 0.0F, 24.0F, 0.0F, 0.0F, 13), color, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
            Modifier menuItem = pac.p(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new ShopDispatcher(12);
                composer.o0(semantics);
            }
            // unchanged >> 3 & 0x7e moves text from 0x70 to 0xe and stateHolder from 0x380 to
            // 0x70, matching MembershipText's first two slots. 56 defaults both flags, so the
            // header is NORMAL weight in textPrimary regardless of the false values passed.
            MembershipText(text, stateHolder, mc8.b(menuItem, false, (nx2) semantics), false, false, 0L, composer, unchanged >> 3 & 0x7e, 56);
        } else {
            composer.Z();
        }
        cn7 handle_ = composer.v();
        if (handle_ != null) {
            final RecomposeTask block = new RecomposeTask(composeModifier, text, stateHolder, i, 1);

            handle_.callback = block;
        }
    }

    /**
     * Returns closeIcon when it is set. Otherwise it builds the icon from one filled path and
     * stores it, so later calls get the same instance back.
     */
    public static final qa4 getCloseIcon() {
        qa4 icon = closeIcon;
        if (icon != null) {
            return icon;
        }
        // The builder is named "Filled.Close". The path below is added to it with brush, and
        // builder.b() then produces the value stored in closeIcon.
        pa4 builder = new pa4("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int defaultValue = rs9.a;
        yu8 brush = new yu8(t31.b);
        kj6 pathBuilder = new kj6();

        pathBuilder.j(19.0f, 6.41f);
        pathBuilder.h(17.59f, 5.0f);
        pathBuilder.h(12.0f, 10.59f);
        pathBuilder.h(6.41f, 5.0f);
        pathBuilder.h(5.0f, 6.41f);
        pathBuilder.h(10.59f, 12.0f);
        pathBuilder.h(5.0f, 17.59f);
        pathBuilder.h(6.41f, 19.0f);
        pathBuilder.h(12.0f, 13.41f);
        pathBuilder.h(17.59f, 19.0f);
        pathBuilder.h(19.0f, 17.59f);
        pathBuilder.h(13.41f, 12.0f);
        pathBuilder.c();

        pa4.a(builder, pathBuilder.a, brush);
        closeIcon = builder.b();
        return closeIcon;
    }

}
