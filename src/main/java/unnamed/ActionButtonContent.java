/*
 * Supplies composable slot content for action buttons, lazy list items and a dd0 scope, with one
 * instance bound to a single case through caseIndex. Each call to d casts its three arguments to a
 * scope, a Composer and an Integer change mask, passes bits of the mask to W, and either emits
 * content or calls Z. Most cases emit one text label through xd9.b. Cases 22 and 24 hand off to
 * other composables, while case 27 and the default build their own layout nodes step by step
 * through the composer, pairing each i0 with a later q(true).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;
import kotlin.Unit;

// Composable content lambdas for buttons and panels; caseIndex selects which one runs.
public final class ActionButtonContent implements cy2 {
    /**
     * Set once in the constructor and never changed, so an instance runs the same case on every
     * call.
     */
    public final int caseIndex;

    /**
     * No range check is made, so an index such as 29 or -1 is stored as given and later routed to
     * the default pill.
     */
    public ActionButtonContent(int i) {
        this.caseIndex = i;
    }

    /**
     * Runs the content for caseIndex and always returns Unit.INSTANCE. Cases 0 to 28 are listed, and any
     * other index, including a negative one, falls into the default edit-profile pill. The first
     * argument is cast to RowScope, LazyItemScope or dd0 depending on the case, so passing the wrong kind throws
     * ClassCastException.
     */
    @Override // unnamed.cy2
    public final Object d(Object $this$PhoneActionButton, Object content, Object it) {
        // These three values are read on every call, before the switch, though only some cases use
        // them. nodeFactory and rowArrangement are used only in case 27 and the default, and
        // modifierCompanion only in cases 23, 27 and the default.
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Arrangement.Horizontal rowArrangement = qe4.c;
        Modifier modifierCompanion = Modifier.Companion;
        // Each case follows one pattern: cast the arguments, read the mask, null-check the scope,
        // then either draw or call Z. Cases that break fall through to the single return at the
        // end.
        switch (this.caseIndex) {
            case 0:
                RowScope PhonePrimaryActionButton = (RowScope) $this$PhoneActionButton;
                Composer $composer = (Composer) content;
                // A null or non-Integer third argument fails here, with NullPointerException on
                // unboxing or ClassCastException on the cast.
                int $changed = ((Integer) it).intValue();
                // The getClass() result is discarded. A cast lets a null first argument through,
                // so this call makes it fail at once with NullPointerException. Every case repeats
                // this check on its own scope.
                PhonePrimaryActionButton.getClass();
                // W gets bit 0 of the mask and whether bits 0 and 4 differ from the pattern 16.
                // For $changed 16, 16 & 17 is 16, so the second argument is false. For 17 or 0 it
                // is true. When W returns false nothing is drawn and only Z is called.
                if ($composer.W($changed & 1, ($changed & 17) != 16)) {
                    // Only this case reads a text style, from kh9.b. The label cases after it pass
                    // null in that slot.
                    TextStyle labelStyle = kh9.b.h;
                    // Unlike the plain-label cases, this call also passes TextLayout2(3) and labelStyle,
                    // so its last two masks differ from 0 and 262142. Change the masks together
                    // with those arguments.
                    xd9.b("开启我的会员之旅", null, 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 12582912, 130046);
                    break;
                } else {
                    $composer.Z();
                    break;
                }
            case 1:
                RowScope PhoneSecondaryActionButton = (RowScope) $this$PhoneActionButton;
                Composer $composer2 = (Composer) content;
                int $changed2 = ((Integer) it).intValue();
                PhoneSecondaryActionButton.getClass();
                if ($composer2.W($changed2 & 1, ($changed2 & 17) != 16)) {
                    // This is the plain-label form that most cases share: a literal text, every
                    // optional argument left as null, 0L, 0 or false, and the masks 6, 0 and
                    // 262142. Cases 5, 17, 23 and the default fill further slots and use other
                    // masks.
                    xd9.b("上一页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 262142);
                    break;
                } else {
                    $composer2.Z();
                    break;
                }
            case 2:
                RowScope PhoneSecondaryActionButton2 = (RowScope) $this$PhoneActionButton;
                Composer $composer3 = (Composer) content;
                int $changed3 = ((Integer) it).intValue();
                PhoneSecondaryActionButton2.getClass();
                if ($composer3.W($changed3 & 1, ($changed3 & 17) != 16)) {
                    xd9.b("查看这条记忆原文", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 262142);
                    break;
                } else {
                    $composer3.Z();
                    break;
                }
            case 3:
                RowScope PhoneSecondaryActionButton3 = (RowScope) $this$PhoneActionButton;
                Composer $composer4 = (Composer) content;
                int $changed4 = ((Integer) it).intValue();
                PhoneSecondaryActionButton3.getClass();
                if ($composer4.W($changed4 & 1, ($changed4 & 17) != 16)) {
                    xd9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 262142);
                    break;
                } else {
                    $composer4.Z();
                    break;
                }
            case 4:
                RowScope PhoneSecondaryActionButton4 = (RowScope) $this$PhoneActionButton;
                Composer $composer5 = (Composer) content;
                int $changed5 = ((Integer) it).intValue();
                PhoneSecondaryActionButton4.getClass();
                if ($composer5.W($changed5 & 1, ($changed5 & 17) != 16)) {
                    xd9.b("记忆使用授权", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 262142);
                    break;
                } else {
                    $composer5.Z();
                    break;
                }
            case 5:
                RowScope PhoneSecondaryActionButton5 = (RowScope) $this$PhoneActionButton;
                Composer $composer6 = (Composer) content;
                int $changed6 = ((Integer) it).intValue();
                PhoneSecondaryActionButton5.getClass();
                if ($composer6.W($changed6 & 1, ($changed6 & 17) != 16)) {
                    // The color is the danger entry of the ThemeSnapshot read from the composer
                    // through LocalColors.local each time this runs. The last mask is 262138, four
                    // less than 262142, as in case 17, the other case that fills this color slot.
                    xd9.b("删除这条记忆", null, ((ThemeSnapshot) $composer6.k(LocalColors.local)).colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 262138);
                    break;
                } else {
                    $composer6.Z();
                    break;
                }
            case 6:
                RowScope PhoneSecondaryActionButton6 = (RowScope) $this$PhoneActionButton;
                Composer $composer7 = (Composer) content;
                int $changed7 = ((Integer) it).intValue();
                PhoneSecondaryActionButton6.getClass();
                if ($composer7.W($changed7 & 1, ($changed7 & 17) != 16)) {
                    // Case 20 draws the same label with the same arguments, so the two cases give
                    // identical output.
                    xd9.b("确认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer7, 6, 0, 262142);
                    break;
                } else {
                    $composer7.Z();
                    break;
                }
            case 7:
                RowScope PhoneSecondaryActionButton7 = (RowScope) $this$PhoneActionButton;
                Composer $composer8 = (Composer) content;
                int $changed8 = ((Integer) it).intValue();
                PhoneSecondaryActionButton7.getClass();
                if ($composer8.W($changed8 & 1, ($changed8 & 17) != 16)) {
                    xd9.b("暂不操作", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer8, 6, 0, 262142);
                    break;
                } else {
                    $composer8.Z();
                    break;
                }
            case 8:
                RowScope PhoneSecondaryActionButton8 = (RowScope) $this$PhoneActionButton;
                Composer $composer9 = (Composer) content;
                int $changed9 = ((Integer) it).intValue();
                PhoneSecondaryActionButton8.getClass();
                if ($composer9.W($changed9 & 1, ($changed9 & 17) != 16)) {
                    xd9.b("上一段", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 262142);
                    break;
                } else {
                    $composer9.Z();
                    break;
                }
            case 9:
                RowScope PhoneSecondaryActionButton9 = (RowScope) $this$PhoneActionButton;
                Composer $composer10 = (Composer) content;
                int $changed10 = ((Integer) it).intValue();
                PhoneSecondaryActionButton9.getClass();
                if ($composer10.W($changed10 & 1, ($changed10 & 17) != 16)) {
                    xd9.b("下一段", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer10, 6, 0, 262142);
                    break;
                } else {
                    $composer10.Z();
                    break;
                }
            case 10:
                RowScope PhoneSecondaryActionButton10 = (RowScope) $this$PhoneActionButton;
                Composer $composer11 = (Composer) content;
                int $changed11 = ((Integer) it).intValue();
                PhoneSecondaryActionButton10.getClass();
                if ($composer11.W($changed11 & 1, ($changed11 & 17) != 16)) {
                    xd9.b("查看完整内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer11, 6, 0, 262142);
                    break;
                } else {
                    $composer11.Z();
                    break;
                }
            case 11:
                RowScope PhoneSecondaryActionButton11 = (RowScope) $this$PhoneActionButton;
                Composer $composer12 = (Composer) content;
                int $changed12 = ((Integer) it).intValue();
                PhoneSecondaryActionButton11.getClass();
                if ($composer12.W($changed12 & 1, ($changed12 & 17) != 16)) {
                    xd9.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer12, 6, 0, 262142);
                    break;
                } else {
                    $composer12.Z();
                    break;
                }
            case 12:
                RowScope PhoneSecondaryActionButton12 = (RowScope) $this$PhoneActionButton;
                Composer $composer13 = (Composer) content;
                int $changed13 = ((Integer) it).intValue();
                PhoneSecondaryActionButton12.getClass();
                if ($composer13.W($changed13 & 1, ($changed13 & 17) != 16)) {
                    xd9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer13, 6, 0, 262142);
                    break;
                } else {
                    $composer13.Z();
                    break;
                }
            case 13:
                RowScope PhoneSecondaryActionButton13 = (RowScope) $this$PhoneActionButton;
                Composer $composer14 = (Composer) content;
                int $changed14 = ((Integer) it).intValue();
                PhoneSecondaryActionButton13.getClass();
                if ($composer14.W($changed14 & 1, ($changed14 & 17) != 16)) {
                    xd9.b("从现在起", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer14, 6, 0, 262142);
                    break;
                } else {
                    $composer14.Z();
                    break;
                }
            case 14:
                RowScope PhoneSecondaryActionButton14 = (RowScope) $this$PhoneActionButton;
                Composer $composer15 = (Composer) content;
                int $changed15 = ((Integer) it).intValue();
                PhoneSecondaryActionButton14.getClass();
                if ($composer15.W($changed15 & 1, ($changed15 & 17) != 16)) {
                    xd9.b("下一页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer15, 6, 0, 262142);
                    break;
                } else {
                    $composer15.Z();
                    break;
                }
            case 15:
                RowScope PhoneSecondaryActionButton15 = (RowScope) $this$PhoneActionButton;
                Composer $composer16 = (Composer) content;
                int $changed16 = ((Integer) it).intValue();
                PhoneSecondaryActionButton15.getClass();
                if ($composer16.W($changed16 & 1, ($changed16 & 17) != 16)) {
                    xd9.b("查看原来的记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer16, 6, 0, 262142);
                    break;
                } else {
                    $composer16.Z();
                    break;
                }
            case 16:
                RowScope PhoneSecondaryActionButton16 = (RowScope) $this$PhoneActionButton;
                Composer $composer17 = (Composer) content;
                int $changed17 = ((Integer) it).intValue();
                PhoneSecondaryActionButton16.getClass();
                if ($composer17.W($changed17 & 1, ($changed17 & 17) != 16)) {
                    xd9.b("查看更多原记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer17, 6, 0, 262142);
                    break;
                } else {
                    $composer17.Z();
                    break;
                }
            case 17:
                RowScope PhoneSecondaryActionButton17 = (RowScope) $this$PhoneActionButton;
                Composer $composer18 = (Composer) content;
                int $changed18 = ((Integer) it).intValue();
                PhoneSecondaryActionButton17.getClass();
                if ($composer18.W($changed18 & 1, ($changed18 & 17) != 16)) {
                    // This case also fills the color slot, but with a fixed ColorTokens value
                    // rather than a theme lookup, and its first mask is 390 instead of 6.
                    xd9.b("重新加载图片", null, ColorTokens.reloadLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer18, 390, 0, 262138);
                    break;
                } else {
                    $composer18.Z();
                    break;
                }
            case 18:
                // The variable name marks a primary button, but the case uses the plain-label
                // argument set like the secondary cases.
                RowScope PhonePrimaryActionButton2 = (RowScope) $this$PhoneActionButton;
                Composer $composer19 = (Composer) content;
                int $changed19 = ((Integer) it).intValue();
                PhonePrimaryActionButton2.getClass();
                if ($composer19.W($changed19 & 1, ($changed19 & 17) != 16)) {
                    xd9.b("确认购买", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer19, 6, 0, 262142);
                    break;
                } else {
                    $composer19.Z();
                    break;
                }
            case 19:
                RowScope PhoneSecondaryActionButton18 = (RowScope) $this$PhoneActionButton;
                Composer $composer20 = (Composer) content;
                int $changed20 = ((Integer) it).intValue();
                PhoneSecondaryActionButton18.getClass();
                if ($composer20.W($changed20 & 1, ($changed20 & 17) != 16)) {
                    // Case 26 draws this same label with the same arguments.
                    xd9.b("再看看", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer20, 6, 0, 262142);
                    break;
                } else {
                    $composer20.Z();
                    break;
                }
            case 20:
                RowScope PhoneSecondaryActionButton19 = (RowScope) $this$PhoneActionButton;
                Composer $composer21 = (Composer) content;
                int $changed21 = ((Integer) it).intValue();
                PhoneSecondaryActionButton19.getClass();
                if ($composer21.W($changed21 & 1, ($changed21 & 17) != 16)) {
                    xd9.b("确认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer21, 6, 0, 262142);
                    break;
                } else {
                    $composer21.Z();
                    break;
                }
            case 21:
                RowScope PhoneSecondaryActionButton20 = (RowScope) $this$PhoneActionButton;
                Composer $composer22 = (Composer) content;
                int $changed22 = ((Integer) it).intValue();
                PhoneSecondaryActionButton20.getClass();
                if ($composer22.W($changed22 & 1, ($changed22 & 17) != 16)) {
                    xd9.b("再想想", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer22, 6, 0, 262142);
                    break;
                } else {
                    $composer22.Z();
                    break;
                }
            case 22:
                LazyItemScope panel = (LazyItemScope) $this$PhoneActionButton;
                Composer $composer23 = (Composer) content;
                int $changed23 = ((Integer) it).intValue();
                panel.getClass();
                if ($composer23.W($changed23 & 1, ($changed23 & 17) != 16)) {
                    // Passes null and false with masks 0 and 3. The LazyItemScope is used only for
                    // the null check.
                    ComposeSupport3.PhoneSleepHeader(null, false, $composer23, 0, 3);
                } else {
                    $composer23.Z();
                }
                // Returns directly instead of breaking. The result is the same Unit.INSTANCE that the end
                // of the method returns.
                return Unit.INSTANCE;
            case 23:
                LazyItemScope panel2 = (LazyItemScope) $this$PhoneActionButton;
                Composer $composer24 = (Composer) content;
                int $changed24 = ((Integer) it).intValue();
                panel2.getClass();
                if ($composer24.W($changed24 & 1, ($changed24 & 17) != 16)) {
                    // pac.p receives 6 and 8, then two zeros, with 12 as its last argument. Case
                    // 27 calls it with 0, 8, 0, 0 and 13.
                    Modifier paddedModifier = pac.p(modifierCompanion, 6.0f, 8.0f, 0.0f, 0.0f, 12);
                    // A new SemanticsBlock(24) is built only when T() returns the SharedCacheHolder.sharedCache marker,
                    // and is then handed to o0. Any other value from T() is used as it is.
                    Object semantics = $composer24.T();
                    if (semantics == SharedCacheHolder.sharedCache) {
                        // The block is always built with 24. Nothing from this call's arguments
                        // goes into it.
                        semantics = new SemanticsBlock(24);
                        $composer24.o0(semantics);
                    }
                    // The semantics value is cast to nx2 here, so whatever T() returned must be an
                    // nx2 or this throws ClassCastException.
                    Modifier labelModifier = mc8.b(paddedModifier, false, (nx2) semantics);
                    long labelColor = ColorTokens2.shopLabelColor;
                    // The tm5.d(16) and tm5.d(22) results go into the fourth and ninth arguments
                    // of xd9.b, slots the plain-label cases leave at 0L. This call also fills the
                    // color and FontWeights.MEDIUM slots, and its masks are 1597830, 48 and 260008
                    // rather than 6, 0 and 262142.
                    long fontSize = tm5.d(16);
                    long lineHeight = tm5.d(22);
                    xd9.b("逛逛好店", labelModifier, labelColor, fontSize, FontWeights.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer24, 1597830, 48, 260008);
                    break;
                } else {
                    $composer24.Z();
                    break;
                }
            case 24:
                LazyItemScope panel3 = (LazyItemScope) $this$PhoneActionButton;
                Composer $composer25 = (Composer) content;
                int $changed25 = ((Integer) it).intValue();
                panel3.getClass();
                if ($composer25.W($changed25 & 1, ($changed25 & 17) != 16)) {
                    // Passes only a 0 mask and the composer. The LazyItemScope is checked for null
                    // and otherwise unused.
                    ColorTokens.PanelContent(0, $composer25);
                    break;
                } else {
                    $composer25.Z();
                    break;
                }
            case 25:
                RowScope PhoneSecondaryActionButton21 = (RowScope) $this$PhoneActionButton;
                Composer $composer26 = (Composer) content;
                int $changed26 = ((Integer) it).intValue();
                PhoneSecondaryActionButton21.getClass();
                if ($composer26.W($changed26 & 1, ($changed26 & 17) != 16)) {
                    xd9.b("继续", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer26, 6, 0, 262142);
                    break;
                } else {
                    $composer26.Z();
                    break;
                }
            case 26:
                RowScope PhoneSecondaryActionButton22 = (RowScope) $this$PhoneActionButton;
                Composer $composer27 = (Composer) content;
                int $changed27 = ((Integer) it).intValue();
                PhoneSecondaryActionButton22.getClass();
                if ($composer27.W($changed27 & 1, ($changed27 & 17) != 16)) {
                    xd9.b("再看看", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer27, 6, 0, 262142);
                    break;
                } else {
                    $composer27.Z();
                    break;
                }
            case 27:
                dd0 BoxWithConstraints = (dd0) $this$PhoneActionButton;
                Composer $composer28 = (Composer) content;
                int $changed28 = ((Integer) it).intValue();
                BoxWithConstraints.getClass();
                // Case 27 adds bits of its own. When bits 1 and 2 of $changed are both clear, it
                // ORs in 4 if g(BoxWithConstraints) is true and 2 if it is false, so $changed 0
                // becomes 4 or 2.
                if (($changed28 & 6) == 0) {
                    $changed28 |= $composer28.g(BoxWithConstraints) ? 4 : 2;
                }
                // The mask here is 19 and the pattern 18, so bit 1 joins bits 0 and 4. With
                // $changed 18, bit 1 is already set, so nothing is added, and 18 & 19 is 18, which
                // makes the second argument false. With $changed 4 the result is 0, which makes it
                // true.
                if ($composer28.W($changed28 & 1, ($changed28 & 19) != 18)) {
                    // c() is scaled by 0.34 before the clamp. A c() of 300 gives 102, inside the
                    // bounds. 200 gives 68, raised to 84, and 500 gives 170, lowered to 132.
                    float scaledWidth = BoxWithConstraints.c() * 0.34f;
                    // Image width clamped between 84 and 132
                    float imageWidth = ((c62) kcc.j(new c62(scaledWidth), new c62(84.0f), new c62(132.0f))).a;
                    // Three nested nodes follow. The first is an outer node with this full-width
                    // modifier and a measure policy from qe4.e and r03.o. The second is a row node
                    // from rowArrangement and r03.n. The third comes from xc0.c(r03.c, false) and
                    // holds the title.
                    Modifier contentModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, $composer28, 0);
                    // The same sequence of i0, then l(nodeFactory) or r0, then the NodeSetters setters in
                    // the order SET_MEASURE_POLICY, SET_RESOLVED_LOCALS, SET_COMPOSITE_KEY_HASH, SET_MODIFIER is repeated for each of the three nested nodes. Keep
                    // that order for each node.
                    int compositeKeyHash = Long.hashCode($composer28.T);
                    zl6 compositionLocals = $composer28.m();
                    // The key hash, the locals and the a0c.e modifier are all gathered before i0.
                    // The same gather-then-i0 order recurs for the other two nodes and for the
                    // default pill.
                    Modifier materializedModifier = a0c.e($composer28, contentModifier);
                    // The getClass() result is unused. The call only reads
                    // DefaultsHolder4.DEFAULT_VALUE and throws NullPointerException if it is null.
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer28.i0();
                    // The S flag picks between l(nodeFactory), which gets NodeSetters.CONSTRUCTOR,
                    // and r0. Both paths then run the same setters.
                    if ($composer28.S) {
                        $composer28.l(nodeFactory);
                    } else {
                        $composer28.r0();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setMeasurePolicy, $composer28, measurePolicy);
                    NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setCompositionLocals, $composer28, compositionLocals);
                    // The composer's long value T is folded to an int with Long.hashCode and boxed
                    // before it is passed to the NodeSetters.SET_COMPOSITE_KEY_HASH setter.
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setCompositeKeyHash, $composer28, keyHash);
                    // gub.h runs between the key-hash setter and the modifier setter here and in
                    // the default pill. The two inner nodes route those steps through tl0.s and
                    // tl0.d instead.
                    gub.h($composer28);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, $composer28, materializedModifier);
                    Modifier contentModifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy measurePolicy2 = x48.a(rowArrangement, r03.n, $composer28, 48);
                    int compositeKeyHash2 = Long.hashCode($composer28.T);
                    zl6 compositionLocals2 = $composer28.m();
                    Modifier materializedModifier2 = a0c.e($composer28, contentModifier2);
                    $composer28.i0();
                    if ($composer28.S) {
                        $composer28.l(nodeFactory);
                    } else {
                        $composer28.r0();
                    }
                    gub.i(setMeasurePolicy, $composer28, measurePolicy2);
                    gub.i(setCompositionLocals, $composer28, compositionLocals2);
                    // tl0.s receives this node's key hash, the SET_COMPOSITE_KEY_HASH setter and
                    // the composer twice. It stands where the first node boxes the hash and calls
                    // gub.i and gub.h.
                    tl0.s(compositeKeyHash2, $composer28, setCompositeKeyHash, $composer28);
                    // The row node's modifier step happens inside this expression. tl0.d gets
                    // materializedModifier2 with setModifier, and its result, given 1.0f and true,
                    // is padded by pac.p with 8 in the second slot to form the title node's
                    // modifier.
                    Modifier titleModifier = pac.p(tl0.d($composer28, materializedModifier2, setModifier, 1.0f, true), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy measurePolicy3 = xc0.c(r03.c, false);
                    int compositeKeyHash3 = Long.hashCode($composer28.T);
                    zl6 compositionLocals3 = $composer28.m();
                    Modifier materializedModifier3 = a0c.e($composer28, titleModifier);
                    $composer28.i0();
                    if ($composer28.S) {
                        $composer28.l(nodeFactory);
                    } else {
                        $composer28.r0();
                    }
                    gub.i(setMeasurePolicy, $composer28, measurePolicy3);
                    gub.i(setCompositionLocals, $composer28, compositionLocals3);
                    tl0.s(compositeKeyHash3, $composer28, setCompositeKeyHash, $composer28);
                    gub.i(setModifier, $composer28, materializedModifier3);
                    // The title is the only child of the third node. The q(true) that follows is
                    // paired with that node's i0.
                    UiConstants2.TitleText(R.string.ob_direction_title, $composer28, 0);
                    $composer28.q(true);
                    // The Density comes from the composer under LocalKeys.DENSITY, and the value
                    // its g0() returns is compared with 1.3 below.
                    float fontScale = ((Density) $composer28.k(LocalKeys.DENSITY)).g0();
                    // The companion image is left out at large font scales
                    if (fontScale > 1.3f) {
                        // A value of exactly 1.3 still shows the image. Each branch starts with
                        // its own f0 key and ends with q(false), so both paths make the same
                        // number of calls.
                        $composer28.f0(1129977347);
                        $composer28.q(false);
                    } else {
                        $composer28.f0(1136592623);
                        // The size comes from the clamped imageWidth above, and jac.g then gets 12
                        // and 10.
                        Modifier imageModifier = jac.g(SizeModifiers.size(modifierCompanion, imageWidth), 12.0f, 10.0f);
                        // The drawable is loaded through q2c.h and passed with a null second
                        // argument, el1.b and the masks 24632 and 104.
                        gfc.a(q2c.h(R.drawable.home_companion_look, $composer28, 0), null, imageModifier, null, el1.b, 0.0f, null, $composer28, 24632, 104);
                        $composer28.q(false);
                    }
                    // This q(true) pairs with the row node's i0. The khc.c call and the
                    // description that follow are emitted inside the outer node, whose own q(true)
                    // ends the case.
                    $composer28.q(true);
                    // khc.c receives a height-4 modifier, placed between the row and the
                    // description.
                    khc.c($composer28, SizeModifiers.height(modifierCompanion, 4.0f));
                    UiConstants2.DescriptionText(R.string.ob_direction_description, $composer28, 0);
                    $composer28.q(true);
                    break;
                } else {
                    $composer28.Z();
                    break;
                }
            case 28:
                RowScope PhoneSecondaryActionButton23 = (RowScope) $this$PhoneActionButton;
                Composer $composer29 = (Composer) content;
                int $changed29 = ((Integer) it).intValue();
                PhoneSecondaryActionButton23.getClass();
                if ($composer29.W($changed29 & 1, ($changed29 & 17) != 16)) {
                    xd9.b("关闭提示", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer29, 6, 0, 262142);
                    break;
                } else {
                    $composer29.Z();
                    break;
                }
            default:
                RowScope PhoneSecondaryActionButton24 = (RowScope) $this$PhoneActionButton;
                Composer $composer30 = (Composer) content;
                int $changed30 = ((Integer) it).intValue();
                PhoneSecondaryActionButton24.getClass();
                if ($composer30.W($changed30 & 1, ($changed30 & 17) != 16)) {
                    // The pill modifier is built from the inside out. wrb.c gets s48.b(24.0f), and
                    // a background of t31.b(0.92f, t31.c) with fbc.a is applied to the result.
                    // Padding from pac.m with 10 and 7 is then added.
                    Modifier pillModifier = Backgrounds.background(wrb.c(modifierCompanion, s48.b(24.0f)), t31.b(0.92f, t31.c), fbc.a);
                    Modifier contentModifier3 = pac.m(pillModifier, 10.0f, 7.0f);
                    // This uses the same rowArrangement as case 27's row node, but with r03.m and
                    // only one node, so this branch has one i0 and one q(true).
                    MeasurePolicy measurePolicy4 = x48.a(rowArrangement, r03.m, $composer30, 48);
                    int compositeKeyHash4 = Long.hashCode($composer30.T);
                    zl6 compositionLocals4 = $composer30.m();
                    Modifier materializedModifier4 = a0c.e($composer30, contentModifier3);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer30.i0();
                    if ($composer30.S) {
                        $composer30.l(nodeFactory);
                    } else {
                        $composer30.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, $composer30, measurePolicy4);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer30, compositionLocals4);
                    Integer keyHash4 = compositeKeyHash4;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer30, keyHash4);
                    gub.h($composer30);
                    gub.i(NodeSetters.SET_MODIFIER, $composer30, materializedModifier4);
                    // The label text and the arrow icon share one color, so editLabelColor sets
                    // both.
                    long labelColor2 = ScanColor.editLabelColor;
                    // The label's size and line height come from tm5.d(12) and tm5.d(18), in the
                    // slots case 23 fills with 16 and 22. The masks 24966, 48 and 260074 match
                    // that set of filled slots.
                    xd9.b("编辑资料", null, labelColor2, tm5.d(12), null, null, 0L, null, tm5.d(18), 0, false, 0, 0, null, null, $composer30, 24966, 48, 260074);
                    // The arrow is drawn after the label, inside the same node, with size 16 and
                    // masks 3504 and 0.
                    k84.a(InstallPermissionUtils.arrowIcon(), null, SizeModifiers.size(modifierCompanion, 16.0f), labelColor2, $composer30, 3504, 0);
                    $composer30.q(true);
                    break;
                } else {
                    $composer30.Z();
                    break;
                }
        }
        // Every case except 22 breaks to here. The same Unit.INSTANCE is returned for every index
        // and carries no result.
        return Unit.INSTANCE;
    }
}
