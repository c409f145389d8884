/*
 * Renders one of three small Compose pieces, picked by kind when invoked with (modifier, composer,
 * flags). Kind 0 draws an action's title, then either an official tag or an optional badge, and a
 * bordered author tag when isLocked is set. Kind 1 draws a label chosen from a state's value,
 * followed by a right-arrow icon. Any other kind draws a text and a formatted price inside a
 * laid-out node. The two booleans mean different things in each kind, and content must hold the
 * type that kind casts it to.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentLambda16 implements Function3 {
    /**
     * Selects the branch of invoke: 0 for the action row, 1 for the state label, any other value
     * for the price row.
     */
    public final int kind;
    /**
     * Cast differently per kind: an Action3 for kind 0, a MutableState for kind 1, a
     * SubscriptionOrder otherwise. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object content;
    public final boolean value;
    public final boolean isLocked;

    /**
     * Always builds kind 0, so content is the action to render.
     */
    public ContentLambda16(Action3 content, final boolean value, final boolean isLocked) {
        this.kind = 0;
        this.content = content;
        this.value = value;
        this.isLocked = isLocked;
    }

    /**
     * Kind is stored as given, so the caller must pair it with content of the matching type.
     */
    public ContentLambda16(final boolean value, final boolean isLocked, Object content, final int kind) {
        this.kind = kind;
        this.value = value;
        this.isLocked = isLocked;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                Action3 action = (Action3) this.content;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                // Drawing proceeds only when composer.W returns true for the low flag bit and for
                // whether the 0x11 bits differ from 0x10. Otherwise composer.Z is called and
                // nothing is drawn.
                if (composer.W(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The title uses the style derived from emphasisStyle when value is true, and
                    // the typography's body style otherwise.
                    ComposeStyles.StyledTextField(action.getTitle(), null, TypographyTokens.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (this.value) ? TextStyles.a(TypographyTokens.emphasisStyle, 0L, 0L, ColorDefault.i, null, 0L, 0L, null, null, 0, 16777211) : DefaultTimeouts.timeoutInterceptor.body, composer, 384, 0, 131066);
                    // Official actions get the tagged accent label and never the badge, so only
                    // unofficial ones reach the badge lookup.
                    if (action.isOfficial()) {
                        composer.f0(346543192);
                        final long textColor = ActionTextDefaults.onAccent;
                        final TextStyle subtitle = DefaultTimeouts.timeoutInterceptor.subtitle;
                        // The official tag has empty text and takes its look from the modifier
                        // chain: a test tag, an accent background with 5-unit rounded corners,
                        // then 6 by 1 symmetric padding.
                        ComposeStyles.StyledTextField("", HealthRecordMapper.paddingSymmetric(OnboardingUtils.withLabel(TimeFormatUtils.testTag(EmptyModifier.INSTANCE, "community_official"), TypographyTokens.accentColor, CornerShapes.cornerRadius(5.0f)), 6.0f, 1.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 390, 12582912, 131064);
                        composer.q(false);
                    } else {
                        composer.f0(346850433);
                        String badgeText = action.getBadgeText();
                        // Blank badge text counts as missing, so a whitespace-only badge such as "
                        // " draws no label, the same as null.
                        if (badgeText == null || StringChecks.isBlank(badgeText)) {
                            badgeText = null;
                        }
                        if (badgeText == null) {
                            composer.f0(346850432);
                        } else {
                            composer.f0(346850433);
                            CommunityComposablesKt.Label(432, 0, ActionTextDefaults.badgeText, ActionTextDefaults.badgeBackground, composer, badgeText);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    // The author tag is drawn in addition to the official tag or badge, with a
                    // 1-unit accent border instead of a filled background.
                    if (this.isLocked) {
                        composer.f0(346969814);
                        final long textColor = TypographyTokens.accentColor;
                        final TextStyle subtitle = DefaultTimeouts.timeoutInterceptor.subtitle;
                        ComposeStyles.StyledTextField("", HealthRecordMapper.paddingSymmetric(BorderModifiers.border(TimeFormatUtils.testTag(EmptyModifier.INSTANCE, "community_post_author"), 1.0f, ActionTextDefaults.accentBorder, CornerShapes.cornerRadius(5.0f)), 6.0f, 1.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 390, 12582912, 131064);
                    } else {
                        composer.f0(337232435);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValueProvider3 state = (MutableState) this.content;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                if (composer.W(flags & 0x1, (flags & 0x11) != 0x10)) {
                    String s;
                    // The label follows the ordinal of the state's value. Ordinal 0 shows empty
                    // text. Ordinal 1 shows empty text when value is true and a fixed message
                    // otherwise. Ordinal 2 shows one of two fixed prompts picked by isLocked. Any
                    // other ordinal calls Unreachable.fail, and invoke then returns null instead
                    // of Unit.
                    switch (((Result4) state.getValue()).ordinal()) {
                        case 0: {
                            s = "";
                            break;
                        }
                        case 1: {
                            if (this.value) {
                                s = "";
                            } else {
                                s = "\u624b\u673a\u7761\u7720\u6682\u672a\u5f00\u653e";
                            }
                            break;
                        }
                        case 2: {
                            if (this.isLocked) {
                                s = "查看我的计划";
                            } else {
                                s = "去健康页看看";
                            }
                            break;
                        }
                        default: {
                            Unreachable.fail();
                            return null;
                        }
                    }
                    ComposeStyles.StyledTextField(s, null, 0L, ReportComposables2.packInt(16), null, null, 0L, null, ReportComposables2.packInt(23), 0, false, 0, 0, null, null, composer, 24576, 48, 260078);
                    // Every label is followed by a keyboard-arrow-right icon of size 20 with 8
                    // units of start padding.
                    PopupContentEmpty.show(InstallPermissionUtils.createKeyboardArrowRightIcon(), null, AnimationSpecs2.size(HealthRecordMapper.padding(EmptyModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f), 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionOrder order = (SubscriptionOrder) this.content;
                final Modifier modifier = (Modifier) o;
                final Composer composer = (Composer) o2;
                int flags = (Integer) o3;
                // When the caller left the modifier's bits (mask 0x6) at zero, they are set to 4
                // or 2 according to composer.g(modifier), so the check below can account for the
                // modifier.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.g(modifier) ? 4 : 2;
                }
                // The mask widens to 0x13 here because bit 0x2 can now come from the modifier bits
                // merged just above.
                if (composer.W(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // The measure policy is built from a 2-unit spaced arrangement and top
                    // vertical alignment.
                    final MeasurePolicy layout = BoxLayout.measurePolicy(new uy(2.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                    final int hashCode = Long.hashCode(composer.T);
                    final ComposeScopeState scopeState = composer.m();
                    final Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    // The node properties are applied in a fixed order: measure policy, scope
                    // state, composite key, a key-hash sync, and the materialized modifier last.
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
                    Integer compositeKey = hashCode;
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, compositeKey);
                    ComposeNodeSetter.syncCompositeKeyHash(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                    String s = this.value ? "" : this.isLocked ? "" : "";
                    final AppTypography typography = DefaultTimeouts.timeoutInterceptor;
                    final TextStyle subtitle = typography.subtitle;
                    ComposeStyles.StyledTextField(s, null, ActionTextDefaults.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 384, 12582912, 131066);
                    // The price uses the hint style passed through TextStyles.a, in the tertiary
                    // text color, after the subtitle-styled text in the secondary color.
                    PlainTextComposable.PlainTextLabel(PriceFormatter.formatPrice(order.terms.price), TextStyles.a(typography.hint, 0L, 0L, ColorDefault.i, null, 0L, 0L, null, null, 0, 16777211), null, ActionTextDefaults.tertiaryText, 0.0f, composer, 3072, 20);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
