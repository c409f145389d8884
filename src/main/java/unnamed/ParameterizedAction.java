/*
 * Composable lambda that renders the interpretation section for a title and photo context and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedAction implements BinaryOperation {
    public final int kind;
    public final String title;
    public final PhotoV2Context context;

    public ParameterizedAction(String title, PhotoV2Context context, int extra, int kind) {
        this.kind = kind;
        this.title = title;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        PhotoV2Context context = this.context;
        String title = this.title;
        Composer composeContext = (Composer) composer;
        ((Integer) changed).getClass();
        // The getClass call throws NullPointerException for a null changed, but its value is
        // otherwise ignored, since both branches pass updateChanged(1); kind does not change the
        // call made.
        switch (kind) {
            case 0:
                PhotoSections.renderInterpretationSection(title, context, composeContext, ComposeFlags.updateChanged(1));
                return unit;
            default:
                PhotoSections.renderInterpretationSection(title, context, composeContext, ComposeFlags.updateChanged(1));
                return unit;
        }
    }
}
