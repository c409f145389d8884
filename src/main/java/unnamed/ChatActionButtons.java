/*
 * Draws one of three chat button groups, chosen by variant in d, with handlers from the stored
 * ChatActions. Each branch takes the Composer and change flags from the second and third arguments
 * and draws only when composer.W accepts them; otherwise it calls composer.Z. Each branch returns
 * Unit, and the first argument is not read.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ChatActionButtons implements cy2 {
    public final int variant;
    public final ChatActions actions;

    /**
     * Fixes variant at 2, so this instance always takes the default branch; only actions is
     * stored.
     */
    public ChatActionButtons(ChatPanel panel, ChatActions actions) {
        this.variant = 2;
        this.actions = actions;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        ChatActions actions = this.actions;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Example: changed 16 gives W(0, false), since 16 & 0x11 is 16, and changed 17
                    // gives W(1, true). A false result skips every drawing call and calls Z
                    // instead.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        lx2 onLeadingClick = actions.onLeadingClick;
                        RoundedCornerShape shape = ChatDefaults.shape;
                        // The leading action gets onLeadingClick and a modifier built by pac.n
                        // from 18.0F.
                        ChatComponents.LeadingAction(onLeadingClick, pac.n(modifier, 18.0F, 0.0F, 2), composer, 48, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        lx2 onContinue = actions.onContinue;
                        RoundedCornerShape shape = s48.a;
                        ng6 defaults = hf0.a;
                        // Only the continue button receives these colours built from
                        // ChatColors.accent; the change-subject button is passed null in that
                        // slot.
                        ButtonColors colors = hf0.a(ChatColors.accent, 0L, 0L, 0L, composer, 14);
                        // Both buttons share shape s48.a and a heightIn modifier with 48.0F, and
                        // each adds its own string key through xcc.c.
                        y26.a(onContinue, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "chat_continue"), false, shape,
                                colors, null, null, null, null, ChatButtonContent.continueLabel, composer, 805306416,
                                484);
                        y26.c(actions.onChangeSubject, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "chat_change_subject"),
                                false, shape, null, null, null, null, ChatButtonContent.changeSubjectLabel, composer,
                                805306416, 500);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The discuss and keep-talking buttons get fixed labels and separate xcc.c
                        // keys, chat_discuss and chat_keep_talking.
                        ChatComponents.ActionButton("\u67e5\u770b\u5e76\u786e\u8ba4\u5b89\u6392", actions.onDiscuss,
                                xcc.c(modifier, "chat_discuss"), 0L, composer, 384, 8);
                        ChatButtons.SecondaryButton("\u5148\u7ee7\u7eed\u804a", actions.onKeepTalking,
                                ButtonVariant.secondary, xcc.c(modifier, "chat_keep_talking"), false, null, null,
                                false, composer, 3462, 496);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets callers pick any variant; the other constructor fixes it at 2.
     */
    public ChatActionButtons(ChatActions actions, int variant) {
        this.variant = variant;
        this.actions = actions;
    }
}
