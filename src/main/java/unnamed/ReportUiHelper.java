/*
 * Compose UI for an error panel and a two-row reminder settings card, plus two plain helpers.
 * toUiError turns an exception and a NavDestination into a DailyReadFailure message.
 * computeFingerprint hashes a record's fields into a SHA-256 hex string. ReminderSettings reads
 * two Boolean fields from a JsonObject and passes them, with its own flags, to two SettingRow
 * calls. Each composable packs per-parameter flag bits into an int and runs its body only when
 * composer.W returns true. It then attaches a callback object holding its arguments to the result
 * of composer.v.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReportUiHelper {

    /**
     * Created once at class load from a fixed integer key, false and an ng1(0) body.
     */
    public static final ComposableLambda10 defaultTheme;

    static {
        final ng1 block = new ng1(0);
        defaultTheme = new ComposableLambda10(-1819322093, false, block);
    }

    /**
     * Draws a full-width white rounded panel with the text s, a button for onRetry labelled s3,
     * and a second button for onSecondary when one is present. In n2, bit 0x4 selects the built-in
     * label literal and bit 0x8 drops the secondary action; n carries flag bits the caller already
     * filled.
     */
    public static final void ErrorPanel(final int n, final int n2, final Function0 onRetry, final Function0 onSecondary, final Composer composer, final String s, final String s2) {
        // A null s or onRetry throws NullPointerException here, before composer.g0 opens anything.
        s.getClass();
        onRetry.getClass();
        composer.g0(1353840150);
        // change flags of the composable's parameters
        int n4 = ((n & 0x6) == 0 ? (composer.g(s) ? 4 : 2) | n : n) | (composer.i(onRetry) ? 32 : 16);
        // n4 now holds s at bits 0-2 and onRetry at 3-5; the label takes 6-8 and onSecondary 9-11.
        // s is only checked when the caller left 0x6 clear. For example, n = 0 and composer.g(s)
        // false give 2, and onRetry then adds 16 or 32.
        final int labelDefault = n2 & 0x4;
        String s3;
        if (labelDefault != 0) {
            // 0x180 fills both candidate bits of the label slot, including the 0x80 bit the test
            // below reads, so a defaulted label is never checked through composer.g.
            n4 |= 0x180;
            s3 = s2;
        }
        else if ((n & 0x180) == 0) {
            s3 = s2;
            // The caller left the label slot empty, so the label adds 128 or 256.
            n4 |= composer.g(s2) ? 256 : 128;
        }
        else {
            // Label bits supplied by the caller stay as they arrived in n.
            s3 = s2;
        }
        final int secondaryDefault = n2 & 0x8;
        int n5;
        lx2 secondary;
        if (secondaryDefault != 0) {
            // 0xC00 does the same for a defaulted onSecondary.
            n5 = n4 | 0xC00;
            secondary = onSecondary;
        }
        else {
            secondary = onSecondary;
            n5 = n4 | (composer.i(onSecondary) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 and the low bit of each slot: 2 + 16 + 128 + 1024 = 1170. The second
        // argument is false only when all four low bits are set and bit 0 is clear. For example, n
        // = 0, both defaults set, and s and onRetry each giving the lower value.
        if (composer.W(n5 & 1, (n5 & 0x493) != 1170)) {
            // Defaults are filled in only on this path. When the body does not run, s3 and
            // secondary keep the passed values, and those reach the restart callback.
            if (labelDefault != 0) {
                s3 = "重试";
            }
            if (secondaryDefault != 0) {
                secondary = null;
            }
            // Each container in this class follows this order: composer.i0, then composer.l with
            // the constructor or composer.r0 depending on composer.S, then measure policy,
            // resolved locals, key hash and modifier.
            final Modifier roundedBox = StringUtil.roundedBox(16.0f, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Color2.White, 17.0f);
            final MeasurePolicy rememberMeasurePolicy = f41.a(new uy(6.0f, true, new cu(2)), r03.o, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final zl6 compositionContext = composer.m();
            final Modifier rememberModifier = a0c.e(composer, roundedBox);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            }
            else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rememberMeasurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
            final Integer hash = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, rememberModifier);
            // The body text style comes from the ThemeSnapshot read through composer.k with
            // LocalSleepProfile; the flags pass s's bits (n5 & 0xE) plus 0x180.
            final ThemeSnapshot themeSnapshot = (ThemeSnapshot)composer.k(SleepCardKt.LocalSleepProfile);
            xd9.b(s, null, HealthSummaryScreens.headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, themeSnapshot.typography.bodyStyle, composer, (n5 & 0xE) | 0x180, 0, 131066);
            // (n5 >> 3) & 0xE shifts onRetry's bits into iconButton's first slot. s3 is wrapped in
            // a TextContent2 of kind 5 and handed to szb.d as the button content.
            IconButtonLayout.iconButton(onRetry, null, false, null, null, pac.a(0.0f, 0.0f, 2), null, szb.d(-793328637, new TextContent2(s3, 5), composer), composer, ((n5 >> 3) & 0xE) | 0x30C00000, 382);
            // A defaulted secondary was set to null above, so it shows no second button; each
            // branch passes its own key to composer.f0.
            if (secondary != null) {
                composer.f0(593028398);
                IconButtonLayout.iconButton(secondary, null, false, null, null, pac.a(0.0f, 0.0f, 2), null, CartPanels.secondarySpec, composer, ((n5 >> 9) & 0xE) | 0x30C00000, 382);
            }
            else {
                composer.f0(1198725346);
            }
            composer.q(false);
            composer.q(true);
        }
        else {
            composer.Z();
        }
        // Reached on both paths, so the callback is attached whether or not the body ran; a null
        // result from composer.v means nothing is attached.
        final cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ErrorPanelRestart(s, onRetry, s3, secondary, n, n2);
        }
    }

    /**
     * Draws two rounded white containers, the first holding a row driven by the enabled field and
     * the second a row driven by phoneReminder plus an optional permission button, then a footer
     * text. b and b2 feed the message choice and the rows' enabled states. onToggle is wrapped
     * once per row.
     */
    public static final void ReminderSettings(final JsonObject settings, final boolean b, final boolean b2, final nx2 onToggle, final lx2 onRequestPermission, final Composer composer, final int n) {
        onToggle.getClass();
        onRequestPermission.getClass();
        composer.g0(919888276);
        // Three-bit slots: settings 0-2, a slot computed from the literal true 3-5, b 6-8, b2
        // 9-11, onToggle 12-14, onRequestPermission 15-17. 0x12493 keeps bit 0 plus each slot's
        // low bit, and 74898 is the sum of those low bits.
        final int value = n | (composer.i(settings) ? 4 : 2) | (composer.h(true) ? 32 : 16) | (composer.h(b) ? 256 : 128) | (composer.h(b2) ? 2048 : 1024) | (composer.i(onToggle) ? 16384 : 8192) | (composer.i(onRequestPermission) ? 131072 : 65536);
        cn7 endRestartGroup;
        if (composer.W(value & 1, (value & 0x12493) != 74898)) {
            // When getBooleanField returns null nothing is drawn. A callback tagged 0 is attached
            // and the method returns before the tail that attaches tag 1.
            final Boolean booleanField = DailyReportUi.getBooleanField(settings, "enabled");
            if (booleanField == null) {
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ReportLambda2(settings, b, b2, onToggle, onRequestPermission, n, 0);
                }
                return;
            }
            final boolean booleanValue = booleanField;
            // Comparing with TRUE maps a null or false phoneReminder to false.
            final boolean nullSafeEquals = Intrinsics.areEqual(DailyReportUi.getBooleanField(settings, "phoneReminder"), Boolean.TRUE);
            final Modifier emptyModifier = Modifier.Companion;
            final Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            final long white = Color2.White;
            final Modifier paddingSymmetric = pac.n(Backgrounds.background(fillWidth, white, s48.b(18.0f)), 17.0f, 0.0f, 2);
            final Alignment.Horizontal vertical_TOP = r03.o;
            final Arrangement.Vertical arrangement = qe4.e;
            final MeasurePolicy rememberMeasurePolicy = f41.a(arrangement, vertical_TOP, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final zl6 compositionContext = composer.m();
            final Modifier rememberModifier = a0c.e(composer, paddingSymmetric);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            final boolean inserting = composer.S;
            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            }
            else {
                composer.r0();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rememberMeasurePolicy);
            final NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, compositionContext);
            final Integer hash = hashCode;
            final NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setHash, composer, hash);
            gub.h(composer);
            final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, rememberModifier);
            // The first row takes input only while b2 is false.
            final boolean enabled = !b2;
            final int toggleChanged = value & 0xE000;
            // 16384 means onToggle's slot got the higher of its two values. In that case a new
            // CallbackDispatcher2 of kind 1 is stored. Otherwise the value from composer.T is
            // reused, unless it is the SharedCacheHolder.sharedCache marker.
            final int n5 = toggleChanged == 16384 ? 1 : 0;
            Object rememberedValue = composer.T();
            final Object empty = SharedCacheHolder.sharedCache;
            if (n5 != 0 || rememberedValue == empty) {
                rememberedValue = new CallbackDispatcher2(1, onToggle);
                composer.o0(rememberedValue);
            }
            // n = 54 puts 0b110 in both the title and description slots, so SettingRow skips the
            // composer.g check on this constant description; the row's state is booleanValue.
            SettingRow(54, (nx2)rememberedValue, composer, "自动生成日报", "D1 或 T1 手表当天佩戴满 10 小时，次日上午 9 点起可查看。", booleanValue, enabled);
            composer.q(true);
            composer.f0(-1794034954);
            // The second container repeats the first one's layout and node order, after
            // composer.f0 with key -1794034954.
            final Modifier paddingSymmetric2 = pac.n(Backgrounds.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), white, s48.b(18.0f)), 17.0f, 0.0f, 2);
            final MeasurePolicy rememberMeasurePolicy2 = f41.a(arrangement, vertical_TOP, composer, 0);
            final int hashCode2 = Long.hashCode(composer.T);
            final zl6 compositionContext2 = composer.m();
            final Modifier rememberModifier2 = a0c.e(composer, paddingSymmetric2);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            }
            else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rememberMeasurePolicy2);
            gub.i(setLocalMap, composer, compositionContext2);
            StringUtil.applyCompositeKeyHash(hashCode2, composer, setHash, composer);
            gub.i(setModifier, composer, rememberModifier2);
            String s;
            // Worked cases. enabled false gives the first text whatever else holds. enabled true,
            // phoneReminder true and b false give the second. Anything else, such as enabled true
            // with phoneReminder false, gives the third.
            if (!booleanValue) {
                s = "恢复自动生成后，可以单独开启手机提醒。";
            }
            else if (nullSafeEquals && !b) {
                s = "系统通知已关闭。允许后，日报就绪时会提醒你。";
            }
            else {
                s = "日报就绪时在这台手机上提醒你，锁屏只显示报告日期。";
            }
            // The reminder row takes input only when booleanValue is true and b2 is false.
            final boolean reminderEnabled = booleanValue && !b2;
            final int n7 = toggleChanged == 16384 ? 1 : 0;
            Object rememberedValue2 = composer.T();
            if (n7 != 0 || rememberedValue2 == empty) {
                // Same onToggle, wrapped with kind 2 so this row's dispatcher stays apart from the
                // kind 1 one; both are replaced under the same toggleChanged test.
                rememberedValue2 = new CallbackDispatcher2(2, onToggle);
                composer.o0(rememberedValue2);
            }
            // n = 6 fills only the title slot. With 0x30 clear, SettingRow checks the description,
            // which changes among the three texts above.
            SettingRow(6, (nx2)rememberedValue2, composer, "本机通知提醒", s, nullSafeEquals, reminderEnabled);
            // notifications are blocked by the system: offer a button to allow them
            if (booleanValue && nullSafeEquals && !b) {
                composer.f0(-84441888);
                // (value >> 15) & 0xE moves onRequestPermission's bits into iconButton's first
                // slot.
                IconButtonLayout.iconButton(onRequestPermission, null, false, null, null, null, null, CartPanels.primarySpec, composer, ((value >> 15) & 0xE) | 0x30000000, 510);
            }
            else {
                composer.f0(1673702685);
            }
            composer.q(false);
            composer.q(true);
            composer.q(false);
            final ThemeSnapshot themeSnapshot = (ThemeSnapshot)composer.k(SleepCardKt.LocalSleepProfile);
            // Drawn last, after the closing composer.q calls, with its style taken from the same
            // ThemeSnapshot lookup.
            TextComposablesHolder.text("关闭自动生成后，已有日报仍可从历史记录查看。重新开启时，本机通知提醒需要单独设置。", pac.n(emptyModifier, 4.0f, 0.0f, 2), HealthSummaryScreens.bodyTextColor, themeSnapshot, composer);
        }
        else {
            composer.Z();
        }
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 1 marks the callback attached on the normal path, separate from the early-return tag
        // 0.
        endRestartGroup.callback = new ReportLambda2(settings, b, b2, onToggle, onRequestPermission, n, 1);
    }

    /**
     * Draws one toggle row. Its outer modifier comes from fdc.g with b, b2, SemanticRole(2) and
     * onToggle. Inside, a second container holds the title s and a control built by vcc.k, and the
     * description s2 follows below.
     */
    public static final void SettingRow(final int n, final nx2 onToggle, final Composer composer, final String s, final String s2, final boolean b, final boolean b2) {
        composer.g0(482240715);
        // Bits 0-2 of n belong to s and are never computed here. s2 at 3-5 is checked only when
        // the caller left 0x30 clear, then b 6-8, b2 9-11 and onToggle 12-14. 9362 = 2 + 16 + 128
        // + 1024 + 8192.
        final int value = ((n & 0x30) == 0 ? n | (composer.g(s2) ? 32 : 16) : n) | (composer.h(b) ? 256 : 128) | (composer.h(b2) ? 2048 : 1024) | (composer.i(onToggle) ? 16384 : 8192);
        if (composer.W(value & 1, (value & 0x2493) != 9362)) {
            final Modifier emptyModifier = Modifier.Companion;
            final Modifier paddingSymmetric = pac.n(fdc.g(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), b, b2, new SemanticRole(2), onToggle, 8), 0.0f, 16.0f, 1);
            final MeasurePolicy rememberMeasurePolicy = f41.a(new uy(6.0f, true, new cu(2)), r03.o, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final zl6 compositionContext = composer.m();
            final Modifier rememberModifier = a0c.e(composer, paddingSymmetric);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            final boolean inserting = composer.S;
            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            }
            else {
                composer.r0();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rememberMeasurePolicy);
            final NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, compositionContext);
            final Integer hash = hashCode;
            final NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setHash, composer, hash);
            gub.h(composer);
            final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, rememberModifier);
            final Modifier fillFraction2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            final Alignment.Vertical centerVertically = r03.m;
            // The inner container uses x48.a with the vertical alignment r03.m, while the outer
            // one used f41.a.
            final MeasurePolicy rememberMeasurePolicy2 = x48.a(new uy(12.0f, true, new cu(2)), centerVertically, composer, 54);
            final int hashCode2 = Long.hashCode(composer.T);
            final zl6 compositionContext2 = composer.m();
            final Modifier rememberModifier2 = a0c.e(composer, fillFraction2);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            }
            else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rememberMeasurePolicy2);
            gub.i(setLocalMap, composer, compositionContext2);
            StringUtil.applyCompositeKeyHash(hashCode2, composer, setHash, composer);
            // Weight 1.0f with fill true lets the title take the width left beside the control.
            final LayoutWeightElement shareTextOptions = StringUtil.shareOptions(composer, rememberModifier2, setModifier, 1.0f, true);
            final long headingColor = HealthSummaryScreens.headingColor;
            final CompositionLocal localTheme = SleepCardKt.LocalSleepProfile;
            final TextStyle titleStyle = ((ThemeSnapshot)composer.k(localTheme)).typography.titleStyle;
            xd9.b(s, shareTextOptions, headingColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573254, 0, 131000);
            final long accentColor = HealthSummaryScreens.accentColor;
            // (value >> 6) & 0xE moves b's bits into the first slot. b2 is the fourth argument,
            // and the colors come from i15.b with white and accentColor.
            vcc.k(b, null, null, b2, i15.b(Color2.White, accentColor, 0L, 0L, 0L, 0L, composer, 65532), composer, ((value >> 6) & 0xE) | 0x30 | ((value << 3) & 0xE000), 76);
            composer.q(true);
            // (value >> 3) & 0xE moves s2's bits into the first slot; the caption style comes from
            // the same composition local.
            xd9.b(s2, null, HealthSummaryScreens.bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot)composer.k(localTheme)).typography.captionStyle, composer, ((value >> 3) & 0xE) | 0x180, 0, 131066);
            composer.q(true);
        }
        else {
            composer.Z();
        }
        final cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Kind 1 of ComposableLambda6 carries this row's arguments for the restart.
            endRestartGroup.callback = new ComposableLambda6(s, s2, b, b2, onToggle, n, 1);
        }
    }

    /**
     * Maps a failed call to a DailyReadFailure. Checks run in order: session errors for any
     * destination, then two DETAIL-only ApiException cases that add a RetryKind, then a fixed
     * message per destination ordinal 0 to 5.
     */
    public static final DailyReadFailure toUiError(final NavDestination navDestination, final Exception ex) {
        // A null destination throws NullPointerException. A null ex fails every instanceof test
        // and gets the destination's generic message.
        navDestination.getClass();
        // ApiException 401 counts as a session error on every destination, so 401 on DETAIL never
        // reaches the 403 or 404 check.
        if (!(ex instanceof AuthExpiredException) && !(ex instanceof SessionChangedException) && (!(ex instanceof ApiException) || ((ApiException)ex).statusCode != 401)) {
            if (navDestination == NavDestination.DETAIL && ex instanceof ApiException && (((ApiException)ex).statusCode == 403 || ((ApiException)ex).statusCode == 404)) {
                return new DailyReadFailure("\u8fd9\u4efd\u65e5\u62a5\u5f53\u524d\u65e0\u6cd5\u67e5\u770b\u3002\u4f60\u53ef\u4ee5\u8fd4\u56de\u67e5\u770b\u81ea\u5df1\u7684\u5176\u4ed6\u65e5\u62a5\u3002", RetryKind.LIBRARY);
            }
            // 409 also needs errorCode 13002; a 409 with any other code falls through to the
            // generic message.
            if (navDestination == NavDestination.DETAIL && ex instanceof ApiException && ((ApiException)ex).statusCode == 409 && ((ApiException)ex).errorCode == 13002) {
                Object o2;
                try {
                    final String body = ((ApiException)ex).body;
                    String s;
                    // A null body is parsed as the empty string, and anything thrown while parsing
                    // is caught below.
                    if (body == null) {
                        s = "";
                    }
                    else {
                        s = body;
                    }
                    o2 = JsonStringReader.readField(JsonUtils2.parseJsonString(s).m(), "reason");
                }
                catch (final Throwable t) {
                    o2 = new FailureResult(t);
                }
                // A captured failure counts as null, so an unparseable body or another reason
                // falls through to the generic message.
                if (Intrinsics.areEqual((String)((o2 instanceof FailureResult) ? null : o2), "DAILY_REPORT_REFRESH_PENDING")) {
                    return new DailyReadFailure("\u624b\u8868\u8bb0\u5f55\u5df2\u66f4\u65b0\uff0c\u8fd9\u4efd\u65e5\u62a5\u9700\u8981\u91cd\u65b0\u6838\u5bf9\u3002\u4f60\u53ef\u4ee5\u7a0d\u540e\u91cd\u8bd5\uff0c\u6216\u67e5\u770b\u5176\u4ed6\u65e5\u62a5\u3002", RetryKind.LIBRARY_OR_RETRY);
                }
            }
            // Ordinals 0 to 5 each get their own message without a RetryKind; any other ordinal
            // calls cn1.n() and returns null.
            final int ordinal = navDestination.ordinal();
            String s2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    cn1.n();
                                    return null;
                                }
                                s2 = "\u5907\u6ce8\u6682\u65f6\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u91cd\u8bd5\u3002";
                            }
                            else {
                                s2 = "\u672c\u673a\u63d0\u9192\u8bbe\u7f6e\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u548c\u7cfb\u7edf\u901a\u77e5\u540e\u91cd\u8bd5\u3002";
                            }
                        }
                        else {
                            s2 = "\u65e5\u62a5\u8bbe\u7f6e\u6682\u65f6\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u91cd\u8bd5\u3002";
                        }
                    }
                    else {
                        s2 = "\u8fd9\u4efd\u65e5\u62a5\u6682\u65f6\u6ca1\u6709\u52a0\u8f7d\u6210\u529f\u3002";
                    }
                }
                else {
                    s2 = "\u6682\u65f6\u8bfb\u4e0d\u5230\u65e5\u62a5\u5217\u8868\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
                }
            }
            else {
                s2 = "\u6682\u65f6\u8bfb\u4e0d\u5230\u65e5\u62a5\u8bbe\u7f6e\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
            }
            return new DailyReadFailure(s2);
        }
        // Reached for AuthExpiredException, SessionChangedException and ApiException 401.
        return new DailyReadFailure("\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u67e5\u770b\u3002");
    }

    /**
     * Joins the source's fields with '|' separators and returns the hex form of their SHA-256
     * digest. The text covers both links, the four provenance texts, each field entry and an
     * optional filter section. Map iteration order is part of the text, so equal entries in
     * another order give another fingerprint.
     */
    public static String computeFingerprint(final FingerprintSource fingerprintSource) {
        try {
            fingerprintSource.getClass();
            final StringBuilder sb = new StringBuilder();
            // Null values append as the text null, as StringBuilder does, so a null field and the
            // string null hash alike.
            sb.append(fingerprintSource.id);
            sb.append('|');
            sb.append(fingerprintSource.name);
            sb.append('|');
            sb.append(fingerprintSource.region);
            sb.append('|');
            sb.append(describeLink(fingerprintSource.source));
            sb.append('|');
            sb.append(describeLink(fingerprintSource.target));
            sb.append('|');
            sb.append(fingerprintSource.version);
            final AlertRecord provenance = fingerprintSource.provenance;
            sb.append('|');
            sb.append((String)provenance.code);
            sb.append('|');
            sb.append((String)provenance.level);
            sb.append('|');
            sb.append((String)provenance.message);
            sb.append('|');
            sb.append((String)provenance.details);
            final Set<Map.Entry> entrySet = (Set<Map.Entry>)fingerprintSource.fields.entrySet();
            for (final Map.Entry entry : entrySet) {
                final String s = (String)entry.getKey();
                final String s2 = (String)entry.getValue();
                // Each entry adds |F:key=value; for example, key a with value 1 adds |F:a=1.
                sb.append("|F:");
                sb.append(s);
                sb.append('=');
                sb.append(s2);
            }
            final ReportFilter filter = fingerprintSource.filter;
            // A null filter adds nothing, so a record without one hashes only the parts above.
            if (filter != null) {
                sb.append("|W:");
                sb.append(filter.title);
                sb.append('|');
                sb.append(filter.limit);
                sb.append('|');
                sb.append(filter.offset);
                sb.append('|');
                final BigDecimal price = filter.price;
                String plainString;
                if (price != null) {
                    // toPlainString avoids exponent form and keeps scale: 1E+3 appends 1000, and
                    // 1.50 differs from 1.5.
                    plainString = price.toPlainString();
                }
                else {
                    plainString = null;
                }
                sb.append(plainString);
                sb.append('|');
                sb.append(filter.brand);
                sb.append('|');
                sb.append(filter.inStock);
                final Iterator iterator2 = filter.items.iterator();
                while (iterator2.hasNext()) {
                    // Each item is read as a Number and appended as an int after its own
                    // separator; a non-Number throws ClassCastException.
                    final int intValue = ((Number)iterator2.next()).intValue();
                    sb.append('|');
                    sb.append(intValue);
                }
            }
            final String string = sb.toString();
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = string.getBytes(kv0.a);
            bytes.getClass();
            // The 32-byte digest goes to HexEncoder.encode for the returned text.
            final byte[] digest = instance.digest(bytes);
            digest.getClass();
            return HexEncoder.encode(digest);
        }
        catch (final Throwable thrown) {
            // Any Throwable, checked ones such as NoSuchAlgorithmException included, leaves
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Null gives "-". Otherwise source, unit and target are joined with colons, for example S:u:T,
     * and null parts appear as null.
     */
    public static final String describeLink(final SessionMetric sessionMetric) {
        if (sessionMetric == null) {
            return "-";
        }
        return (TimeRepresentation)sessionMetric.source + ":" + (String)sessionMetric.unit + ":" + (DeviceFieldType)sessionMetric.target;
    }

    public abstract void apply(py7 target, Object value);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable keeps its own type.
        // The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T)thrown;
    }
}
