/*
 * Composable slot function with two variants, chosen by the constructor used. Kind 0 renders a
 * LabeledSlot from a text and an action. Kind 1 renders a 48 by 48 themed icon from an event flow
 * and a content lambda. invoke takes the Composer as its first argument and, in kind 1, the
 * changed flags as an Integer second argument.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenSlotLambda
implements BinaryOperation {
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final Action state;
    public final ActionDelegate2 body;
    public final long timestamp;

    public ScreenSlotLambda(Modifier modifier, Action state, SharedEventFlow content, long timestamp, ComposableLambda10 body) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.timestamp = timestamp;
        this.body = body;
    }

    public ScreenSlotLambda(String content, Modifier modifier, Action state, Action body, long timestamp, int flags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.body = body;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int slotKind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ActionDelegate2 slotBody = this.body;
        Object slotContent = this.content;
        switch (slotKind) {
            default: {
                SharedEventFlow sharedEventFlow = (SharedEventFlow)slotContent;
                ComposableLambda10 lambda = (ComposableLambda10)slotBody;
                Composer composer = (Composer)first;
                int changedFlags = (Integer)second;
                // Passes bit 0 of the flags and whether the low two bits differ from 2; for
                // example, flags of 2 give (0, false). A false result skips to the group end and
                // returns Unit.
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier chainedStep = this.modifier;
                Modifier sizedModifier = AnimationSpecs2.withSize(chainedStep, 48.0f, 48.0f, 0.0f, 12);
                boolean changed = composer.changed("");
                Object remembered = composer.rememberedValue();
                // The ActionFunction is cached in the composer slot and rebuilt only when changed
                // reports a change or the slot still holds the shared sentinel.
                if (changed || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new ActionFunction(15);
                    composer.updateRememberedValue(remembered);
                }
                Modifier propertiesModifier = ArrowIcons.withProperties(sizedModifier, false, (SuspendFunction1)remembered);
                // TimestampContent wraps the timestamp and the caller's lambda and is remembered
                // under a fixed key as the icon content passed to displayWithTheme.
                ComposableLambda10 iconContent = ComposeSupport2.rememberLambda(-1293251203, new TimestampContent(this.timestamp, lambda), composer);
                SettingsHelper.displayWithTheme(this.state, propertiesModifier, false, null, sharedEventFlow, null, iconContent, composer, 0x186000, 44);
                return unit;
            }
            case 0: {
                String text = (String)slotContent;
                Action action = (Action)slotBody;
                Composer composer = (Composer)first;
                // Kind 0 ignores the incoming second argument and passes ChangedFlags.update(1)
                // instead.
                int flags = ChangedFlags.update(1);
                LabeledSlot.render(text, this.modifier, this.state, action, this.timestamp, composer, flags);
            }
        }
        return unit;
    }
}
