package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Compose material3's buttons as the app's Java composables call them: {@code a} Button, {@code c}
 * OutlinedButton (no elevation argument) and {@code f} TextButton (no elevation or border argument).
 * The changed bits and the mask of defaulted arguments count the positions of the buttons' full
 * parameter list (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content), the left-out ones included, so they are handed on as they are.
 */
public class y26 {
    protected y26() {
    }

    public static void a(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                pb0.stroke(border), (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                composer, changed, defaults);
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, null,
                pb0.stroke(border), (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                composer, changed, defaults);
    }

    public static void f(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, null, null,
                (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                composer, changed, defaults);
    }
}
