package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
/**
 * 把构造时收到的参数一并转给{@link DraftFormUi#DraftTextField}绘制的可组合内容。
 */
public final class TextFieldRestart implements BinaryOperation {
    public final String label;
    public final nx2 style;
    public final String contentDescription;
    public final String tag;
    public final Modifier shape;
    public final boolean enabled;
    public final String subtitle;
    public final ColorScheme2 colors;
    public final boolean selected;
    public final lx2 onClick;
    /** 变更位掩码，调用前与1按位或再经{@link HealthStewardKt#spreadBits}换算。 */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldRestart(String label, nx2 style, String contentDescription, String tag, Modifier shape, boolean enabled, String subtitle, ColorScheme2 colors, boolean selected, lx2 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.style = style;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.shape = shape;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * 把配置一并转给{@link DraftFormUi#DraftTextField}绘制。
     *
     * @param composer 当前合成器。
     * @param changed 变更位。
     * @return {@code Unit.INSTANCE}。
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Always sets the lowest bit before the conversion. For example, changedFlags 0x10 becomes
        // 0x11, whatever the caller passed.
        int changed2_1 = changedFlags | 1;
        int changed2 = BitOps.spreadBits(changed2_1);
        // Arguments are passed in the same order the constructor received them, plus the composer
        // and the two masks.
        DraftFormUi.DraftTextField(label, style, contentDescription, tag, shape, enabled, subtitle, colors, selected, onClick, composer2, changed2, defaultFlags);
        return Unit.INSTANCE;
    }
}
