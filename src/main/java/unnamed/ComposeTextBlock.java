/*
 * Stores one text block's arguments. When Compose invokes it with a composer and a change mask, it
 * renders them through one of three composables picked by flags. The second constructor takes
 * flags explicitly; the first fixes it at 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeTextBlock implements Function2 {
    public final int flags;
    public final String text;
    public final String tag;
    public final Modifier style;
    public final int modifierBits;
    public final int changedBits;

    /**
     * The argument order here is text, modifier, tag, unlike the second constructor's text, tag,
     * modifier.
     */
    public ComposeTextBlock(String str, Modifier modifier, String str2, int i, int i2) {
        this.flags = 0;
        this.text = str;
        this.style = modifier;
        this.tag = str2;
        this.modifierBits = i;
        this.changedBits = i2;
    }

    public ComposeTextBlock(String str, String str2, Modifier modifier, int i, int i2, int i3) {
        this.flags = i3;
        this.text = str;
        this.tag = str2;
        this.style = modifier;
        this.modifierBits = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch uses the incoming mask only to cast it to Integer, so a non-Integer second
        // argument fails with ClassCastException. Each branch forces bit 0 on in the stored
        // modifier bits and passes them through BitOps.spreadBits.
        switch (this.flags) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposerEmpty.titledMessage(BitOps.spreadBits(this.modifierBits | 1), this.changedBits, composer, this.style, this.text, this.tag);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsentScreensKt.RecordRow(BitOps.spreadBits(this.modifierBits | 1), this.changedBits, composer2, this.style, this.text, this.tag);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileCardKt.render(BitOps.spreadBits(this.modifierBits | 1), this.changedBits, composer3, this.style, this.text, this.tag);
                break;
        }
        return Unit.INSTANCE;
    }
}
