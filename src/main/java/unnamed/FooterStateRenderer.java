/*
 * Draws a list footer in Jetpack Compose. d casts its three untyped arguments to a scope, the
 * composer and a change mask, then switches on mode. From the hasMore, isLoading and errorMessage
 * flags of state it emits a load-more control, an end-of-list caption, a header or an error panel.
 * Every branch first passes the mask to composer.W and calls composer.Z instead when that returns
 * false. Every clickable control receives the same onClick, so the caller decides what loading
 * more or retrying does.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Renders one of four list footers chosen by mode. Every branch reads the same state and onClick
 * and returns Unit.INSTANCE.
 */
public final class FooterStateRenderer
implements cy2 {

    /**
     * Picks the branch in d: 0 and 1 expect a LazyItemScope, while 2 and every other value expect
     * an ur4 scope.
     */
    public final int mode;

    /**
     * Read by every branch. hasMore decides between a load control and the end caption, isLoading
     * disables or replaces controls, and errorMessage is read by mode 2 and the default branch.
     */
    public final ConstrainedRange state;

    /**
     * Passed unchanged to each clickable control; the end captions and the header do not use it.
     */
    public final Function0 onClick;

    /**
     * Parameters run state, callback, mode, which is not the field order, so positional callers
     * must follow this signature.
     */
    public FooterStateRenderer(ConstrainedRange range, Function0 callback, int mode) {
        this.mode = mode;
        this.state = range;
        this.onClick = callback;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier companion = Modifier.Companion;
        final ConstrainedRange merchantState = this.state;
        switch (mode) {
            case 0:
            {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() on a null scope throws NullPointerException, so this acts as a
                // non-null check; the scope is not used otherwise.
                scope.getClass();
                // The second argument is false only when bits 16 and 1 of the mask equal exactly
                // 16: changed 16 or 18 gives false, while 0 or 17 gives true.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    if (merchantState.hasMore) {
                        // Each f0 key is paired with a q(false) before returning, so the two
                        // outcomes sit in separately keyed groups.
                        composer.f0(2074818542);
                        // The button stays visible while a page loads but cannot be pressed again
                        // until isLoading clears.
                        boolean enabled = !merchantState.isLoading;
                        Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        MallComposeUiKt.ShowOutlineTag(390, this.onClick, composer, modifier, "查看更早的券", enabled);
                        composer.q(false);
                        return unit;
                    }
                    // No further pages: a full-width caption, passed through pac.n with 8, drawn
                    // in CouponColors.secondaryText.
                    composer.f0(-105031871);
                    Modifier paddedModifier = pac.n(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 1);
                    long color = CouponColors.secondaryText;
                    TextStyle style = AppTypography.current.caption;
                    xd9.b("已经到底了", paddedModifier, color, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, style, composer, 438, 12582912, 130040);
                    composer.q(false);
                    return unit;
                }
                composer.Z();
                return unit;
            }
            case 1:
            {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // Unlike mode 0 this branch never checks hasMore; the button is always drawn
                    // and is only disabled while loading.
                    MallButtons.actionButton("查看更多好店", !merchantState.isLoading, SizeModifiers.fillMaxWidth(companion, 1.0F), ButtonStyle.OUTLINE, this.onClick, composer, 3462, 0);
                    return unit;
                }
                composer.Z();
                return unit;
            }
            case 2:
            {
                ur4 scope = (ur4) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    String error = merchantState.errorMessage;
                    // The header wins while loading even if an error is present; the error panel
                    // needs both a finished load and a non-null errorMessage.
                    if (merchantState.isLoading || error == null) {
                        composer.f0(-146138642);
                        ComposeSupport.PhoneSleepHeader(null, true, composer, 48, 1);
                        composer.q(false);
                        return unit;
                    }
                    composer.f0(-146136469);
                    // The retry action is built from onClick and a fixed label, next to the error
                    // text and a fixed hint.
                    ErrorStates.errorState(DialogDelegate.NETWORK, error, "可以刷新再看看。", pac.n(companion, 0.0F, 32.0F, 1), new CouponInfo("再试一次", this.onClick), null, null, 0.0f, false, null, false, composer, 3462, 0, 2016);
                    composer.q(false);
                    return unit;
                }
                composer.Z();
                return unit;
            }
            default:
            {
                ur4 scope = (ur4) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // A single full-width container, built with heightIn given 48, holds whichever
                    // of the three outcomes below is chosen.
                    Modifier modifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = xc0.c(r03.g, false);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Opens a layout node. When composer.S is set the node is created from
                    // CONSTRUCTOR, otherwise r0 runs. The setters then push policy, locals, key
                    // hash and modifier, and the q(true) at the end closes the node.
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    // Order matters. An error with more pages shows a load-more button. Only
                    // without an error do the spinner or the text link appear, and without more
                    // pages the end caption shows even when an error is set.
                    if (merchantState.hasMore && merchantState.errorMessage != null) {
                        composer.f0(-914371249);
                        MallButtons.actionButton("加载更多", !merchantState.isLoading, null, ButtonStyle.OUTLINE, this.onClick, composer, 3078, 4);
                        composer.q(false);
                    } else if (merchantState.hasMore) {
                        // Outer group for the hasMore case; an inner group picks spinner or link,
                        // and two q(false) calls close both.
                        composer.f0(-914367006);
                        if (merchantState.isLoading) {
                            composer.f0(-914366596);
                            // Drawn in place of the link while a page loads, so the link cannot be
                            // tapped again meanwhile.
                            wg7.a(SizeModifiers.size(companion, 22.0F), MallColors.accent, 2.0F, 0L, 0, 0.0f, composer, 438, 56);
                            composer.q(false);
                        } else {
                            composer.f0(-914362263);
                            MallComposeUiKt.ShowTextField(6, 2, this.onClick, composer, "加载更多", false);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.f0(-914359511);
                        xd9.b("已经到底了", null, MallColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.current.caption, composer, 390, 12582912, 131066);
                        composer.q(false);
                    }
                    // Closes the node opened by i0; it must come after the footer groups have
                    // closed.
                    composer.q(true);
                    return unit;
                }
                composer.Z();
                return unit;
            }
        }
    }
}
