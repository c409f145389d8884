/*
 * Captures twelve arguments and, when invoked with a composer, passes them in the same order to
 * RecordPageComponents.ActionDialog. The second callback argument is only checked to be an
 * Integer. The field names differ from the constructor's parameter names, but each field stores
 * the parameter in the same position and returns it to that position.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class FormRenderer implements by2 {
    public final NoticeKind config;
    public final String name;
    public final String label;
    public final StateAction2 colors;
    public final Modifier shape;
    public final String tag;
    public final lx2 callback;
    public final StateAction2 hoverColors;
    public final Integer count;
    public final AppTypography textStyle;
    public final int changedFlags;
    public final int changedFlags2;

    public FormRenderer(NoticeKind buttonConfig, String text, String bottomText, StateAction2 topBarColors, Modifier shape, String contentDescription, lx2 onSetupClick, StateAction2 hoverColors, Integer mTextureId, AppTypography progress, int changedFlags, int changedFlags2) {
        this.config = buttonConfig;
        this.name = text;
        this.label = bottomText;
        this.colors = topBarColors;
        this.shape = shape;
        this.tag = contentDescription;
        this.callback = onSetupClick;
        this.hoverColors = hoverColors;
        this.count = mTextureId;
        this.textStyle = progress;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object n(Object $composer, Object unused) {
        Composer composer = (Composer) $composer;
        ((Integer) unused).getClass();
        int changedFlags = this.changedFlags;
        // Only the first change mask gets its low bit set before vcc.m; for example 4 becomes 5.
        // The second mask is passed as stored.
        int $changed = vcc.m(changedFlags | 1);
        NoticeKind buttonConfig = this.config;
        String text = this.name;
        String bottomText = this.label;
        StateAction2 topBarColors = this.colors;
        Modifier shape = this.shape;
        String contentDescription = this.tag;
        lx2 onSetupClick = this.callback;
        StateAction2 hoverColors = this.hoverColors;
        Integer mTextureId = this.count;
        AppTypography progress = this.textStyle;
        // Arguments go by position: swapping two String or two StateAction2 arguments still
        // compiles but changes the dialog.
        RecordPageComponents.ActionDialog(buttonConfig, text, bottomText, topBarColors, shape, contentDescription, onSetupClick, hoverColors, mTextureId, progress, composer, $changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
