/*
 * Draws a block of labelSmall notes in a column. The first note splices the whole-number part of
 * width between two fixed text halves. One note follows per entry in content.assumptions, and a
 * final fixed note in the subtitle style comes last. When W returns false, it calls Z and draws
 * nothing.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
public final class EstimateNoteContent implements cy2 {
    /**
     * Cast to int before it is spliced into the first note, so 150.7 shows as 150 and a negative
     * fraction truncates toward zero.
     */
    public final double width;
    public final AppTypography typography;
    public final MacroTotals content;

    public EstimateNoteContent(double width, AppTypography typography, MacroTotals content)  {
        super();
        this.width = width;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object d(Object modifier, Object composerObject, Object changedObject) {
        AppTypography typography = this.typography;
        TextStyle labelStyle = typography.labelSmall;
        ColumnScope scope = (ColumnScope) modifier;
        Composer composer = (Composer) composerObject;
        int change = (Integer) changedObject;
        scope.getClass();
        if(composer.W(change & 1, (change & 17) != 16)) {
            ComposeStyles.StyledTextField(TextConcat.concat((int) this.width,
                    "饼图按三大营养素估算区间中点计算供能构成，不是健康评分。条形图共用 0–",
                    " 克刻度，浅色尾段为估算范围，不是每日目标进度。"),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 0x1FFFE);
            // The assumption loop sits between f0 and q(false), so the call pair stays the same
            // even when the list is empty.
            composer.f0(-1360732291);
            // Each entry is cast to String, so any other element type throws ClassCastException
            // during drawing.
            for(Object assumption: this.content.assumptions) {
                ComposeStyles.StyledTextField((String) assumption, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 0x1FFFE);
            }
            composer.q(false);
            // This note always comes last and uses typography.subtitle, not the labelSmall style
            // used by the notes above.
            ComposeStyles.StyledTextField("由模型参考照片估算，未查询食物成分数据库，也不是实测结果。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.subtitle, composer, 6, 12582912, 0x1FFFE);
        }
        else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
