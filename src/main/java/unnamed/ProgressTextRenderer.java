/*
 * Renders a text input for a DeviceState as a three-argument cy2 callback. It shows the state's
 * inputText and passes a stored reference to ExternalState's text(String) method as the field's
 * nx2 callback. The field's height is capped at the smaller of p0.b() and 220. Both modes run the
 * same steps.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ProgressTextRenderer implements cy2 {
    public final int mode;
    public final DeviceState state;
    public final ExternalState textSource;
    public final boolean visible;

    public ProgressTextRenderer(DeviceState deviceState, ExternalState externalState, boolean visible, int mode) {
        this.mode = mode;
        this.state = deviceState;
        this.textSource = externalState;
        this.visible = visible;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        c62 maxWidth;
        c62 widthLimit;
        dd0 p0 = (dd0) obj;
        Composer p1 = (Composer) obj2;
        int p2 = (Integer) obj3;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                p0.getClass();
                modifier = Modifier.Companion;
                // When bits 2 and 4 of p2 are both clear, p1.g(p0) decides which one is added: 4
                // if it returns true, otherwise 2. For example, p2 = 0 with g true becomes 4.
                if ((p2 & 6) == 0) {
                    p2 |= p1.g(p0) ? 4 : 2;
                }
                // The second argument is false only when p2 masked with 19 equals 18, meaning bits
                // 2 and 16 are set and bit 1 is clear. p2 = 4 masks to 0, so it is true.
                if (p1.W(p2 & 1, (p2 & 19) == 18 ? false : true)) {
                    String stateValue = state.inputText;
                    ExternalState externalState = textSource;
                    boolean changed = p1.i(externalState);
                    Object next = p1.T();
                    // The aq5 value is rebuilt only if externalState changed or nothing was stored
                    // yet (SharedCacheHolder.sharedCache), and is then stored with o0.
                    if (changed || next == SharedCacheHolder.sharedCache) {
                        next = new aq5(1, externalState, ExternalState.class, "text", "text(Ljava/lang/String;)V", 0, 2);
                        p1.o0(next);
                    }
                    boolean visible2 = visible;
                    // The height limit is the smaller of p0.b() and 220. For example, p0.b() = 300
                    // gives 220, and 180 gives 180.
                    maxWidth = new c62(p0.b());
                    widthLimit = new c62(220.0f);
                    PhotoUiComponents.InputField(stateValue, (nx2) ((FunctionRef) next), visible2, SizeModifiers.heightIn(modifier, 0.0f, (maxWidth.compareTo(widthLimit) > 0 ? widthLimit : maxWidth).a, 1), p1, 0);
                } else {
                    // When W returns false, Z is called and no input field is built.
                    p1.Z();
                }
                return unit;
            default:
                p0.getClass();
                modifier = Modifier.Companion;
                if ((p2 & 6) == 0) {
                    p2 |= p1.g(p0) ? 4 : 2;
                }
                if (p1.W(p2 & 1, (p2 & 19) == 18 ? false : true)) {
                    String stateValue2 = state.inputText;
                    ExternalState externalState2 = textSource;
                    boolean changed2 = p1.i(externalState2);
                    Object next2 = p1.T();
                    if (changed2 || next2 == SharedCacheHolder.sharedCache) {
                        // Same steps as mode 0; the only difference is the last aq5 argument,
                        // which is 5 here instead of 2.
                        next2 = new aq5(1, externalState2, ExternalState.class, "text", "text(Ljava/lang/String;)V", 0, 5);
                        p1.o0(next2);
                    }
                    boolean visibility = visible;
                    maxWidth = new c62(p0.b());
                    widthLimit = new c62(220.0f);
                    PhotoUiComponents.InputField(stateValue2, (nx2) ((FunctionRef) next2), visibility, SizeModifiers.heightIn(modifier, 0.0f, (maxWidth.compareTo(widthLimit) > 0 ? widthLimit : maxWidth).a, 1), p1, 0);
                } else {
                    p1.Z();
                }
                return unit;
        }
    }
}
