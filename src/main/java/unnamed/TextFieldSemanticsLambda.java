/*
 * Function object with two behaviours fixed by which constructor built it. Kind 0, built from a
 * DerivedValue, writes a kb8 under SelectionHandles.HANDLE_INFO_TAG into the ScreenState2
 * argument, taking start or end from primaryFlag and left or right from secondaryFlag. Kind 1,
 * built from a String, calls StateActions.b when primaryFlag is set, and calls StateActions.g with
 * the string only when both flags are false. Both kinds return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldSemanticsLambda implements nx2 {
    public final int kind;
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public TextFieldSemanticsLambda(DerivedValue derivedValue, boolean z, boolean z2) {
        this.kind = 0;
        this.subject = derivedValue;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                // The DerivedValue is read on every call, so each entry carries its value at that
                // moment.
                long jA = ((DerivedValue) this.subject).a();
                ScreenState2 screenState2 = (ScreenState2) obj;
                boolean z = this.primaryFlag;
                // the last argument is true when the packed position is not the unspecified marker
                screenState2.a(SelectionHandles.HANDLE_INFO_TAG, new kb8(z ? SelectionTarget.SelectionStart : SelectionTarget.SelectionEnd, jA, this.secondaryFlag ? AnchorSide.Left : AnchorSide.Right, (0x7fffffff7fffffffL & jA) != 9205357640488583168L));
                break;
            default:
                String str = (String) this.subject;
                ScreenState2 screenState22 = (ScreenState2) obj;
                boolean z2 = this.primaryFlag;
                if (z2) {
                    StateActions.b(screenState22);
                }
                if (!z2 && !this.secondaryFlag) {
                    StateActions.g(screenState22, str);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public TextFieldSemanticsLambda(String str, boolean z, boolean z2) {
        this.kind = 1;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.subject = str;
    }
}
