/*
 * A no-argument callback that reports a fixed choice to the screen state's onNeedChosen handler.
 * Index 0 sends M02Need.CUSTOM and any other index sends M02Need.UNDECIDED. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.onboarding.M02Need;

public final class NeedSelectionAction implements Callback2 {
    public final int index;
    public final NeedScreenState owner;

    public NeedSelectionAction(NeedScreenState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = UnitResult.INSTANCE;
        NeedScreenState owner = this.owner;
        switch (index) {
            case 0:
                {
                    owner.onNeedChosen.invoke(M02Need.CUSTOM);
                    return unit;
                }
            default:
                {
                    owner.onNeedChosen.invoke(M02Need.UNDECIDED);
                    return unit;
                }
        }
    }
}
