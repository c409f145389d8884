/*
 * Renders a stored string as composable text in one of two layouts, passing durationMs in the same
 * argument position of every StyledTextField call. Kind 0, inside a column, draws the string after
 * a fixed prefix in a theme style. Any other kind, inside a box, splits the string on spaces and
 * draws each non-blank piece as its own text. Both branches draw only when the composer's W call
 * returns true, and otherwise call Z.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import java.util.ArrayList;

public final class TextNotifier implements ThreeArgFunction {
    public final int kind;
    public final long durationMs;
    public final String text;

    public TextNotifier(int i, String str, long j) {
        this.kind = i;
        this.text = str;
        this.durationMs = j;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        int i3 = 0;
        switch (i2) {
            case 0:
                ColumnScope columnScopeContent = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // A null text throws NullPointerException here before anything is drawn.
                    str.getClass();
                    String concat = "拨打 ".concat(str);
                    TextStyle textStyle2 = ThemeTokens.timeoutInterceptor.commandChannel;
                    Text.StyledTextField(concat, null, this.durationMs, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 12582912, 131066);
                    return unit;
                }
                composer.Z();
                return unit;
            default:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Any blank piece the split yields is dropped before drawing, so a run of
                    // spaces draws no empty text.
                    Iterable split = StringUtils.split(str, new char[]{' '}, 6);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : split) {
                        if (!StringUtils.isBlank((String) obj4)) {
                            arrayList.add(obj4);
                        }
                    }
                    int size = arrayList.size();
                    while (i3 < size) {
                        Object obj5 = arrayList.get(i3);
                        i3++;
                        // Every piece gets the same copied base style, built anew on each pass.
                        Text.StyledTextField((String) obj5, null, this.durationMs, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle2.copy(TextStyles.base, 0L, ColorKt.packInt(13), null, null, 0L, ColorKt.packInt(19), null, null, 0, 16646141), composer2, 0, 0, 131066);
                    }
                    return unit;
                }
                composer2.Z();
                return unit;
        }
    }
}
