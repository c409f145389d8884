/*
 * Runs one of two handlers chosen by caseId. Case 0 calls h(6, true) on the target only when
 * ColorScheme2.tryHandle rejects the owner. Every other caseId calls tryHandle, ignores its
 * result, and then calls h(1, true).
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingAction implements Supplier2 {
    public final int caseId;
    public final ColorScheme2 owner;
    public final Haptics target;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                if (!ColorScheme2.tryHandle(this.owner)) {
                    ((dr2)this.target).h(6, true);
                }
                return unit;
            }
        }
        ColorScheme2.tryHandle(this.owner);
        ((dr2)this.target).h(1, true);
        return unit;
    }

    public DispatchingAction(ColorScheme2 colorScheme2, Haptics haptics, int caseId) {
        this.caseId = caseId;
        this.owner = colorScheme2;
        this.target = haptics;
    }
}
