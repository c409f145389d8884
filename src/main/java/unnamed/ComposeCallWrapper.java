/*
 * Stores fifteen constructor values and, when n is called with a Composer, hands all of them, that
 * composer and two values derived from flags and padding to cf0.c, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;

public final class ComposeCallWrapper implements by2 {
    public final Modifier controller;
    public final yo source;
    public final nx2 content;
    public final boolean flag;
    public final Map params;
    public final TextStyle state;
    public final int width;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final ut2 settings;
    public final bb8 extra;
    public final nx2 onClick;
    public final int flags;
    public final int padding;

    public ComposeCallWrapper(Modifier controller, yo source, nx2 content, boolean flag, Map params, TextStyle state, int width, boolean enabled, int startIndex, int endIndex, ut2 settings, bb8 extra, nx2 onClick, int flags, int padding) {
        this.controller = controller;
        this.source = source;
        this.content = content;
        this.flag = flag;
        this.params = params;
        this.state = state;
        this.width = width;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.settings = settings;
        this.extra = extra;
        this.onClick = onClick;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public Object n(Object composerObj, Object changed) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // second argument is never read.
        Composer composer = (Composer) composerObj;
        // Bit 0 is forced on in flags before vcc.m is applied, so for example flags 4 becomes 5.
        // padding is passed to vcc.m unchanged.
        int basicSpread = vcc.m(flags | 1);
        int defaultSpreadBits = vcc.m(padding);
        cf0.c(
                controller,
                source,
                content,
                flag,
                params,
                state,
                width,
                enabled,
                startIndex,
                endIndex,
                settings,
                extra,
                onClick,
                composer,
                basicSpread,
                defaultSpreadBits
        );
        return Unit.INSTANCE;
    }
}
