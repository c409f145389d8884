/*
 * A no-argument action bound to one controller: when invoked, it either calls update(true) or
 * stops and then releases the controller, chosen by the variant fixed at construction, and it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class VideoControllerAction implements lx2 {
    public final int variant;
    public final UiController controller;

    /**
     * The controller comes first and the variant second; nothing limits the variant, so any value
     * other than 0 or 2 takes the stop-and-release path.
     */
    public VideoControllerAction(UiController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UiController controller = this.controller;
        // Variants 0 and 2 both call update(true); 1 and any other value stop and then release, in
        // that order.
        switch (variant) {
            case 0:
                controller.update(true);
                return unit;
            case 1:
                controller.stop();
                controller.release();
                return unit;
            case 2:
                controller.update(true);
                return unit;
            default:
                controller.stop();
                controller.release();
                return unit;
        }
    }
}
