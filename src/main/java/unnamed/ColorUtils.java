/*
 * Packs colors into 64-bit longs, works on them, and draws a membership purchase result screen and
 * an action button through a Compose composer. An sRGB color holds 8-bit ARGB in the upper 32
 * bits; a color in any other space holds three half-float channels, a 10-bit alpha and a 6-bit
 * space id. color builds these values with clamping and uncheckedColor builds them without.
 * compositeOver and lerp unpack colors through PackedColor, blend the channels and repack them
 * with uncheckedColor, and toArgb converts to sRGB to read the ARGB int. The composable functions
 * pair every group start with an end and register restart callbacks when their restart group
 * closes. Below API 29, isTraceEnabled caches reflective Trace lookups in static fields and routes
 * failures through handleReflectionException and sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.obvato.timelandapp.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static members, so every helper is called on the class itself.
 */
public abstract class ColorUtils {
    /**
     * These three composable lambdas are created once, in the static block, when the class loads.
     * Each pairs a fixed key and false with a lambda object built from a small integer selector.
     */
    public static final ComposableLambda10 primaryContent;
    public static final ComposableLambda10 alternateContent;
    public static final ComposableLambda10 secondaryContent;
    /**
     * Caches the reflective handle to Trace.isTagEnabled(long). isTraceEnabled fills it on its
     * first call below API 29, so later calls skip the lookup.
     */
    public static Method isTagEnabledMethod;
    public static Method reflectedMethod;
    /**
     * Holds the value of Trace.TRACE_TAG_APP, read by reflection just before isTagEnabledMethod is
     * cached. It is the argument of every reflective isTagEnabled call.
     */
    public static long traceTagApp;

    static {
        // The final lambda fields can only be assigned here, and this block runs once when the
        // class is first used.
        CompositionLambda content = new CompositionLambda(18);
        primaryContent = new ComposableLambda10(-1681312403, false, content);
        SecondaryCompositionLambda alternate = new SecondaryCompositionLambda(13);
        alternateContent = new ComposableLambda10(1764281356, false, alternate);
        CompositionLambda secondary = new CompositionLambda(19);
        secondaryContent = new ComposableLambda10(2095609942, false, secondary);
    }

