/*
 * Holds the arguments of one of two composables and calls it again with them. Kind 0, set by the
 * six-argument constructor, calls ContentRenderer6.render; kind 1 calls SleepContent.infoRow. n
 * casts its first argument to Composer and does not read the second.
 */
package unnamed;

import kotlin.Unit;

public final class DialogLambda implements by2 {
    public final int kind;
    public final int flags;
    public final String title;
    public final String value;
    public final String note;
    public final lx2 action;

    public DialogLambda(int flags, String title, String value, String note, lx2 action, int defaults) {
        this.kind = 0;
        this.flags = flags;
        this.title = title;
        this.value = value;
        this.note = note;
        this.action = action;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        // kind selects which composable is re-invoked
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    // Kind 0 hands vcc.m a fixed value, not this.flags, which goes to render as
                    // its first argument instead.
                    int spreadBits = vcc.m(3505);
                    ContentRenderer6.render(this.flags, this.title, this.value, this.note, this.action, composer2, spreadBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    // Kind 1 sets the low bit of the stored flags before passing them through
                    // vcc.m.
                    int spreadBits2 = vcc.m(this.flags | 1);
                    SleepContent.infoRow(this.title, this.value, this.note, this.action, composer3, spreadBits2);
                    return Unit.INSTANCE;
                }
        }
    }

    public DialogLambda(String title, String value, String note, lx2 action, int flags) {
        this.kind = 1;
        this.title = title;
        this.value = value;
        this.note = note;
        this.action = action;
        this.flags = flags;
    }
}
