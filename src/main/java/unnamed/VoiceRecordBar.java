/*
 * Composable callback for voice input holding a chat state and a plan state, with kind set by
 * which constructor runs: ChatState first gives 1, PlanState first gives 0. Kind 0, for a lazy
 * list item, calls VoiceControls.inputPanel with the plan's inputState and the chat's
 * inputActions. Other kinds lay out, in a flow row, a cancel control, a stop action button and a
 * finish control. Stop and finish both use chatState.onFinish.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class VoiceRecordBar implements cy2 {
    public final int kind;
    public final ChatState voiceState;
    public final PlanState recorder;

    public VoiceRecordBar(ChatState chatState, PlanState planState) {
        this.kind = 1;
        this.voiceState = chatState;
        this.recorder = planState;
    }

    public VoiceRecordBar(PlanState planState, ChatState chatState) {
        this.kind = 0;
        this.recorder = planState;
        this.voiceState = chatState;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        PlanState planState = this.recorder;
        ChatState chatState = this.voiceState;
        switch (n) {
            case 0: {
                LazyItemScope panelScope = (LazyItemScope)object;
                Composer composer = (Composer)object2;
                int n2 = (Integer)object3;
                panelScope.getClass();
                // An Integer of 16 makes the second argument false, and 0 or 17 makes it true.
                if (composer.W(n2 & 1, (n2 & 0x11) != 16)) {
                    VoiceControls.inputPanel(planState.inputState, chatState.inputActions, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                FlowRowScope boxScope = (FlowRowScope)object;
                Composer composer = (Composer)object2;
                int n3 = (Integer)object3;
                boxScope.getClass();
                if (composer.W(n3 & 1, (n3 & 0x11) != 16)) {
                    boolean bl;
                    lx2 supplier = chatState.onCancel;
                    Modifier modifierCompanion = Modifier.Companion;
                    // Cancel and finish each pass a heightIn modifier at 56 and their own tag
                    // string through xcc.c.
                    y26.f(supplier, xcc.c(SizeModifiers.heightIn(modifierCompanion, 56.0f, 0.0f, 2), "chat_voice_cancel"), false, null, null, null, null, VoiceIcons.cancel, composer, 805306416, 508);
                    lx2 supplier2 = chatState.onFinish;
                    // The stop button's last argument and the finish control's third argument are
                    // true only while planState.status is LISTENING; cancel always gets false in
                    // that position.
                    if (planState.status == PlanStatus.LISTENING) {
                        bl = true;
                    } else {
                        bl = false;
                    }
                    VoiceControls.actionButton(24630, supplier2, composer, "stop", "\u7ed3\u675f\u5f55\u97f3", "chat_voice_stop", bl);
                    boolean bl2;
                    lx2 supplier3 = chatState.onFinish;
                    if (planState.status == PlanStatus.LISTENING) {
                        bl2 = true;
                    } else {
                        bl2 = false;
                    }
                    y26.f(supplier3, xcc.c(SizeModifiers.heightIn(modifierCompanion, 56.0f, 0.0f, 2), "chat_voice_finish"), bl2, null, null, null, null, VoiceIcons.finish, composer, 805306416, 504);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