    /**
     * Builds a packed color, clamping every component first. sRGB takes the 8-bit path. Any other
     * space must have three components and a known id. Its channels are clamped to that space's
     * per-component min and max and converted to IEEE half floats. They are packed with red in
     * bits 63-48, green in 47-32, blue in 31-16, a 10-bit alpha in 15-6 and the space id in 5-0.
     */
    public static final long color(float red, float green, float blue, float alpha, ColorSpaceModel colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float one = 1.0F;
        // Starts at 0, so a negative blue (sRGB path) or a negative alpha (other spaces) stays 0.
        // The input is copied in only when it is not below zero.
        float clamped = 0.0F;
        if (srgb) {
            // 8-bit ARGB packed into the upper 32 bits
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Each channel is clamped to 0..1, scaled to 0..255 and rounded by adding 0.5 before
            // truncation. Example: red 1, green 0.5, blue 0 and alpha 1 give the bytes FF, FF, 80
            // (127.5 + 0.5 = 128) and 00.
            int alphaPart = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = alphaPart | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            // The int is negative when alpha is 128 or more, but the shift pushes the sign
            // extension out. The upper 32 bits are then exactly the ARGB int and the lower 32 are
            // zero, so the example above yields 0xFFFF800000000000.
            long packed = (long) (withGreen | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            int stable = PackedColor.stable;
            return packed;
        }
        // As the message states, the upper 32 bits of model must equal 3, because the packed
        // layout has only three half-float channel slots.
        if ((int) (colorSpace.model >> 32) != 3) {
            PreconditionHelper.fail("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.id;
        // An id of -1 marks a space without an id. The id must fit the 6-bit slot at the bottom of
        // the result.
        if (id == -1) {
            PreconditionHelper.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        int blueExponentOut = 0;
        // Each component is clamped to the color space range and encoded as a half float
        float redClamped = colorSpace.getMinValue(0);
        // A NaN input fails both comparisons, so it reaches the half-float conversion unchanged.
        // There, exponent 255 turns it into a half NaN.
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < redClamped)) {
            redClamped = red;
        }
        // A value below the minimum takes the minimum, a value above the maximum takes the
        // maximum, and anything else is kept.
        int redBits = Float.floatToRawIntBits(!(redClamped > redMax) ? redClamped : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutMantissa;
        int redHalf;
        // Exponent 255 means infinity or NaN. The half keeps exponent 31, and for a NaN it sets
        // mantissa bit 9 (512) so the result is still a NaN.
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Rebiases the exponent from the float bias of 127 to the half bias of 15 (127 - 15 =
            // 112). Example: 1.0f has exponent 127, which becomes 15 with mantissa 0, so the half
            // is 15 << 10 = 0x3C00. Likewise 0.5f gives exponent 14 and the half 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redOutMantissa = 0;
                redExponent = 49;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Too small for a normal half. The implicit leading 1 is restored and the mantissa
                // is shifted right by 1 - exponent to form a subnormal. Below -10 nothing survives
                // the shift, so the result is a signed zero.
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    // Bit 12 is the highest bit that the final >> 13 discards. Adding 8192 (1 <<
                    // 13) when it is set rounds half up before truncating.
                    redOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // In the normal range, only the top 10 of the 23 mantissa bits are kept.
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    // The 1 is added to exponent and mantissa together. If the mantissa is all
                    // ones, the carry moves into the exponent, which is still a correctly rounded
                    // value.
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        // The short keeps the 16 half-float bits. When packed, it is widened with & 0xffff so a
        // set sign bit does not spread into higher fields.
        short redHalfFloat = (short) redHalf;
        // Green and then blue repeat the same clamp-and-convert steps, each with its own component
        // index.
        float greenClamped = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenClamped)) {
            greenClamped = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenClamped > greenMax) ? greenClamped : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOutMantissa = 0;
                greenExponent = 49;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfFloat = (short) greenHalf;
        float blueClamped = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueClamped)) {
            blueClamped = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueClamped > blueMax) ? blueClamped : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOutMantissa;
        int blueHalf;
        // For blue, blueExponentOut starts at 0 and briefly holds the NaN mantissa here before it
        // is set to 31.
        if (blueExponent == 255) {
            if (blueMantissa != 0) {
                blueExponentOut = 512;
            }
            blueOutMantissa = blueExponentOut;
            blueExponentOut = 31;
            blueHalf = blueOutMantissa | (blueSign << 15 | blueExponentOut << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOutMantissa = 0;
                blueExponentOut = 49;
                blueHalf = blueOutMantissa | (blueSign << 15 | blueExponentOut << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueOutMantissa = 0;
                }
                blueHalf = blueOutMantissa | (blueSign << 15 | blueExponentOut << 10);
            } else {
                blueOutMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                } else {
                    blueExponentOut = blueExponent;
                    blueHalf = blueOutMantissa | (blueSign << 15 | blueExponentOut << 10);
                }
            }
        }
        short blueHalfFloat = (short) blueHalf;
        // Alpha is clamped to 0..1 through the same clamped variable, which still holds 0 at this
        // point on this path.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Alpha is scaled to 0..1023 and rounded, so 1.0 becomes 1023 and 0.5 becomes 512 (511.5 +
        // 0.5). The & 0xffffL masks stop negative shorts from sign-extending over the fields above
        // them.
        long packed = id & 0x3fL | ((redHalfFloat & 0xffffL) << 48 | (greenHalfFloat & 0xffffL) << 32
                | (0xffffL & blueHalfFloat) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int stable = PackedColor.stable;
        return packed;
    }

    /**
     * Places the ARGB int in the upper half of the long, the same layout the sRGB path of color
     * produces. The sign extension of a negative int is shifted out.
     */
    public static final long colorFromArgb(int argb) {
        int stable = PackedColor.stable;
        return (long) argb << 32;
    }

    /**
     * Only the low 32 bits of value survive, because the shift drops the upper 32.
     */
    public static final long colorFromLong(long value) {
        int stable = PackedColor.stable;
        return value << 32;
    }

    /** colorFromLong under the name most callers use. */
    public static final long longToHighBits(long value) {
        return colorFromLong(value);
    }

    /** colorFromArgb under the name some callers use. */
    public static final long intToHighBits(int argb) {
        return colorFromArgb(argb);
    }

