/*
 * Draws text blocks, surfaces, list items, status chips and pressable action buttons with Compose,
 * and parses media-type strings. The composables open a group on the composer and fold a flag for
 * each parameter into a mask, three bits per parameter starting at bit 1. composer.W then decides
 * from that mask whether the body runs, and when composer.v() returns a scope a restart lambda is
 * attached that calls the same function again with the original arguments. renderItem and
 * renderActionButton style or measure text and go through renderText or renderSurface, and
 * renderSurface lays its content out in a LayoutHelper.SpacedContainer. parseMimeType stands apart
 * and uses only MediaType's patterns.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class Components {
    
    public static ImageVector contentColor;
    public static final ComposableLambda10 defaultContent;
    public static final ComposableLambda10 alternateContent;

    static {
        // Both shared content lambdas are built once, at class load, from ContentSwitchLambda
        // cases 27 and 28, each under its own fixed key.
        ContentSwitchLambda contentSwitchLambda = new ContentSwitchLambda(27);
        defaultContent = new ComposableLambda10(-625441934, false, contentSwitchLambda);
        ContentSwitchLambda contentSwitchLambda2 = new ContentSwitchLambda(28);
        alternateContent = new ComposableLambda10(-138989857, false, contentSwitchLambda2);
    }

    public static final void renderText(String text, TextStyle style, TextStyle style2, long j, Modifier modifier, BinaryOperation onClick, Composer composer, int i) {
        composer.g0(-1375661026);
        int mask = i;
        // The text slot is bits 1-2 (mask 6). When the caller left it zero, composer.g(text) picks
        // 4 or 2; a nonzero caller value is kept as is. The checks below repeat this for the slots
        // at bits 4, 7, 10, 13, 16 and 19.
        if ((i & 6) == 0) {
            mask |= composer.g(text) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            mask |= composer.g(style) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            mask |= composer.g(style2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            mask |= composer.f(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            mask |= composer.h(true) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            mask |= composer.g(modifier) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            mask |= composer.i(onClick) ? 1048576 : 524288;
        }
        // 599186 is the middle bit of all seven slots, and 599187 adds bit 0. composer.W gets
        // false only when bit 0 of i is clear and every slot has its middle bit set (value 2 or
        // 6), as when every check took its second value; a slot holding 4 gives true.
        if (composer.W(mask & 1, (599187 & mask) != 599186)) {
            TextMeasurer rememberDeviceCallbacks = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
            // The composition's defaultTextStyle is combined with style through e, and that one
            // result is both measured and handed to TextBlockLambda.
            TextStyle mergedStyle = ((TextStyle) composer.k(ComposeStyles.defaultTextStyle)).e(style);
            TextLayoutResult a2 = TextMeasurer.a(rememberDeviceCallbacks, text, mergedStyle, 0L, 1012);
            long j2 = a2.c;
            // Only the upper 32 bits of the layout result's c field reach TextBlockLambda.
            // renderSurface is marked clickable exactly when onClick is non-null. Its flags take
            // this function's modifier slot (bits 16-17, shifted right by 15 into bits 1-2) plus
            // 384, which fills renderSurface's content slot so the fresh lambda is not checked
            // there.
            renderSurface(modifier, onClick != null,
                    ComposeSupport2.rememberLambda(1558789260, new TextBlockLambda((int) (j2 >> 32), j, onClick, style2, mergedStyle, text), composer), composer,
                    (mask >> 15 & 14) | 384);
        } else {
            composer.Z();
        }
        // The restart lambda captures the caller's flags i, not mask, so a re-run rechecks every
        // slot the caller left open.
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RenderTextLambda(text, style, style2, j, modifier, onClick, i);
        }
    }

    public static final void renderSurface(Modifier modifier, boolean i, ComposableLambda10 content, Composer composer, int i2) {
        // A null modifier throws NullPointerException here, before any group is opened.
        modifier.getClass();

        int i3 = i2;
        composer.g0(-1001346766);
        if ((i2 & 6) == 0) {
            i3 |= composer.g(modifier) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.h(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.i(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and the middle bits of the three slots (bits 1, 4 and 7), and 146 is the
        // same without bit 0. composer.W gets false only when all three middle bits are set and
        // bit 0 is clear.
        if (composer.W(i3 & 1, (i3 & 147) != 146)) {
            ThrottledFlow scope = ModifierBuilder.g(composer);
            // The modifier goes through AnimationSpecs2.f with 1.0f before it wraps the container.
            // The content lambda receives the clickable flag, the content and the scope from
            // ModifierBuilder.g.
            LayoutHelper.SpacedContainer(AnimationSpecs2.f(modifier, 1.0f), null,
                    ComposeSupport2.rememberLambda(589832328,
                            new ContentLambda14(i, content, scope, 24), composer),
                    composer, 3072, 6);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ToggleRowFactory(modifier, i, content, i2, 11);
        }
    }

    public static final void renderItem(String str, AppTypography appTypography, Modifier modifier, BinaryOperation onClick, Composer composer, int i, int i2) {
        appTypography.getClass();
        composer.g0(-2046782572);
        // The slot at bits 10-11 (3072) is forced on, and the text, typography and modifier slots
        // are never checked, so their bits come only from the caller. When i2 & 16 marks onClick
        // as omitted, its slot is forced as well: 27648 is 3072 | 24576.
        int i4 = i | 3072;
        if ((i2 & 16) != 0) {
            i4 = i | 27648;
        } else if ((i & 24576) == 0) {
            i4 |= composer.i(onClick) ? 16384 : 8192;
        }
        BinaryOperation invokable;
        // 9363 keeps bit 0 and the middle bits of the slots at bits 1, 4, 7, 10 and 13. Because
        // 3072 is forced, the fourth slot's middle bit is always set.
        if (composer.W(i4 & 1, (i4 & 9363) != 9362)) {
            BinaryOperation finalOnClick = (i2 & 16) != 0 ? null : onClick;
            // An omitted onClick becomes null. 221190 (6 + 24576 + 196608) fills renderText's
            // text, constant-true and modifier slots. i4 << 6, masked by 3670016, moves this
            // function's onClick slot (bits 13-15) into renderText's (bits 19-21). The style,
            // style2 and long slots are left for renderText to check.
            renderText(str, appTypography.bodyMedium, appTypography.caption, ActionTextDefaults.f, modifier, finalOnClick, composer,
                    221190 | (i4 << 6 & 3670016));
            invokable = finalOnClick;
        } else {
            composer.Z();
            // On this path the restart lambda keeps the onClick that was passed in, not the null
            // default.
            invokable = onClick;
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CameraPreviewRestart(str, appTypography, modifier, invokable, i, i2, 15);
        }
    }

    public static final void renderStatusItem(String text, AppTypography appTypography, Modifier modifier, ItemStatus itemStatus, Composer composer, int i, int i2) {
        appTypography.getClass();
        composer.g0(1717213579);
        // The text slot is always compared, even when the caller supplied it, and the result is
        // ORed with i. When i2 & 4 marks modifier as omitted, its slot is forced to 384 and
        // EmptyModifier is used.
        int i4 = (composer.g(text) ? 4 : 2) | i;
        if ((i2 & 4) != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.g(modifier) ? 256 : 128;
        }
        // The status slot (bits 10-11) compares the ordinal through composer.e. The typography
        // slot is never checked.
        i4 |= composer.e(itemStatus.ordinal()) ? 2048 : 1024;
        // 1171 covers bit 0 and the middle bits of the slots at bits 1, 4, 7 and 10.
        if (composer.W(i4 & 1, (i4 & 1171) != 1170)) {
            Modifier finalModifier = (i2 & 4) != 0 ? EmptyModifier.INSTANCE : modifier;
            long p;
            // The ordinal picks the chip's value: 0 gives ActionTextDefaults.h, 1 gives t, 2 gives
            // u and 3 gives v. The background p and the stroke built from 0.0f and q are the same
            // for all four.
            switch (itemStatus.ordinal()) {
                case 1:
                    p = ActionTextDefaults.t;
                    break;
                case 0:
                    p = ActionTextDefaults.h;
                    break;
                case 2:
                    p = ActionTextDefaults.u;
                    break;
                case 3:
                    p = ActionTextDefaults.v;
                    break;
                default:
                    Unreachable.n();
                    return;
            }
            long background = ActionTextDefaults.p;
            // The flags move this function's modifier slot (bits 7-8, shifted right by 6) into
            // SurfaceFactory.a's first slot and OR it with the fixed 0xDB61B0.
            SurfaceFactory.a(
                    finalModifier,
                    SurfaceDefaults.c,
                    background,
                    p,
                    0f, 0f, StrokeFactory.a(0.0f, ActionTextDefaults.q),
                    ComposeSupport2.rememberLambda(-1805261082, new ReportUiLambda(appTypography, text), composer),
                    composer,
                    0xDB61B0 | ((i4 >> 6) & 14), 0);
            // Writing the resolved modifier back means the restart lambda below receives
            // EmptyModifier in place of the omitted value.
            modifier = finalModifier;
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CameraPreviewRestart(text, appTypography, modifier, itemStatus, i, i2, 16);
        }
    }

    public static final void renderActionButton(String text, AppTypography style, lx2 body, ComposableLambda10 header, Modifier trailer,
                                                boolean z, boolean z2, BinaryOperation i, Composer composer, int i2) {
        // text, style and body are null-checked through getClass, which throws
        // NullPointerException.
        text.getClass();
        style.getClass();
        body.getClass();

        composer.g0(-1570180710);
        int i4 = i2;
        if ((i2 & 6) == 0) {
            i4 |= composer.g(text) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.g(style) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.i(body) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.g("") ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.i(header) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= composer.g(trailer) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= composer.h(z) ? 1048576 : 524288;
        }
        // The z2 slot (bits 22-23) is set to 4194304 without a composer check.
        if ((12582912 & i2) == 0) {
            i4 |= 4194304;
        }
        if ((100663296 & i2) == 0) {
            i4 |= composer.i(i) ? 67108864 : 33554432;
        }

        // 38347922 is the middle bit of all nine slots, and 38347923 adds bit 0. composer.W gets
        // false only when every middle bit is set and bit 0 is clear.
        if (composer.W(i4 & 1, (38347923 & i4) != 38347922)) {
            composer.b0();
            int final14;
            // When bit 0 of i2 is set and composer.E() is false, the caller's z2 stands; otherwise
            // IsLocked.j(composer) replaces it. Both branches clear bits 22-24 (0xfe3fffff), so
            // the z2 slot is dropped from the flags passed on.
            if ((i2 & 1) != 0 && !composer.E()) {
                composer.Z();
                final14 = i4 & 0xfe3fffff;
            } else {
                z2 = IsLocked.j(composer);
                final14 = i4 & 0xfe3fffff;
            }
            composer.r();
            long c2 = z ? ActionTextDefaults.C : ActionTextDefaults.f;

            Object T = composer.T();
            Object obj = SharedCacheHolder.sharedCache;
            // When composer.T() returns the SharedCacheHolder.sharedCache sentinel, a new
            // interaction source comes from StringUtil.h.
            if (T == obj) {
                T = StringUtil.h(composer);
            }
            final SharedEventFlow interactionSource = (SharedEventFlow) T;

            boolean isPressed = (Boolean) InteractionState.a(interactionSource, composer, 6).getValue();
            // The press target is 0.98 only while pressed and z2 holds, and 1.0 otherwise. The
            // tween length is 150 with z2 and 0 without it.
            float targetValue = (isPressed && z2) ? 0.98f : 1.0f;
            boolean z3 = z2;
            ValueProvider3 animateFloatAsState = AnimateUtil.b(targetValue,
                    UiComponentsKt.createTweenSpec(z2 ? 150 : 0, 2, PressAnimationDefaults.a), "layout-action-press", composer, 3072, 20);

            boolean objGroup2 = composer.h(z3) | composer.g(animateFloatAsState);
            Object T2 = composer.T();
            // The press lambda is rebuilt and stored through composer.o0 when either composer
            // check reports true or the slot holds the sentinel. Otherwise the stored lambda is
            // reused.
            if (objGroup2 || T2 == obj) {
                T2 = new PressStateLambda(z3, animateFloatAsState, 3);
                composer.o0(T2);
            }
            // ErrorUtils.b attaches the press lambda to an empty modifier. The result goes into
            // the button's content, not onto trailer.
            Modifier clickable = ErrorUtils.b(EmptyModifier.INSTANCE, (SuspendFunction1) T2);

            TextMeasurer rememberDeviceCallbacks = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
            TextStyle j4 = ((TextStyle) composer.k(ComposeStyles.defaultTextStyle)).e(style.bodyMedium);
            // The text is measured with bodyMedium combined onto the default style. The upper 32
            // bits of the result's c field go to ComposableBlock3 together with c2, which is
            // ActionTextDefaults.C when z holds and f otherwise.
            long j5 = TextMeasurer.a(rememberDeviceCallbacks, text, j4, 0, 1012).c;

            // trailer is the surface's modifier: its slot (bits 16-17) shifts into renderSurface's
            // first slot. 432 (48 + 384) fills the boolean slot, which holds the constant true,
            // and the content slot.
            renderSurface(
                    trailer,
                    true,
                    ComposeSupport2.rememberLambda(-1258390008,
                            new ComposableBlock3((int) (j5 >> 32), c2, header, body, i,
                                    clickable, interactionSource, j4, style, text),
                            composer),
                    composer,
                    ((final14 >> 15) & 14) | 432);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LambdaWrapper(text, style, body, header, trailer, z, z2, i, i2);
        }
    }

    public static MediaType parseMimeType(String str) {
        str.getClass();
        Matcher matcher = MediaType.e.matcher(str);
        // The pattern MediaType.e must match from index 0, because lookingAt is used. On a miss
        // Unreachable.k receives the message and null is returned.
        if (!matcher.lookingAt()) {
            Unreachable.k("No subtype found for: \"", 34, str);
            return null;
        }
        String group = matcher.group(1);
        group.getClass();
        // Type and subtype are lowercased with Locale.US, so the result does not depend on the
        // device locale, for example on Turkish dotted and dotless i.
        Locale locale = Locale.US;
        locale.getClass();
        String lowerCase = group.toLowerCase(locale);
        lowerCase.getClass();
        String group2 = matcher.group(2);
        group2.getClass();
        String lowerCase2 = group2.toLowerCase(locale);
        lowerCase2.getClass();
        ArrayList arrayList = new ArrayList();
        Matcher matcher2 = MediaType.f.matcher(str);
        // Parameters are read one after another, with each pass anchoring MediaType.f at the
        // previous end. A remainder that does not match throws IllegalArgumentException quoting
        // that remainder and the whole input. The loop stops when end reaches the string length.
        for (int end = matcher.end(); end < str.length(); end = matcher2.end()) {
            matcher2.region(end, str.length());
            if (!matcher2.lookingAt()) {
                StringBuilder sb = new StringBuilder("Parameter is not formatted correctly: \"");
                String substring = str.substring(end);
                sb.append(substring);
                sb.append("\" for: \"");
                sb.append(str);
                sb.append("\"");
                throw new IllegalArgumentException(sb.toString().toString());
            }
            String group3 = matcher2.group(1);
            // A match whose first group is null adds nothing. The value is group 2, or group 3
            // when group 2 is null. A group-2 value wrapped in single quotes and longer than two
            // characters loses the quotes, so 'abc' becomes abc while '' stays ''.
            if (group3 != null) {
                String group4 = matcher2.group(2);
                if (group4 == null) {
                    group4 = matcher2.group(3);
                } else if (StringExtensionsKt.startsWith(group4, "'", false) && group4.endsWith("'") && group4.length() > 2) {
                    String substring2 = group4.substring(1, group4.length() - 1);
                    group4 = substring2;
                }
                // Names and values go into one flat list, alternating name then value. The input
                // string is kept whole as MediaType's first argument.
                arrayList.add(group3);
                arrayList.add(group4);
            }
        }
        return new MediaType(str, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
    }

}
