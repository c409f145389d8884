/*
 * Runs one of many unrelated jobs in its single method g, chosen by the kind fixed at
 * construction. The jobs include resetting, hiding or disabling an active ComposeCompositionKey,
 * applying Builder settings through Checker, drawing a sweep-gradient glow or a grid into a draw
 * scope, simple predicates, and producing or rejecting a JsonRecord. The input is cast to the type
 * the chosen kind expects, so a mismatched argument throws ClassCastException. Most kinds return
 * Unit.INSTANCE; kinds 6 and 26 return a Boolean and kind 13 returns a new JsonRecord.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import kotlin.Unit;

public final class ActionHandler6 implements nx2 {
    /**
     * Selects the branch of g. Any value outside 0 to 28, including a negative one, falls to the
     * default branch, which sets role 0 just as kinds 8, 15 and 21 do.
     */
    public final int kind;

    public ActionHandler6(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 5 act only while the key reports active, so an inactive key is left
            // untouched: 0 calls update with false and 7, 1 clears, 2 and 3 hide, 4 and 5 disable.
            case 0:
                ComposeCompositionKey composeCompositionKey = (ComposeCompositionKey) obj;
                if (composeCompositionKey.isActive()) {
                    ComposeCompositionKey.update(composeCompositionKey, false, 7);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeCompositionKey composeCompositionKey2 = (ComposeCompositionKey) obj;
                if (composeCompositionKey2.isActive()) {
                    composeCompositionKey2.clear();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeCompositionKey composeCompositionKey3 = (ComposeCompositionKey) obj;
                if (composeCompositionKey3.isActive()) {
                    composeCompositionKey3.setVisible(false);
                }
                return Unit.INSTANCE;
            case 3:
                ComposeCompositionKey composeCompositionKey4 = (ComposeCompositionKey) obj;
                if (composeCompositionKey4.isActive()) {
                    composeCompositionKey4.setVisible(false);
                }
                return Unit.INSTANCE;
            case 4:
                ComposeCompositionKey composeCompositionKey5 = (ComposeCompositionKey) obj;
                if (composeCompositionKey5.isActive()) {
                    composeCompositionKey5.setEnabled(false);
                }
                return Unit.INSTANCE;
            case 5:
                ComposeCompositionKey composeCompositionKey6 = (ComposeCompositionKey) obj;
                if (composeCompositionKey6.isActive()) {
                    composeCompositionKey6.setEnabled(false);
                }
                return Unit.INSTANCE;
            case 6:
                // Inverts isAvailable, so the result is true exactly when the item is unavailable.
                return Boolean.valueOf(!((Availability2) obj).isAvailable());
            case 7:
                // Kinds 7, 9 and 10 only cast the argument and return Unit, so a wrong type still
                // throws.
                SafeBox11 safeBox11 = (SafeBox11) obj;
                return Unit.INSTANCE;
            case 8:
                Builder builder = (Builder) obj;
                Checker.setRole(builder, 0);
                return Unit.INSTANCE;
            case 9:
                Long l = (Long) obj;
                return Unit.INSTANCE;
            case 10:
                Long l2 = (Long) obj;
                return Unit.INSTANCE;
            case 11:
                Builder builder2 = (Builder) obj;
                // Sets a fixed Chinese description meaning "my invitation QR code".
                Checker.setDescription(builder2, "我的邀请二维码");
                return Unit.INSTANCE;
            case 12:
                ((JsonRecord) obj).getClass();
                throw new IllegalStateException("Resolution must reuse a persisted operation");
            case 13:
                ((JsonRecord) obj).getClass();
                JsonRecord jsonObject = new JsonRecord();
                // Each call generates a new random operationId. The incoming record is only
                // null-checked; its contents are ignored.
                jsonObject.u("operationId", UUID.randomUUID().toString());
                return jsonObject;
            case 14:
                Builder builder3 = (Builder) obj;
                Checker.markHeading(builder3);
                return Unit.INSTANCE;
            case 15:
                Builder builder4 = (Builder) obj;
                Checker.setRole(builder4, 0);
                return Unit.INSTANCE;
            case 16:
                Builder builder5 = (Builder) obj;
                Checker.markHeading(builder5);
                return Unit.INSTANCE;
            case 17:
                Builder builder6 = (Builder) obj;
                Checker.markHeading(builder6);
                return Unit.INSTANCE;
            case 18:
                Builder builder7 = (Builder) obj;
                Checker.markHeading(builder7);
                return Unit.INSTANCE;
            case 19:
                Builder builder8 = (Builder) obj;
                Checker.markHeading(builder8);
                return Unit.INSTANCE;
            case 20:
                e82 drawScope = (e82) obj;
                // The gradient runs from the accent colour at 22% alpha to transparent.
                List listOf = MembershipOrderUiKt.listOf(new Color2[]{new Color2(Color2.copy(0.22f, PhotoAnalysisScreensKt.accentColor)), new Color2(Color2.Transparent)});
                // Packs two floats into one long, with x in the high 32 bits and y in the low 32
                // bits. With w taken as the float in the high half of h(), the centre is (w/2,
                // 0.52w); for w = 200 this gives (100, 104).
                long floatToIntBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.52f) & 0xFFFFFFFFL);
                // The same centre is rebuilt inline. The radius is 0.62w (124 for w = 200) and is
                // used both for the brush and for the drawn shape.
                e82.G(drawScope, new SweepGradientBrush(listOf, null, floatToIntBits, Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.62f), Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.62f, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.52f) & 0xFFFFFFFFL), 120);
                return Unit.INSTANCE;
            case 21:
                Builder builder9 = (Builder) obj;
                Checker.setRole(builder9, 0);
                return Unit.INSTANCE;
            case 22:
                Builder builder10 = (Builder) obj;
                Checker.markHeading(builder10);
                return Unit.INSTANCE;
            case 23:
                Builder builder11 = (Builder) obj;
                Checker.markHeading(builder11);
                return Unit.INSTANCE;
            case 24:
                Builder builder12 = (Builder) obj;
                Checker.setDescription(builder12, "正在分析的照片");
                return Unit.INSTANCE;
            case 25:
                e82 drawScope2 = (e82) obj;
                // Cell width is one eighth of the high half of h() and cell height one eighth of
                // the low half; for a 160 by 80 scope these are 20 and 10.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope2.h() >> 32)) / 8.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope2.h() & 0xFFFFFFFFL)) / 8.0f;
                // grid lines at the seven inner eighths, vertical then horizontal
                for (int i = 1; i < 8; i++) {
                    long copy = Color2.copy(0.09f, ActionTextDefaults.baseColor);
                    // Draws a vertical line from (i·cw, 0) to (i·cw, height) with stroke 1.0 in
                    // baseColor at 9% alpha. In the 160-wide example x runs from 20 to 140, so the
                    // edges at 0 and 160 are not drawn.
                    e82.W0(drawScope2, copy, ((long) Float.floatToRawIntBits(i * intBitsToFloat) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(i * intBitsToFloat) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.h() & 0xFFFFFFFFL))) & 0xFFFFFFFFL), 1.0f, 0, null, 496);
                    // The horizontal counterpart runs from (0, i·ch) to (width, i·ch).
                    e82.W0(drawScope2, Color2.copy(0.09f, ActionTextDefaults.baseColor), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(i * intBitsToFloat2) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.h() >> 32))) << 32) | (Float.floatToRawIntBits(i * intBitsToFloat2) & 0xFFFFFFFFL), 1.0f, 0, null, 496);
                }
                return Unit.INSTANCE;
            case 26:
                String str = (String) obj;
                // True only when str begins with the literal prefix shown.
                return Boolean.valueOf(StringExtensionsKt.startsWith(str, "PERSONAL_CAUTION必须", false));
            case 27:
                ((Marker2) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                ((PhotoCallAttempt) obj).getClass();
                return Unit.INSTANCE;
            default:
                Builder builder13 = (Builder) obj;
                Checker.setRole(builder13, 0);
                return Unit.INSTANCE;
        }
    }
}