    /**
     * Failures other than InvocationTargetException are logged at verbose level and swallowed, so
     * the caller carries on. For an InvocationTargetException, the cause is rethrown if it is a
     * RuntimeException and otherwise passed to Unreachable.report. Anything thrown inside is
     * caught and rethrown unchecked through sneakyThrow, so the throwable itself reaches the
     * caller, not a wrapper.
     */
    public static void handleReflectionException(String str, Exception exc) {
        try {
            if (!(exc instanceof InvocationTargetException)) {
                Log.v("Trace", "Unable to call " + str + " via reflection", exc);
                return;
            }
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw cause;
            }
            Unreachable.report(cause);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Each argument is masked to its low 8 bits and alpha is fixed at 0xff. For example, rgb(255,
     * 128, 0) packs 0xFFFF8000 before it moves to the upper 32 bits. Values above 255 wrap, so 256
     * becomes 0.
     */
    public static long rgb(int red, int green, int blue) {
        return colorFromArgb((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Draws the purchase result for state inside a restartable group. It shows an icon, a title
     * and body, an optional in-progress row, the order section, an optional notice and limit line,
     * the done button and a row of further actions. Colors come from palette and button callbacks
     * from owner. Nothing is drawn while state.result is null.
     */
    public static final void MembershipResultContent(PurchaseState state, MembershipPalette palette, TaskOwner owner, Composer composer, int changed) {
        ResultNotice notice = state.notice;
        boolean checkingResult = state.checkingResult;
        composer.startRestartGroup(-1178581747);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: state 0x6, palette 0x30, owner 0x180. A
        // zero slot means the caller gave no information. The composer is then asked, and the slot
        // becomes changed (4, 32, 256) or unchanged (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(palette) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(owner) ? 256 : 128) : dirty;
        cn7 scope;
        MembershipResultRestart restart;
        // The mask 0x93 picks bit 0 and the unchanged bit of each slot. The result equals 146 only
        // when all three parameters are known to be unchanged and bit 0 is clear, and that lets
        // the composer skip the body.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            PurchaseResult purchaseResult = state.result;
            // With no result, the restart group is closed early but a restart callback is still
            // stored, so this function can be rerun later with the same arguments.
            if (purchaseResult == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MembershipResultRestart(state, palette, owner, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            OrderStateCode orderStateCode = purchaseResult.state;
            ValuePair texts;
            // Ordinals 0 to 7 each map to a title and body string resource. Any other ordinal goes
            // to Unreachable.unreachable.
            switch (orderStateCode.ordinal()) {
                case 0:
                    {
                        Integer title = R.string.membership_result_not_checked_title;
                        Integer body = R.string.membership_result_not_checked;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 1:
                    {
                        Integer title = R.string.membership_result_paid;
                        Integer body = R.string.membership_result_paid_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 2:
                    {
                        Integer title = R.string.membership_result_verifying;
                        Integer body = R.string.membership_result_verifying_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 3:
                    {
                        Integer title = R.string.membership_result_waiting;
                        Integer body = R.string.membership_result_waiting_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 4:
                    {
                        Integer title = R.string.membership_result_closing;
                        Integer body = R.string.membership_result_closing_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 5:
                    {
                        Integer title = R.string.membership_result_closed;
                        Integer body = R.string.membership_result_closed_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 6:
                    {
                        Integer title = R.string.membership_result_expired;
                        Integer body = R.string.membership_result_expired_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                case 7:
                    {
                        Integer title = R.string.membership_result_unknown;
                        Integer body = R.string.membership_result_unknown_body;
                        texts = new ValuePair(title, body);
                        break;
                    }
                default:
                    Unreachable.unreachable();
                    return;
            }
            int intValue = ((Number) texts.first).intValue();
            int intValue2 = ((Number) texts.second).intValue();
            int ordinal = orderStateCode.ordinal();
            // Ordinal 1 shows the milestone art, ordinals 5 and 6 show the archive art, and every
            // other ordinal shows the clock icon.
            int i3 = ordinal != 1
                    ? ordinal != 5 && ordinal != 6 ? R.drawable.icon3d_clock_v1 : R.drawable.health_plan_art_archive
                    : R.drawable.state_milestone_v1;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = HorizontalAlignLayoutData.columnMeasurePolicy(LayoutHelper.top, centerHorizontally, composer, 48);
            // The column node is emitted step by step. A new node is created only while inserting
            // and the existing node is reused otherwise. Then its measure policy, locals, key hash
            // and modifier are set, in that order.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            ImageViews.image(DailyReportUi.painterResource(i3, composer, 0), null, SizeModifiers.size(modifier, 104.0F), null, null, 0.0F, null, composer, 440, 120);
            String str;
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between the fixed text and the resource text keeps the composer's groups apart.
            if (checkingResult) {
                composer.startReplaceableGroup(2044780940);
                composer.end(false);
                // While the result is being checked, a fixed Chinese in-progress title replaces
                // the state's title resource.
                str = "正在确认支付结果";
            } else {
                composer.startReplaceableGroup(-1066336404);
                str = ResourceStrings.stringResource(intValue, composer);
                composer.end(false);
            }
            TypeScale typography = DefaultTimeouts.typography;
            TextAppearance headlineStyle = typography.headline;
            TextAppearance bodyStyle = typography.body;
            long j2 = palette.titleColor;
            Modifier a3 = HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
            // On first composition the slot holds the shared empty sentinel, so a ShopDispatcher
            // is created and stored. Later passes reuse it for the title's semantics.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new ShopDispatcher(20);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier titleModifier = ArrowIcons.semantics(a3, false, (SingleArgFunction) rememberedValue);
            // The test tag joins membership_result_ with the enum name of the order state, giving
            // each state its own tag.
            ComposeStyles.text(str, ComposeHelpers.taggedWithName("membership_result_", orderStateCode.name(), titleModifier), j2, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, headlineStyle, composer, 0, 12582912, 130040);
            String str2;
            if (checkingResult) {
                composer.startReplaceableGroup(1655502382);
                composer.end(false);
                str2 = "正在同步这笔订单，确认后会自动更新会员状态。";
            } else if (state.confirmationPaused && purchaseResult.pendingConfirmation) {
                composer.startReplaceableGroup(697156844);
                composer.end(false);
                str2 = "结果暂未确认，你可以稍后查看订单。请勿重复付款。";
            } else {
                composer.startReplaceableGroup(-1066320213);
                str2 = ResourceStrings.stringResource(intValue2, composer);
                composer.end(false);
            }
            long j3 = palette.bodyColor;
            ComposeStyles.text(str2, HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 12.0F, 5), j3, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 48, 12582912, 130040);
            // Only while checking, a row with a 16-size spinner in the accent color and a short
            // label is added. end(true) closes that row node, and the end(false) after the if
            // closes whichever group was opened.
            if (checkingResult) {
                composer.startReplaceableGroup(1304083172);
                Modifier rowModifier = HealthRecordMapper.paddingSymmetric(modifier, 0.0F, 8.0F, 1);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, rowLocals);
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), palette.accentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                TextAppearance labelStyle = typography.label;
                ComposeStyles.text("自动更新中", null, palette.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 12582912, 131066);
                composer.end(true);
            } else {
                composer.startReplaceableGroup(1300578219);
            }
            composer.end(false);
            // Closes the column node that was opened before the image.
            composer.end(true);
            // The order section's content is a remembered lambda under a fixed key, built from the
            // result and the palette.
            Containers.section(HealthRecordMapper.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), ComposableLambdas.remember(305192601, new OrderRowContent(purchaseResult, palette, 1), composer), composer, 54, 0);
            // The notice line appears only when state.notice is set. Its ordinal goes through a
            // switch map: case 2 uses the refresh-failed resource and the other values use fixed
            // texts.
            if (notice != null) {
                composer.startReplaceableGroup(232496556);
                String str3;
                switch (nq5.$SwitchMap$unnamed$lj7[notice.ordinal()]) {
                    case 1:
                        composer.startReplaceableGroup(1304155282);
                        composer.end(false);
                        str3 = "当前支付渠道暂不可用，你可以查看这笔订单的最新状态。";
                        break;
                    case 2:
                        composer.startReplaceableGroup(1254430374);
                        str3 = ResourceStrings.stringResource(R.string.membership_result_refresh_failed, composer);
                        composer.end(false);
                        break;
                    default:
                        composer.startReplaceableGroup(1596672573);
                        composer.end(false);
                        str3 = "暂时无法读取这笔订单，请返回会员中心查看。";
                        break;
                }
                long j4 = palette.bodyColor;
                ComposeStyles.text(str3, TimeFormatUtils.testTag(HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), "membership_notice"), j4, 0L, null,
                        null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 12582912, 130040);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(227758485);
                composer.end(false);
            }
            // Both branches open a group, and the shared end(false) after them closes it. The
            // limit text is shown only when the result's limitReached is set.
            if (purchaseResult.limitReached) {
                composer.startReplaceableGroup(233002290);
                String a6 = ResourceStrings.stringResource(R.string.membership_result_limit, composer);
                long j5 = palette.bodyColor;
                ComposeStyles.text(a6, TimeFormatUtils.testTag(HealthRecordMapper.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "membership_result_limit"), j5, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 12582912, 131064);
            } else {
                composer.startReplaceableGroup(227758485);
            }
            composer.end(false);
            // Passes palette's change bits (flags & 0x70) on to the button, which is disabled
            // while state.busy is true.
            ActionButtonsKt.PrimaryActionButton(ResourceStrings.stringResource(R.string.membership_to_home_action, composer), palette, "membership_result_done", (Callback) owner.doneAction,
                    HealthRecordMapper.padding(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13), !state.busy, false, composer, flags & 0x70 | 0x6180, 64);
            Modifier a7 = HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ComposeLambda actionsContent = ComposableLambdas.remember(-1811410360, new ComposeHealthContentLambda(purchaseResult, state, owner, palette, 0), composer);
            // The further actions are a remembered lambda over result, state, owner and palette,
            // laid out in one row.
            RowLayouts.row(a7, LayoutHelper.actionsArrangement, null, null, 0, 0, actionsContent, composer, 1572918, 60);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a restart callback holding the same arguments, so the composer can rerun this
        // function when something it read changes.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MembershipResultRestart(state, palette, owner, changed, 1);
        scope.callback = restart;
    }

    /**
     * Emits a button at least 48 tall and tagged with str2 for tests, whose content is str drawn
     * with palette. z enables it and onClick runs when it is pressed. Only the slots for str and z
     * fall back to asking the composer when they are zero; onClick and palette are always checked.
     */
    public static final void ActionButton(String str, String str2, boolean z, Callback onClick, MembershipPalette palette, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-456524140);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = ((i & 0x180) == 0 ? i2 | (composer.changed(z) ? 256 : 128) : i2) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(palette) ? 16384 : 8192);
        // 0x2493 is compared against 0x2492, so the body is skipped only when every checked slot
        // reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            // i3 >> 9 & 0xe moves onClick's slot into the button's first parameter slot, and i3 &
            // 0x380 leaves z's slot at the third position, where the button's enabled flag sits.
            AlertKt.button(onClick, TimeFormatUtils.testTag(SizeModifiers.heightIn(EmptyModifier.INSTANCE, 48.0F, 0.0F, 2), str2), z, null, null, null, null,
                    ComposableLambdas.remember(-430877295, new ButtonContent(z, palette, str, 15), composer), composer, i3 >> 9 & 0xe | 0x30000000 | i3 & 0x380, 504);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback keeps all six arguments so the button can be recomposed by itself.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionButtonRestart(str, str2, z, onClick, palette, i);
        }
    }

    /**
     * Uses the same packing as color, but checks nothing on the sRGB path. Callers must keep each
     * channel in 0..1, or the overflow lands in the neighbouring bytes. Other spaces skip the
     * range clamp and the id check, and only alpha is clamped there.
     */
    public static final long uncheckedColor(float red, float green, float blue, float alpha, ColorSpaceModel colorSpace) {
        if (colorSpace.isSrgb()) {
            int stable = PackedColor.stable;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        // Components are encoded as half floats without clamping
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        // These are preset to the overflow pattern (exponent 49, mantissa 0). The final else
        // branch for blue uses them unchanged.
        int blueExponentOut = 49;
        int nanMantissa = 512;
        int blueOutMantissa = 0;
        int redOutMantissa;
        int redHalf;
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redOutMantissa = 0;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalfFloat = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenOutMantissa = 0;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfFloat = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalf;
        if (blueExponent == 255) {
            // A NaN blue takes the preset mantissa 512 so it stays a NaN, while infinity keeps 0.
            blueOutMantissa = blueMantissa == 0 ? 0 : nanMantissa;
            blueExponentOut = 31;
            blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOutMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueExponentOut = 0;
                        blueOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExponentOut = 0;
                    }
                    blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOutMantissa;
                } else {
                    blueOutMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                    } else {
                        blueExponentOut = blueExponent;
                        blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOutMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOutMantissa;
            }
        }
        // Uses the same layout as color: the red, green and blue halves from the top down, then
        // the 10-bit alpha, then the id masked to 6 bits.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redHalfFloat & 0xffffL) << 48 | (greenHalfFloat & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int stable = PackedColor.stable;
        return packed;
    }

    /**
     * Blends with source-over in the background's color space, after first converting the
     * foreground into that space. The result alpha is ab(1 - af) + af, and each channel is
     * (cb·ab·(1 - af) + cf·af) / alpha. Example: white at alpha 0.5 over opaque black gives alpha
     * 1 and red (0 + 0.5) / 1 = 0.5. A result alpha of zero gives zero channels instead of
     * dividing by zero.
     */
    public static final long compositeOver(long foreground, long background) {
        long converted = PackedColor.convert(foreground, PackedColor.getColorSpace(background));
        float backgroundAlpha = PackedColor.getAlpha(background);
        float foregroundAlpha = PackedColor.getAlpha(converted);
        float inverseAlpha = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * inverseAlpha + foregroundAlpha;
        float red = PackedColor.getRed(converted);
        float red2 = PackedColor.getRed(background);
        float resultRed = alpha == 0.0F ? 0.0F : (red2 * backgroundAlpha * inverseAlpha + red * foregroundAlpha) / alpha;
        float green = PackedColor.getGreen(converted);
        float green2 = PackedColor.getGreen(background);
        float resultGreen = alpha == 0.0F ? 0.0F : (green2 * backgroundAlpha * inverseAlpha + green * foregroundAlpha) / alpha;
        float blue = PackedColor.getBlue(converted);
        float blue2 = PackedColor.getBlue(background);
        // The blended channels are packed in the background's color space.
        return uncheckedColor(resultRed, resultGreen, alpha != 0.0F ? (blue2 * backgroundAlpha * inverseAlpha + blue * foregroundAlpha) / alpha : 0.0F, alpha,
                PackedColor.getColorSpace(background));
    }

    /**
     * Converts both colors to ColorSpaceCatalog.interpolationSpace and interpolates every channel,
     * alpha included, with fraction clamped to 0..1. The result is then converted to stop's color
     * space. Example: a fraction of -0.2 becomes 0, which returns start's components expressed in
     * stop's space.
     */
    public static final long lerp(long start, long stop, float fraction) {
        ComponentColorSpace colorSpace = ColorSpaceCatalog.interpolationSpace;
        long a = PackedColor.convert(start, colorSpace);
        long a2 = PackedColor.convert(stop, colorSpace);
        float alpha = PackedColor.getAlpha(a);
        float red = PackedColor.getRed(a);
        float green = PackedColor.getGreen(a);
        float blue = PackedColor.getBlue(a);
        float alpha2 = PackedColor.getAlpha(a2);
        float red2 = PackedColor.getRed(a2);
        float green2 = PackedColor.getGreen(a2);
        float blue2 = PackedColor.getBlue(a2);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        return PackedColor.convert(uncheckedColor(MathUtils.lerp(red, red2, fraction), MathUtils.lerp(green, green2, fraction), MathUtils.lerp(blue, blue2, fraction),
                MathUtils.lerp(alpha, alpha2, fraction), colorSpace), PackedColor.getColorSpace(stop));
    }

    /**
     * Converting to sRGB gives the 8-bit layout, whose upper 32 bits are the ARGB int; >>> 32
     * extracts them.
     */
    public static final int toArgb(long color) {
        float[] primaries = ColorSpaceCatalog.primaries;
        return (int) (PackedColor.convert(color, ColorSpaceCatalog.srgb) >>> 32);
    }

    /**
     * Names longer than 127 characters are cut to their first 127, and shorter or equal ones are
     * returned as they are. Example: a 200-character name comes back with 127 characters.
     */
    public static String truncateSectionName(String str) {
        String substring = str.length() > 127 ? null : str;
        return substring == null ? str.substring(0, 127) : substring;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked throwable is thrown
     * without being declared or wrapped. The RuntimeException return type only lets callers write
     * throw sneakyThrow(th); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * From API 29, the answer comes straight from TraceStatus. On older versions, the first call
     * reads Trace.TRACE_TAG_APP and finds Trace.isTagEnabled(long) through reflection, caches both
     * in the static fields, and then calls the method with the cached tag. Any failure goes to
     * handleReflectionException, and if that returns, the result is false.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceStatus.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method is cached, so whenever the method is cached
                // the tag has already been read. If the method lookup fails, the next call retries
                // both lookups.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Method method2 = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method2;
                method = method2;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The static method is invoked with null as the receiver and the boxed tag, and the
            // Boolean result is unboxed.
            Object invoke = method.invoke(null, Long.valueOf(traceTagApp));
            return ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            handleReflectionException("isTagEnabled", e);
            return false;
        }
    }
}
